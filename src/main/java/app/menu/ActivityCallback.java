/*
 * Keeps a MainActivity and implements i4.c_2 with an f that ignores its argument and has no
 * effect.
 */
package app.menu;

import artillery.duel.retro.MainActivity;

public final class ActivityCallback implements i4.c_2 {

    public final MainActivity activity;

    public ActivityCallback(MainActivity view) {
        activity = view;
    }

    @Override
    public final void f(i4.b_2 result) {
    }
}
