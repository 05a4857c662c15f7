package app.menu;

import android.os.Handler;
import android.os.Looper;

import artillery.duel.retro.MainActivity;

public final class AdShowTask implements Runnable {

    public final int msgType;
    public final MainActivity activity;

    public AdShowTask(MainActivity view, int msg) {
        msgType = msg;
        activity = view;
    }

    /**
     * msgType 0 shows the intermission panel for 2000 ms and then runs DelayedTask. Any other
     * value shows gameplay at once.
     */
    @Override
    public final void run() {
        MainActivity main;
        if (msgType == 0) {
            activity.hideAllPanels();
            activity.card_panel.setVisibility(0);
            // The ad is checked now, but DelayedTask 0 reads interstitialAd again when it runs.
            if (activity.interstitialAd != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(AdShowTask.this, 0), 2000L);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(AdShowTask.this, 1), 2000L);
            }
            return;
        } else {
            main = activity;
            MainActivity instance = MainActivity.instance;
            main.showGameplayPanel();
        }
    }
}
