package app.binder;

import android.os.IInterface;

/** Stand-in for the Play services AIDL interface that RemoteServiceProxy implements (which one is unclear). */
public interface RemoteService extends IInterface {
}
