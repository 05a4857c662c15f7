/*
 * Click handler that sets MainActivity.player2IsComputer from value: 0 and 1 give FALSE, anything
 * else gives TRUE. It then calls updateModeButtons so the mode buttons show the new choice.
 */
package app.menu;

import android.view.View;

import artillery.duel.retro.MainActivity;

public final class FlagClickListener implements View.OnClickListener {

    public final int value;
    public final MainActivity activity;

    public FlagClickListener(MainActivity main, int index) {
        value = index;
        activity = main;
    }

    @Override
    public final void onClick(View v) {
        if (value == 0) {
            activity.player2IsComputer = Boolean.FALSE;
        } else if(value == 1) {
            activity.player2IsComputer = Boolean.FALSE;
        } else {
            activity.player2IsComputer = Boolean.TRUE;
        }
        // Runs after every branch, so the buttons are refreshed even when the flag kept its value.
        activity.updateModeButtons();
    }
}
