// Stand-in for the consent SDK's internal error: zza() turns it into a form error.
package com.google.android.gms.internal.consent_sdk;

public final class zzi extends Exception {
    public final int a;

    public zzi(int code, String message) {
        super(message);
        a = code;
    }

    public i4.b_2 zza() {
        return new i4.b_2(a, getMessage());
    }
}
