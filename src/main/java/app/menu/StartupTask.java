package app.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import artillery.duel.retro.MainActivity;
import artillery.duel.game.Game;

public final class StartupTask implements Runnable {

    public final MainActivity activity;
    public final Game controller;

    /**
     * The runnable is only queued on the main looper, so it never runs inside this constructor.
     * The Game is built either way.
     */
    public StartupTask(Context context, MainActivity view, int cannonX, int cannonY, double scaleMult) {
        androidx.activity.e_2 runnable = new androidx.activity.e_2(11, this);
        activity = view;
        Handler h = new Handler(Looper.getMainLooper());
        h.post(runnable);
        controller = new Game(view, scaleMult, cannonX, cannonY);
    }

    @Override
    public final void run() {
    }
}
