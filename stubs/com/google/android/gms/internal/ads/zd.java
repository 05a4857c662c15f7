// Stand-in for the mobile-ads flag registry: flags keep their defaults, so loading them does nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zd {
    public static final ye N8 = new ye(false);

    public static void a(Context context) {
    }
}
