/*
 * Dispatches menu and game-control clicks for MainActivity: action, fixed at construction, selects
 * one switch case, which changes activity fields or panel visibility and then returns. Mode and
 * turn cases pair field writes with updateModeButtons or updateSettingsText. Start cases reset
 * gameLoop.controller before raising readyFlag. Case 12 fires the current player's shot through
 * the Game's Projectile and hands over the turn. The remaining cases switch panels, toggle sound,
 * open the rating dialog, store the dontshowagain preference, open a browser or end the process.
 */
package app.menu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Process;
import android.view.View;

import artillery.duel.retro.MainActivity;
import artillery.duel.game.Game;
import artillery.duel.game.Projectile;
import rater.AppRater;

public final class MenuClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    /**
     * index selects the switch case in onClick; values outside 0 to 28 fall to default, which does
     * the same as case 28.
     */
    public MenuClickListener(MainActivity view, int index) {
        action = index;
        activity = view;
    }

    @Override
    public final void onClick(View v) {
        MainActivity main = activity;
        int index = action;
        SharedPreferences.Editor editor;
        // Each case ends with return, so no case falls through into the next.
        switch (index) {
            // Case 0 makes player 2 the computer and refreshes the mode buttons so the on-screen
            // choice matches the field.
            case 0:
                main.player2IsComputer = Boolean.TRUE;
                main.updateModeButtons();
                return;
            // Cases 1 and 2 make player 2 the current player and refresh both the mode buttons and
            // the settings text.
            case 1:
                main.isPlayer1Turn = Boolean.FALSE;
                main.updateModeButtons();
                main.updateSettingsText();
                return;
            case 2:
                main.isPlayer1Turn = Boolean.FALSE;
                main.updateModeButtons();
                main.updateSettingsText();
                return;
            case 3:
                // Cases 3 to 6 start a match and differ only in computerTries (0, 3, 5, 0). The
                // first mover comes from player1FirstRadio.
                if(main.player1FirstRadio.isChecked()) {
                    main.isPlayer1Turn = Boolean.TRUE;
                } else {
                    main.isPlayer1Turn = Boolean.FALSE;
                }
                main.computerTries = 0;
                // hideAllPanels runs before main_panel is shown, so main_panel is not hidden again
                // by it.
                main.currentScreen = 1;
                main.hideAllPanels();
                main.gameLoop.controller.reset();
                main.updateSettingsText();
                // readyFlag is raised only after the game has been reset and its panel shown.
                main.main_panel.setVisibility(View.VISIBLE);
                MainActivity.instance.readyFlag = Boolean.TRUE;
                return;
            case 4:
                if(main.player1FirstRadio.isChecked()) {
                    main.isPlayer1Turn = Boolean.TRUE;
                } else {
                    main.isPlayer1Turn = Boolean.FALSE;
                }
                main.computerTries = 3;
                main.currentScreen = 1;
                main.hideAllPanels();
                main.gameLoop.controller.reset();
                main.updateSettingsText();
                main.main_panel.setVisibility(View.VISIBLE);
                MainActivity.instance.readyFlag = Boolean.TRUE;
                return;
            case 5:
                if(main.player1FirstRadio.isChecked()) {
                    main.isPlayer1Turn = Boolean.TRUE;
                } else {
                    main.isPlayer1Turn = Boolean.FALSE;
                }
                main.computerTries = 5;
                main.currentScreen = 1;
                main.hideAllPanels();
                main.gameLoop.controller.reset();
                main.updateSettingsText();
                main.main_panel.setVisibility(View.VISIBLE);
                MainActivity.instance.readyFlag = Boolean.TRUE;
                return;
            case 6:
                if(main.player1FirstRadio.isChecked()) {
                    main.isPlayer1Turn = Boolean.TRUE;
                } else {
                    main.isPlayer1Turn = Boolean.FALSE;
                }
                main.computerTries = 0;
                main.currentScreen = 1;
                main.hideAllPanels();
                main.gameLoop.controller.reset();
                main.updateSettingsText();
                main.main_panel.setVisibility(View.VISIBLE);
                MainActivity.instance.readyFlag = Boolean.TRUE;
                return;
            // Cases 7 and 8 step the angle by -1 and +1, cases 9 and 11 the power; each refreshes
            // the settings text so the shown value follows the change.
            case 7:
                main.adjustAngle(-1);
                main.updateSettingsText();
                return;
            case 8:
                main.adjustAngle(1);
                main.updateSettingsText();
                return;
            case 9:
                main.adjustPower(-1);
                main.updateSettingsText();
                return;
            // Cases 10 and 21 make player 1 human.
            case 10:
                main.player1IsComputer = Boolean.FALSE;
                main.updateModeButtons();
                return;
            case 11:
                main.adjustPower(1);
                main.updateSettingsText();
                return;
            case 12:
                // Fire the shot of the player whose turn it is, then hand the turn over
                if(main.isPlayer1Turn.equals(Boolean.TRUE)) {
                    // The panel values player1AngleSetting and player1PowerSetting are frozen into
                    // player1Angle and player1Power before the projectile reads them through
                    // game.activity.
                    main.player1Angle = main.player1AngleSetting;
                    main.player1Power = main.player1PowerSetting;
                    main.setPanelLayout.setVisibility(View.GONE);
                    Game game = main.gameLoop.controller;
                    // The turn flag on game.activity is flipped as soon as the shot is set up,
                    // before the trajectory is computed.
                    game.activity.isPlayer1Turn = Boolean.FALSE;
                    Projectile projObj = game.projectile;
                    // Wind enters through damping, with opposite signs for the two shooters:
                    // windStrength 40 gives 1 + 40/400 = 1.1 for player 1 and 1 - 40/400 = 0.9 for
                    // player 2.
                    projObj.damping = 1.0 + (game.activity.windStrength / 400.0);
                    projObj.angle = game.activity.player1Angle;
                    projObj.speed = game.activity.player1Power;
                    // All three inputs are assigned before computeTrajectory, so the new path is
                    // built from this shot's angle, speed and wind.
                    projObj.computeTrajectory();
                    // This flag makes StartupTask.step walk the trail from shotFrame; onClick and
                    // step both run on the main thread, so setting the flag before resetting
                    // shotFrame cannot expose a stale count.
                    game.activity.projectileInFlight = Boolean.TRUE;
                    if(game.activity.soundOn.equals(Boolean.TRUE)) {
                        game.activity.loveSound.start();
                    }
                    // The two fresh-search flags are set as a mirrored pair per shooter. The shot's
                    // frame count restarts for each shot.
                    game.activity.shotFrame = 0;
                    game.activity.player1FreshSearch = Boolean.FALSE;
                    game.activity.player2FreshSearch = Boolean.TRUE;
                    game.resetTrail();
                } else {
                    // Player 2 mirrors the branch above with its own settings, the opposite wind
                    // sign and the opposite fresh-search pair.
                    main.player2Angle = main.player2AngleSetting;
                    main.player2Power = main.player2PowerSetting;
                    main.setPanelLayout.setVisibility(View.GONE);
                    Game game = main.gameLoop.controller;
                    game.activity.isPlayer1Turn = Boolean.TRUE;
                    Projectile projObj = game.projectile;
                    projObj.damping = 1.0 - (game.activity.windStrength / 400.0);
                    projObj.angle = game.activity.player2Angle;
                    projObj.speed = game.activity.player2Power;
                    projObj.computeTrajectory();
                    game.activity.projectileInFlight = Boolean.TRUE;
                    if(game.activity.soundOn.equals(Boolean.TRUE)) {
                        game.activity.loveSound.start();
                    }
                    game.activity.shotFrame = 0;
                    game.activity.player1FreshSearch = Boolean.TRUE;
                    game.activity.player2FreshSearch = Boolean.FALSE;
                    game.resetTrail();
                }
                // main.isPlayer1Turn is read here, after the flip above, to decide whether the
                // settings panel is offered to a human next mover.
                if(main.isPlayer1Turn.equals(Boolean.TRUE)) {
                    if(main.player1IsComputer.equals(Boolean.FALSE)) {
                        main.setPanelLayout.setVisibility(View.VISIBLE);
                    }
                } else if(main.player2IsComputer.equals(Boolean.FALSE)) {
                    main.setPanelLayout.setVisibility(View.VISIBLE);
                }
                main.updateSettingsText();
                main.setPanelLayout.setVisibility(View.GONE);
                main.card_gameover_panel.setVisibility(View.GONE);
                return;
            case 13:
                // Case 13 hides the settings and game-over cards explicitly as well as through
                // hideAllPanels, then shows the start panel.
                main.setPanelLayout.setVisibility(View.GONE);
                main.card_gameover_panel.setVisibility(View.GONE);
                main.hideAllPanels();
                main.card_start_panel.setVisibility(View.VISIBLE);
                return;
            case 14:
                // Case 14 delegates to toggleSound; soundOn is the flag that case 12 and the frame
                // step check before playing a sound.
                main.toggleSound();
                return;
            case 15:
                // Cases 15 and 23 end the app by killing its own process, without finishing the
                // activity first.
                Process.killProcess(Process.myPid());
                return;
            case 16:
                // Case 16 opens the rating dialog with an editor on the apprater preferences,
                // obtained through MainActivity.instance rather than main.
                editor = MainActivity.instance.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit();
                AppRater.showRateDialog(MainActivity.instance, editor);
                return;
            case 17:
                // Cases 17 and 18 show the instruction or credits card after hideAllPanels, so
                // only that card is visible.
                main.hideAllPanels();
                main.card_instruction_panel.setVisibility(View.VISIBLE);
                return;
            case 18:
                main.hideAllPanels();
                main.card_credits_panel.setVisibility(View.VISIBLE);
                return;
            case 19:
                // Cases 19 and 20 return to the start panel, and case 25 to pre_main_panel, in the
                // same hide-then-show order.
                main.hideAllPanels();
                main.card_start_panel.setVisibility(View.VISIBLE);
                return;
            case 20:
                main.hideAllPanels();
                main.card_start_panel.setVisibility(View.VISIBLE);
                return;
            case 21:
                main.player1IsComputer = Boolean.FALSE;
                main.updateModeButtons();
                return;
            case 22:
                // Case 22 moves on to the start panel, initialises the rater and mobile ads, and
                // stores dontshowagain as true; commit writes synchronously, so the value is saved
                // before the click returns.
                main.hideAllPanels();
                main.card_start_panel.setVisibility(View.VISIBLE);
                main.initAppRater();
                main.initMobileAds();
                editor = main.getSharedPreferences("privacy20211108", Context.MODE_PRIVATE).edit();
                if(editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                return;
            case 23:
                Process.killProcess(Process.myPid());
                return;
            case 24:
                // Case 24 opens a fixed web address in a browsable activity; a SecurityException
                // or a missing handler is swallowed, so the click does nothing instead of
                // crashing.
                try {
                    Uri uri = Uri.parse("http://developer.example/a_privacypolicy/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    main.startActivity(intent);
                    return;
                } catch(SecurityException ignored) {
                    return;
                } catch(ActivityNotFoundException ignored) {
                    return;
                }
            case 25:
                main.hideAllPanels();
                main.pre_main_panel.setVisibility(View.VISIBLE);
                return;
            // Cases 26 and 27 make player 1 the computer and refresh the mode buttons.
            case 26:
                main.player1IsComputer = Boolean.TRUE;
                main.updateModeButtons();
                return;
            case 27:
                main.player1IsComputer = Boolean.TRUE;
                main.updateModeButtons();
                return;
            // Case 28, like default, makes player 1 the current player and refreshes both the
            // buttons and the settings text.
            case 28:
                main.isPlayer1Turn = Boolean.TRUE;
                main.updateModeButtons();
                main.updateSettingsText();
                return;
            default:
                main.isPlayer1Turn = Boolean.TRUE;
                main.updateModeButtons();
                main.updateSettingsText();
                return;
        }
    }
}
