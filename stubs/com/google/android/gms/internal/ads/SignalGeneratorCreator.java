// Stand-in for the mobile-ads SDK's signal-generator-creator binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface SignalGeneratorCreator extends IInterface {
    RemoteSignalGenerator createSignalGenerator(IObjectWrapper context, ServiceProvider request) throws RemoteException;
}
