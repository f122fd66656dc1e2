package b3;

import app.ads.support.c0_2;

import java.util.concurrent.Callable;

/** Stand-in for Google Play Billing's background acknowledge call; its answer goes to the listener on the client's handler. */
public final class r_2 implements Callable {
    private final b_2 client;
    private final c0_2 params;
    private final m_2 listener;

    public r_2(b_2 client, c0_2 params, m_2 listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        g_2 result = client.acknowledge(params.a);
        client.e().post(() -> listener.a(result));
        return null;
    }
}
