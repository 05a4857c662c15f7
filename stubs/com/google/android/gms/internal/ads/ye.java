// Stand-in for a mobile-ads flag: its value is its default (nothing is fetched).
package com.google.android.gms.internal.ads;

public final class ye {
    public static final ye a = new ye(false);
    public static final ye b = new ye(false);

    public final Object value;

    public ye(Object value) {
        this.value = value;
    }

    public Object h() {
        return value;
    }
}
