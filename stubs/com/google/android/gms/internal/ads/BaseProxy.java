// Stand-in for the mobile-ads SDK's binder proxy base under its second name: it stands on p9.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class BaseProxy extends p9 {
    public BaseProxy(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
