// Stand-in for Google Mobile Ads' background start of the SDK: h(context) on another thread.
package x3;

import android.content.Context;

public final class h2_2 implements Runnable {
    private final j2_2 manager;
    private final Context context;

    public h2_2(j2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.h(context);
    }
}
