// Stand-in for a merged-lambda class of the mobile-ads and consent SDKs: index 5 reads a font
// file entry's weight and italic flag, index 13 is the app's consent-update success listener,
// index 14 is the ad-request builder.
package com.google.android.gms.ads.nonagon.signalgeneration;

import artillery.duel.retro.MainActivity;

public final class e_2 implements Runnable, c0.n_2 {
    public final int kind;
    public final Object owner;

    public e_2(int kind) {
        this(kind, null);
    }

    public e_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 13) {
            ((MainActivity) owner).loadConsentForm();
        }
    }

    @Override
    public int r(Object entry) {
        return ((b0.g_2) entry).b;
    }

    @Override
    public boolean s(Object entry) {
        return ((b0.g_2) entry).c;
    }
}
