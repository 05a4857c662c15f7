/*
 * Receives load results for MainActivity. Q clears interstitialAd. R stores the delivered object
 * as interstitialAd and attaches an AdCloseCallback, so the ad's later callbacks clear it and
 * request the next one.
 */
package app.menu;

import a2.k_2;

import android.os.RemoteException;

import artillery.duel.retro.MainActivity;

import com.google.android.gms.internal.ads.jj;

import ads.client.j0_2;
import ads.client.s_2;

import i2.d0_2;

import j2.a_2;
import j2.b_2;

public final class AdLoadCallback extends b_2 {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void Q(k_2 error) {
        activity.interstitialAd = null;
    }

    @Override
    public final void R(Object o) {
        a_2 ad = (a_2) o;
        activity.interstitialAd = ad;
        AdCloseCallback closeCallback = new AdCloseCallback(this);
        // The stored ad is cast to jj to reach its delegate c; when c is null no callback is
        // attached, but the ad stays stored.
        jj adImpl = (jj) ad;
        // Attach the full-screen callback to the loaded interstitial
        try {
            j0_2 delegate = adImpl.c;
            if (delegate != null) {
                delegate.P1(new s_2(closeCallback));
            }
        } catch (RemoteException e) {
            d0_2.l("#007 Could not call remote method.", e);
        }
    }
}
