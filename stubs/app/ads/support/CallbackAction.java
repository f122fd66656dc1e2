// Stand-in for a Google Mobile Ads debug-menu action posted on the ads executor.
package app.ads.support;

public final class CallbackAction implements Runnable {
    public final Callback callback;
    public final int kind;

    public CallbackAction(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
