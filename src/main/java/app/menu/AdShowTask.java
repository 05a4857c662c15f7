/*
 * For msgType 0, hides all panels, shows card_panel and schedules a DelayedTask on the main looper
 * 2000 ms later. That task either shows the interstitial or returns to gameplay. Any other msgType
 * goes straight to the gameplay panel.
 */
package app.menu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import artillery.duel.retro.MainActivity;

public final class AdShowTask implements Runnable {

    public final int msgType;
    public final MainActivity activity;

    public AdShowTask(MainActivity view, int msg) {
        msgType = msg;
        activity = view;
    }

    @Override
    public final void run() {
        if (msgType == 0) {
            activity.hideAllPanels();
            activity.card_panel.setVisibility(View.VISIBLE);
            // The ad's presence is checked now, when the delay starts, and this choice fixes which
            // branch DelayedTask takes.
            if (activity.interstitialAd != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 0), 2000L);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 1), 2000L);
            }
            return;
        } else {
            activity.showGameplayPanel();
        }
    }
}
