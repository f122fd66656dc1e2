// Stand-in for Google Mobile Ads' settings manager binder: s1 = set the init listener, x1 = set the adapter creator.
package x3;

import android.os.RemoteException;

public final class c1_2 {
    public void s1(i2 listener) throws RemoteException {
    }

    public void x1(com.google.android.gms.internal.ads.yo creator) throws RemoteException {
    }
}
