// Stand-in for Google Mobile Ads' wrapper of an OnPaidEventListener.
package app.adbridge;

import app.admob.OnPaidEventListener;

public final class ListenerWrapper {
    public final OnPaidEventListener listener;

    public ListenerWrapper(OnPaidEventListener listener) {
        this.listener = listener;
    }
}
