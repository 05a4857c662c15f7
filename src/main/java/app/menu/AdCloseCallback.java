/*
 * Reacts to the three callbacks attached to a loaded interstitial by dropping MainActivity's
 * current ad and requesting a new one. e and f then return to the gameplay panel, while g leaves
 * the visible panel unchanged.
 */
package app.menu;

import artillery.duel.retro.MainActivity;

import app.layout.g_2;

public final class AdCloseCallback extends g_2 {

    public final AdLoadCallback loadCallback;

    public AdCloseCallback(AdLoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public final void e() {
        MainActivity main = loadCallback.activity;
        // The field is cleared before the reload is requested, so an ad stored by the reload's
        // callback is not wiped afterwards.
        main.interstitialAd = null;
        main.loadInterstitialAd();
        loadCallback.activity.showGameplayPanel();
    }

    @Override
    public final void f() {
        MainActivity main = loadCallback.activity;
        main.interstitialAd = null;
        main.loadInterstitialAd();
        loadCallback.activity.showGameplayPanel();
    }

    @Override
    public final void g() {
        MainActivity main = loadCallback.activity;
        main.interstitialAd = null;
        main.loadInterstitialAd();
    }
}
