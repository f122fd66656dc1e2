package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that forwards calls to a remote binder.
 */
public final class RemoteServiceProxy implements RemoteService, IInterface {

    public final IBinder binder;

    public RemoteServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Sends {@code data} with the given code and returns the reply.
     * The data parcel is always recycled; the reply is recycled only on failure.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, /* flags */ 0);
            // Rethrows any exception the remote side wrote into the reply; the catch then recycles
            // the reply before passing the exception on.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // The caller owns the returned reply and must recycle it; data has already been recycled
        // and must not be reused.
        return reply;
    }

}
