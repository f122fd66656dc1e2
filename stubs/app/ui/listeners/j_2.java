package app.ui.listeners;

import b3.b_2;
import b3.g_2;
import b3.m_2;
import b3.u_2;

/** Stand-in for Google Play Billing's timeout of a background call: logs it and answers the listener. */
public final class j_2 implements Runnable {
    private final b_2 client;
    private final m_2 listener;

    public j_2(b_2 client, m_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        g_2 timeout = new g_2(-3, "Timeout communicating with service.");
        client.j(u_2.a(24, 3, timeout));
        listener.a(timeout);
    }
}
