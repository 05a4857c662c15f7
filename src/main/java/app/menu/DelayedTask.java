/*
 * Second stage of AdShowTask, run after its 2000 ms delay: msgType 0 calls b on the activity's
 * interstitialAd, and any other value shows the gameplay panel.
 */
package app.menu;

import artillery.duel.retro.MainActivity;

public final class DelayedTask implements Runnable {

    public final int msgType;
    public final AdShowTask owner;

    public DelayedTask(AdShowTask parent, int msg) {
        msgType = msg;
        owner = parent;
    }

    @Override
    public final void run() {
        MainActivity main = owner.activity;
        if (msgType == 0) {
            main.interstitialAd.b(main);
            return;
        }

        main.showGameplayPanel();
    }
}
