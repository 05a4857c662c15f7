// Stand-in for the mobile-ads SDK's main-thread handler holder.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class lr {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
