// Stand-in for Google Mobile Ads' ad manager binder: holds the paid-event listener.
package app.adbridge;

import android.os.RemoteException;

public final class FullScreenListener {
    public ListenerWrapper listener;

    public void setListener(ListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }
}
