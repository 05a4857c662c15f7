// Stand-in for the mobile-ads SDK's binder stub base: checks the interface token, then hands the call to F3.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class q9 extends Binder implements IInterface {
    public q9(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean F3(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return F3(code, data, reply);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
