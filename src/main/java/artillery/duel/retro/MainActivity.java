/*
 * Main screen of an artillery duel game. onCreate starts a consent information request and
 * inflates every menu and game panel from view stubs. It then shows either the privacy panel or
 * the start panel, depending on a stored flag. It also sizes an off-screen bitmap to the full
 * display, starts the StartupTask on its own thread, and attaches numbered click listeners to the
 * buttons. The public fields are the state shared with those listeners and the loop: whose turn it
 * is, each player's pending and shown angle and power, and the wind. adjustAngle and adjustPower
 * change the pending values, and updateSettingsText and updateModeButtons copy the state into the
 * views, so those must be called after onCreate has looked up the views.
 */
package artillery.duel.retro;

import a2.o_2;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.g4_2;

import com.google.android.gms.ads.nonagon.signalgeneration.e_2;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.zd;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.consent_sdk.i_2;
import com.google.android.gms.internal.consent_sdk.j0_2;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.gms.internal.measurement.j3_2;

import f.m_2;

import ads.client.h2_2;
import ads.client.i2_2;
import ads.client.j2_2;
import ads.client.r;
import ads.client.u2_2;

import app.menu.ActivityCallback;
import app.menu.AdLoadCallback;
import app.menu.FlagClickListener;
import menu.InitializationListener;
import app.menu.MenuClickListener;
import app.menu.StartupTask;
import app.util.DelegateHolder;
import rater.AppRater;

import i2.d0_2;

import java.util.concurrent.Executor;

import k0.g1_2;

import m1.k_2;

public class MainActivity extends m_2 {

	/**
	 * Set in onCreate just before the StartupTask is built, so it refers to the most recently
	 * created activity and stays null until the first onCreate gets that far.
	 */
	public static MainActivity instance;

	/**
	 * Runnable run on a thread started in onCreate; the Thread object itself is not stored, so
	 * this is the only reference kept.
	 */
	public StartupTask gameLoop;
	/**
	 * Its mBitmap, mCanvas and mPaint are all assigned in onCreate right after the view is found.
	 */
	public JatekterCanvasView jatekterCanvasView;

	/**
	 * Screen panels inflated from view stubs in onCreate; the code here always hides all of them
	 * through hideAllPanels before making one visible.
	 */
	public View card_start_panel;
	public View card_credits_panel;
	public View privacy_panel;
	public View card_instruction_panel;
	public View card_panel;
	public View pre_main_panel;
	public View main_panel;

	public j0_2 consentInformation;
	/**
	 * Created only by initAppRater, which onCreate calls only when the privacy flag is already
	 * stored, so it can remain null.
	 */
	public AppRater appRater;

	/**
	 * updateModeButtons keeps these radios in step with player1IsComputer, player2IsComputer and
	 * isPlayer1Turn.
	 */
	public AppCompatRadioButton player1human;
	public AppCompatRadioButton player1computer;
	public AppCompatRadioButton player1FirstRadio;
	public AppCompatRadioButton player2human;
	public AppCompatRadioButton player2computer;
	public AppCompatRadioButton player2first;

	/**
	 * initMobileAds resets this to null, and loadInterstitialAd requests an ad only while it is
	 * null.
	 */
	public j2.a_2 interstitialAd;

	/**
	 * updateModeButtons shows play only when both players are human, and otherwise shows the three
	 * difficulty buttons.
	 */
	public AppCompatButton easy;
	public AppCompatButton medium;
	public AppCompatButton hard;
	public AppCompatButton play;

	/**
	 * Assigned in initMobileAds before loadInterstitialAd reads it; it is null until then.
	 */
	public String ad_unitID;

	/**
	 * Views written by updateSettingsText; the first two show the pending angle and power of the
	 * player whose turn it is.
	 */
	public AppCompatTextView szog_beallitopanelen;
	public AppCompatTextView ero_beallitopanelen;
	public AppCompatTextView player1ang;
	public AppCompatTextView player1pow;
	public AppCompatTextView player2ang;
	public AppCompatTextView player2pow;
	public AppCompatTextView panel_set_player;
	public AppCompatTextView wind_number;
	public AppCompatTextView wind_left;
	public AppCompatTextView wind_right;
	public AppCompatTextView player1_damage_display;
	public AppCompatTextView player2_damage_display;
	/**
	 * Both are set to GONE in onCreate.
	 */
	public RelativeLayout setPanelLayout;
	public RelativeLayout card_gameover_panel;
	public AppCompatButton panel_main;
	public AppCompatTextView uzenet_fent;
	public AppCompatTextView uzenet_lent;
	public AppCompatButton b_sound;

	public MediaPlayer soundPlayer;
	public MediaPlayer loveSound;

	public long lastClick = 0L;
	/**
	 * Height the layout math is based on; scale is the screen height divided by this, for example
	 * 1080 / 600 = 1.8.
	 */
	public final int referenceHeight = 600;
	public double scale = 0.0;
	public int screenWidth = 0;
	public int screenHeight = 0;
	public final boolean showAds = true;
	public final boolean useLiveAds = true;
	public double earth_x = 0.0;
	public boolean firstTime = true;
	/**
	 * Horizontal bounds set in onCreate to 0, half the width and the full width.
	 */
	public double minX = 0.0;
	public double centerX = 0.0;
	public double maxX = 0.0;
	public double screenCenterX = 0.0;
	public boolean paused = false;
	/**
	 * These flags are boxed, and tests such as if (player1IsComputer) unbox them, so none of them
	 * may ever be set to null.
	 */
	public Boolean player1IsComputer = Boolean.FALSE;
	public Boolean player2IsComputer = Boolean.TRUE;
	public Boolean eastPlayer1 = Boolean.TRUE;
	public Boolean player1towest = Boolean.TRUE;
	public Boolean readyFlag = Boolean.FALSE;
	public Boolean gameOver = Boolean.FALSE;
	public int currentScreen = 0;
	public int roundsForFirst = 0;
	public int timeFactor = 0;
	public int player1Angle = 45;
	public int player2Angle = 45;
	public int player1Power = 0;
	public int player2Power = 0;
	/**
	 * Pending per-player values that the buttons edit through adjustAngle and adjustPower; the
	 * plain Angle and Power fields above are what the readouts show.
	 */
	public int player1AngleSetting = 45;
	public int player2AngleSetting = 45;
	/**
	 * Power settings start at 0, which is below minPower, so adjustPower rejects any step that
	 * does not reach at least 25 at once.
	 */
	public int player1PowerSetting = 0;
	public int player2PowerSetting = 0;
	public final int maxAngle = 90;
	public final int minPower = 25;
	public final int maxPower = 250;
	public int winningPoints = 0;
	public int maxComputerPower = 0;
	public Boolean readyPlayer1 = Boolean.FALSE;
	public Boolean readyPlayer2 = Boolean.FALSE;
	/**
	 * Selects whose setting adjustAngle and adjustPower change, which one updateSettingsText
	 * shows, and which first radio is checked.
	 */
	public Boolean isPlayer1Turn = Boolean.TRUE;
	public Boolean roundOver = Boolean.FALSE;
	public Boolean matchOver = Boolean.FALSE;
	public int dartPlacement = -1;
	public int player1Score = 0;
	public int player2Score = 0;
	public int player1Rounds = 0;
	public int player2Rounds = 0;
	public int pointIndex = 0;
	public int player1Hits = 0;
	public int player2Hits = 0;
	public final int frameDelay = 50;
	public Boolean cont_ = Boolean.FALSE;
	/**
	 * Starts false; the toggleSound call at the end of onCreate flips it to true.
	 */
	public Boolean soundOn = Boolean.FALSE;
	public double windStrength = 0.0;
	public Boolean aiDone = Boolean.FALSE;
	public int powerStep = 0;
	public int triesUsed = 0;
	public int computerTries = 0;
	// Each computer turn gets this many more tries than the one before.
	public int triesIncrement = 1;
	public int lastHitX = 0;
	public int sameHitCount = 0;
	public int shotFrame = 0;
	public Boolean projectileInFlight = Boolean.FALSE;
	// The computer's fresh-search flags for player 1 and player 2; both search afresh at first.
	public Boolean player1FreshSearch = Boolean.TRUE;
	public Boolean player2FreshSearch = Boolean.TRUE;
	public Boolean rightShotFired = Boolean.FALSE;
	public Boolean leftShotFired = Boolean.FALSE;
	public int pendingX = 0;
	public int pendingY = 0;
	// Direction of the computer's power bisection: true while it raises the power.
	public Boolean raisingPower = Boolean.FALSE;

	/**
	 * panel_main is not touched by hideAllPanels, so once shown here it stays visible through
	 * later hideAllPanels calls.
	 */
	public final void showGameplayPanel() {
		hideAllPanels();
		main_panel.setVisibility(View.VISIBLE);
		panel_main.setVisibility(View.VISIBLE);
	}

	/**
	 * setPanelLayout, card_gameover_panel and panel_main are left as they are.
	 */
	public final void hideAllPanels() {
		// INVISIBLE rather than GONE, so each panel keeps its place in the layout while hidden.
		card_start_panel.setVisibility(View.INVISIBLE);
		privacy_panel.setVisibility(View.INVISIBLE);
		card_credits_panel.setVisibility(View.INVISIBLE);
		card_instruction_panel.setVisibility(View.INVISIBLE);
		card_panel.setVisibility(View.INVISIBLE);
		pre_main_panel.setVisibility(View.INVISIBLE);
		main_panel.setVisibility(View.INVISIBLE);
	}

	/**
	 * Order matters here: window feature before content view, the consent request before the Quit
	 * check, and panels before the preference check that chooses one to show. Screen size comes
	 * before the bitmap and the loop, and the views are looked up before the calls at the end that
	 * write to them.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {

		// Preferences file that holds the privacy flag; the same name is used for the read and the
		// write below.
		String PRIVACY_PREFERENCE = "privacy20211108";
		super.onCreate(savedInstanceState);


		System.gc();
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		hideSystemUI();
		i4.a_2 defaultParameters = new i4.a_2();
		i4.a_2 requestParameters = new i4.a_2(defaultParameters);
		consentInformation = (j0_2) c_2.a(this).h.e_4();

		ActivityCallback updateFailureListener = new ActivityCallback(this);

		e_2 updateSuccessListener = new e_2(13, this);
		synchronized (consentInformation.d) {
			consentInformation.e = true;
		}
		// Request a consent information update on the consent executor
		k_2 consentExecutor = consentInformation.b;
		((Executor) consentExecutor.e).execute(new g1_2(consentExecutor, this, requestParameters, updateFailureListener, updateSuccessListener));

		// With the Quit extra the activity finishes here, after the consent request but before any
		// panel, view field or loop thread exists, so all of those fields stay null.
		if (getIntent().getBooleanExtra("Quit", false)) {
			finish();
			return;
		}

		// The visibility given to each panel here is overridden by the preference check below.
		ViewStub mainStub = this.findViewById(R.id.stub_main);
		card_start_panel = mainStub.inflate();
		card_start_panel.setVisibility(View.INVISIBLE);

		ViewStub creditsStub = this.findViewById(R.id.stub_credits);
		card_credits_panel = creditsStub.inflate();
		card_credits_panel.setVisibility(View.INVISIBLE);

		ViewStub privacyStub = this.findViewById(R.id.stub_privacy);
		privacy_panel = privacyStub.inflate();
		privacy_panel.setVisibility(View.VISIBLE);

		ViewStub instructionsStub = this.findViewById(R.id.stub_instructions);
		card_instruction_panel = instructionsStub.inflate();
		card_instruction_panel.setVisibility(View.INVISIBLE);

		ViewStub intermissionStub = this.findViewById(R.id.stub_intermission);
		card_panel = intermissionStub.inflate();
		card_panel.setVisibility(View.INVISIBLE);

		ViewStub preplayStub = this.findViewById(R.id.stub_preplay);
		pre_main_panel = preplayStub.inflate();
		pre_main_panel.setVisibility(View.INVISIBLE);

		ViewStub gameplayStub = this.findViewById(R.id.stub_gameplay);
		main_panel = gameplayStub.inflate();
		main_panel.setVisibility(View.INVISIBLE);

		SharedPreferences settings = getSharedPreferences(PRIVACY_PREFERENCE, MODE_PRIVATE);
		// With the flag stored, the start panel shows and the rater and ads are set up. Without
		// it, only the privacy panel shows, and this method sets up neither the rater nor the ads.
		if (settings.getBoolean("dontshowagain", false)) {
			hideAllPanels();
			card_start_panel.setVisibility(View.VISIBLE);
			initAppRater();
			initMobileAds();
			SharedPreferences.Editor editor = getSharedPreferences(PRIVACY_PREFERENCE, MODE_PRIVATE).edit();
			if (editor != null) {
				editor.putBoolean("dontshowagain", true);
				editor.commit();
			}
		} else {
			hideAllPanels();
			privacy_panel.setVisibility(View.VISIBLE);
		}

		// Both branches measure the full display including the system bar areas, so the canvas
		// buffer also covers space that hideSystemUI frees.
		if (Build.VERSION.SDK_INT >= 30) {
			final WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
			screenWidth = metrics.getBounds().width();
			screenHeight = metrics.getBounds().height();
		} else {
			Display display = getWindowManager().getDefaultDisplay();
			DisplayMetrics realMetrics = new DisplayMetrics();
			display.getRealMetrics(realMetrics);
			screenWidth = realMetrics.widthPixels;
			screenHeight = realMetrics.heightPixels;
		}

		// The cast avoids integer division: 720 / 600 would give 1, while the double division
		// gives 1.2.
		scale = (double) screenHeight / referenceHeight;
		// The division is integer before widening, so an odd width drops the half: 2341 gives
		// 1170.0.
		screenCenterX = screenWidth / 2;
		minX = 0;
		centerX = screenCenterX;
		maxX = screenWidth;

		jatekterCanvasView = findViewById(R.id.jatekterSurface);
		// Off-screen buffer covering the whole screen
		jatekterCanvasView.mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
		jatekterCanvasView.mCanvas = new Canvas(jatekterCanvasView.mBitmap);
		jatekterCanvasView.mPaint = new Paint();
		jatekterCanvasView.mPaint.setAntiAlias(true);

		// The thread starts before the view fields below are looked up, so those fields are still
		// null when it begins running.
		instance = this;
		gameLoop = new StartupTask(getApplicationContext(), instance, screenWidth, screenHeight, scale);
		Thread rendering = new Thread(gameLoop);
		rendering.start();

		// Each listener carries an int code that selects its action inside that listener class. A
		// radio and its text label get separate codes, and FlagClickListener codes are numbered
		// apart from MenuClickListener codes.
		findViewById(R.id.b_privacy_accept).setOnClickListener(new MenuClickListener(this, 22));
		findViewById(R.id.b_privacy_decline).setOnClickListener(new MenuClickListener(this, 23));
		findViewById(R.id.b_privacy_read).setOnClickListener(new MenuClickListener(this, 24));
		findViewById(R.id.b_start).setOnClickListener(new MenuClickListener(this, 25));

		player1human = findViewById(R.id.player1human_radio);
		player1human.setOnClickListener(new MenuClickListener(this, 10));
		findViewById(R.id.player1human_textview).setOnClickListener(new MenuClickListener(this, 21));
		player1computer = findViewById(R.id.player1computer_radio);
		player1computer.setOnClickListener(new MenuClickListener(this, 26));
		findViewById(R.id.player1computer_textview).setOnClickListener(new MenuClickListener(this, 27));
		player1FirstRadio = findViewById(R.id.player1first_radio);
		player1FirstRadio.setOnClickListener(new MenuClickListener(this, 28));
		findViewById(R.id.player1first_textview).setOnClickListener(new MenuClickListener(this, 29));
		player2human = findViewById(R.id.player2human_radio);
		player2human.setOnClickListener(new FlagClickListener(this, 0));
		findViewById(R.id.player2human_textview).setOnClickListener(new FlagClickListener(this, 1));
		player2computer = findViewById(R.id.player2computer_radio);
		player2computer.setOnClickListener(new FlagClickListener(this, 2));
		findViewById(R.id.player2computer_textview).setOnClickListener(new MenuClickListener(this, 0));
		player2first = findViewById(R.id.player2first_radio);
		player2first.setOnClickListener(new MenuClickListener(this, 1));
		findViewById(R.id.player2first_textview).setOnClickListener(new MenuClickListener(this, 2));

		easy = findViewById(R.id.b_start_easy);
		easy.setOnClickListener(new MenuClickListener(this, 3));
		medium = findViewById(R.id.b_start_medium);
		medium.setOnClickListener(new MenuClickListener(this, 4));
		hard = findViewById(R.id.b_start_hard);
		hard.setOnClickListener(new MenuClickListener(this, 5));
		play = findViewById(R.id.b_start_play);
		play.setOnClickListener(new MenuClickListener(this, 6));
		AppCompatButton set_szog_down = findViewById(R.id.card_set_angle_down);
		set_szog_down.setOnClickListener(new MenuClickListener(this, 7));
		AppCompatButton set_szog_up = findViewById(R.id.card_set_angle_up);
		set_szog_up.setOnClickListener(new MenuClickListener(this, 8));
		AppCompatButton set_pow_down = findViewById(R.id.card_set_strength_down);
		set_pow_down.setOnClickListener(new MenuClickListener(this, 9));
		AppCompatButton set_pow_up = findViewById(R.id.card_set_strength_up);
		set_pow_up.setOnClickListener(new MenuClickListener(this, 11));
		szog_beallitopanelen = findViewById(R.id.szog_beallitopanelen);
		ero_beallitopanelen = findViewById(R.id.ero_beallitopanelen);
		AppCompatButton panel_fire = findViewById(R.id.panel_fire);
		panel_fire.setOnClickListener(new MenuClickListener(this, 12));
		player1ang = findViewById(R.id.t1_szog_view);
		player1pow = findViewById(R.id.t1_ero_view);
		player2ang = findViewById(R.id.t2_szog_view);
		player2pow = findViewById(R.id.t2_ero_view);
		panel_set_player = findViewById(R.id.panel_set_playername);
		player1_damage_display = findViewById(R.id.t1_serules_display);
		player2_damage_display = findViewById(R.id.t2_serules_display);
		setPanelLayout = findViewById(R.id.card_set_panel_gp);
		setPanelLayout.setVisibility(View.GONE);
		card_gameover_panel = findViewById(R.id.card_gameover_panel);
		card_gameover_panel.setVisibility(View.GONE);
		wind_number = findViewById(R.id.wind_number);
		wind_left = findViewById(R.id.wind_left);
		wind_right = findViewById(R.id.wind_right);
		panel_main = findViewById(R.id.panel_main);
		panel_main.setOnClickListener(new MenuClickListener(this, 13));
		uzenet_fent = findViewById(R.id.uzenet_fent);
		uzenet_lent = findViewById(R.id.uzenet_lent);
		b_sound = findViewById(R.id.b_sound);
		b_sound.setOnClickListener(new MenuClickListener(this, 14));
		AppCompatButton b_quit = findViewById(R.id.b_quit);
		b_quit.setOnClickListener(new MenuClickListener(this, 15));
		AppCompatButton b_share = findViewById(R.id.b_cimlap_share_button);
		b_share.setOnClickListener(new MenuClickListener(this, 16));
		AppCompatButton b_instructions = findViewById(R.id.b_instructions);
		b_instructions.setOnClickListener(new MenuClickListener(this, 17));

		AppCompatButton b_credits = findViewById(R.id.b_credits);
		b_credits.setOnClickListener(new MenuClickListener(this, 18));
		AppCompatButton b_menu_credits = findViewById(R.id.b_credits_back);
		b_menu_credits.setOnClickListener(new MenuClickListener(this, 19));
		AppCompatButton b_menu = findViewById(R.id.b_instructions_back);
		b_menu.setOnClickListener(new MenuClickListener(this, 20));

		// Both calls use the views found above and would throw if moved before those lookups.
		updateModeButtons();
		updateSettingsText();

		// Needs b_sound to be found first; it flips soundOn from its initial false.
		toggleSound(); // on
	}

	@Override
	public final void onResume() {
		super.onResume();

		// The players are created again on every resume, and those of the last resume are released.
		// MediaPlayer.create returns null when the resource cannot be prepared.
		if (soundPlayer != null)
			soundPlayer.release();
		if (loveSound != null)
			loveSound.release();
		soundPlayer = MediaPlayer.create(this, R.raw.becsapodas);
		loveSound = MediaPlayer.create(this, R.raw.loves);
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus)
			hideSystemUI();
	}

	/**
	 * A step that would leave 25..250 is rejected as a whole, not clamped: from 240, +20 gives
	 * 260, so the value stays 240. A negative delta lowers the power.
	 */
	public final void adjustPower(int delta) {
		if (isPlayer1Turn) {
			if (player1PowerSetting + delta >= minPower && player1PowerSetting + delta <= maxPower) {
				player1PowerSetting = player1PowerSetting + delta;
			}
		} else {
			if (player2PowerSetting + delta >= minPower && player2PowerSetting + delta <= maxPower) {
				player2PowerSetting = player2PowerSetting + delta;
			}
		}
	}

	public final void hideSystemUI() {
		// R is API 30, the same threshold the size check in onCreate uses; getInsetsController can
		// return null, so that case is checked.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowInsetsController insetsController = getWindow().getInsetsController();
			if (insetsController != null) {
				insetsController.hide(
						WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()
								| WindowInsets.Type.captionBar()
								| WindowInsets.Type.displayCutout() | WindowInsets.Type.ime()
								| WindowInsets.Type.mandatorySystemGestures()
								| WindowInsets.Type.systemBars() | WindowInsets.Type.systemGestures()
								| WindowInsets.Type.tappableElement());
			}
		} else {
			// For versions below Android 11
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

			// IMMERSIVE_STICKY lets the bars show briefly after a swipe and then hide again
			// without clearing these flags.
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
	}

	/**
	 * Must run on the main thread, but the check comes only after the listeners and the form
	 * object are obtained. When no form is available, an error object is built, and neither
	 * listener is passed on.
	 */
	public final void loadConsentForm() {
		DelegateHolder formLoadedListener = new DelegateHolder(9, this);
		ActivityCallback loadFailureListener = new ActivityCallback(this);
		com.google.android.gms.internal.consent_sdk.j_2 consentForm = (com.google.android.gms.internal.consent_sdk.j_2) c_2.a(this).e.e_4();
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}
		com.google.android.gms.internal.consent_sdk.k_2 availableForm = (com.google.android.gms.internal.consent_sdk.k_2) consentForm.b.get();
		if (availableForm == null) {
			new zzi(3, "No available form can be built.").zza();
		} else {
			j3_2 formLoader = (j3_2) consentForm.a.e_4();
			formLoader.s = availableForm;
			((i_2) ((g0_2) new g4_2((c_2) formLoader.r, availableForm).u).e_4()).a(formLoadedListener, loadFailureListener);
		}
	}

	/**
	 * Returns at once when showAds is false. Otherwise it clears the held interstitial, so the
	 * loadInterstitialAd call at the end always sends a request.
	 */
	public final void initMobileAds() {
		if (!showAds)
			return;
		interstitialAd = null;
		InitializationListener initializationCallback = new InitializationListener();
		j2_2 mobileAdsSettingManager = j2_2.c();
		initialization:
		{
			synchronized (mobileAdsSettingManager.a) {
				// If either flag tested first is set, the break leaves the block and skips the
				// setup under the second lock. Control still reaches the ad unit assignment and
				// the ad load below. Otherwise c is set before the lock is released, so a later
				// call takes the first branch.
				if (mobileAdsSettingManager.c) {
					mobileAdsSettingManager.b.add(initializationCallback);
					break initialization;
				}
				if (mobileAdsSettingManager.d) {
					mobileAdsSettingManager.b();
					break initialization;
				}
				mobileAdsSettingManager.c = true;
				mobileAdsSettingManager.b.add(initializationCallback);
			}
			synchronized (mobileAdsSettingManager.e) {
				try {
					mobileAdsSettingManager.a(this);
					mobileAdsSettingManager.f.N1(new i2_2(mobileAdsSettingManager));
					mobileAdsSettingManager.f.h2(new rk());
					o_2 requestConfiguration = mobileAdsSettingManager.g;
					// The configuration is sent only when a or b differs from -1. A
					// RemoteException there is logged without stopping the rest of the setup.
					if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
						try {
							mobileAdsSettingManager.f.Y2(new u2_2(requestConfiguration));
						} catch (RemoteException e) {
							d0_2.h("Unable to set request configuration parcel.", e);
						}
					}
				} catch (RemoteException e) {
					d0_2.k("MobileAdsSettingManager initialization failed", e);
				}
				zd.a(this);
				// The rest of the setup runs on one of two executors when the matching flag pair
				// is set, and on the calling thread otherwise.
				if (((Boolean) ye.a.h()).booleanValue() && ((Boolean) r.d.c.a(zd.N8)).booleanValue()) {
					d0_2.e("Initializing on bg thread");
					jr.a.execute(new h2_2(mobileAdsSettingManager, this, 0));
				} else if (((Boolean) ye.b.h()).booleanValue() && ((Boolean) r.d.c.a(zd.N8)).booleanValue()) {
					jr.b.execute(new h2_2(mobileAdsSettingManager, this, 1));
				} else {
					d0_2.e("Initializing on calling thread");
					mobileAdsSettingManager.e(this);
				}
			}
		}
		// ad_unitID must be assigned before loadInterstitialAd, which reads it.
		if (useLiveAds) {
			ad_unitID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		} else {
			ad_unitID = "ca-app-pub-3940256099942544/1033173712";
		}
		loadInterstitialAd();
	}

	/**
	 * Counts launches in its own "apprater" preferences file, apart from the privacy one, and only
	 * while that file's dontshowagain flag is false.
	 */
	public final void initAppRater() {
		appRater = new AppRater(getApplicationContext().getPackageName(), getString(R.string.app_name));
		SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
		SharedPreferences.Editor editor;
		if (!prefs.getBoolean("dontshowagain", false)) {
			editor = prefs.edit();
			// Increment launch counter
			long launch_count = prefs.getLong("launch_count", 0) + 1;
			editor.putLong("launch_count", launch_count);
			// Get date of first launch
			Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
			// The boxed Long is compared with an int literal, so it unboxes and compares
			// numerically; 0 means no first launch was stored yet.
			if (date_firstLaunch == 0) {
				date_firstLaunch = System.currentTimeMillis();
				editor.putLong("date_firstlaunch", date_firstLaunch);
			}
			// Wait at least 5 launches and 3 days before opening
			if (launch_count >= 5) {
				if (System.currentTimeMillis() >= date_firstLaunch +
						(3 * 86400000L)) {
					// The editor is handed over before commit runs, so the launch count and
					// first-launch time are committed only after this call returns.
					AppRater.showRateDialog(this, editor);
				}
			}
			editor.commit();
		}
	}

	public final void loadInterstitialAd() {
		// Sends no request while an ad is held; the outcome goes to the AdLoadCallback bound to
		// this activity.
		if (interstitialAd == null) {
			e_2 requestBuilder = new e_2(14);
			a2.e_2 adRequest = new a2.e_2(requestBuilder);
			j2.a_2.a(this, ad_unitID, adRequest, new AdLoadCallback(this));
		}
	}

	/**
	 * Sets both radios of each pair explicitly, so after the call exactly one radio of each pair
	 * is checked.
	 */
	public final void updateModeButtons() {
		if (player1IsComputer) {
			player1computer.setChecked(true);
			player1human.setChecked(false);
		} else {
			player1computer.setChecked(false);
			player1human.setChecked(true);
		}
		if (player2IsComputer) {
			player2computer.setChecked(true);
			player2human.setChecked(false);
		} else {
			player2computer.setChecked(false);
			player2human.setChecked(true);
		}
		if (isPlayer1Turn) {
			player1FirstRadio.setChecked(true);
			player2first.setChecked(false);
		} else {
			player1FirstRadio.setChecked(false);
			player2first.setChecked(true);
		}
		// Difficulty buttons only when a computer player takes part
		if (!player1IsComputer && !player2IsComputer) {
			play.setVisibility(View.VISIBLE);
			easy.setVisibility(View.GONE);
			medium.setVisibility(View.GONE);
			hard.setVisibility(View.GONE);
		} else {
			play.setVisibility(View.GONE);
			easy.setVisibility(View.VISIBLE);
			medium.setVisibility(View.VISIBLE);
			hard.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The set panel shows the pending setting of the player whose turn it is. The per-player
	 * readouts show the Angle and Power fields, not the settings. The wind shows its size and
	 * direction.
	 */
	public final void updateSettingsText() {
		if (isPlayer1Turn) {
			panel_set_player.setText(getResources().getString(R.string.panel_p1));
			szog_beallitopanelen.setText(Integer.toString(player1AngleSetting));
			ero_beallitopanelen.setText(Integer.toString(player1PowerSetting));
		} else {
			panel_set_player.setText(getResources().getString(R.string.panel_p2));
			szog_beallitopanelen.setText(Integer.toString(player2AngleSetting));
			ero_beallitopanelen.setText(Integer.toString(player2PowerSetting));
		}
		player1ang.setText(Integer.toString(player1Angle));
		player1pow.setText(Integer.toString(player1Power));
		player2ang.setText(Integer.toString(player2Angle));
		player2pow.setText(Integer.toString(player2Power));
		// The cast truncates toward zero before abs, so -3.7 shows "3" with the left arrow. Wind
		// of -0.4 shows "0" with the left arrow still visible, and exactly 0 hides both arrows.
		wind_number.setText(Integer.toString(Math.abs((int) windStrength)));
		wind_left.setVisibility(windStrength < 0 ? View.VISIBLE : View.INVISIBLE);
		wind_right.setVisibility(windStrength > 0 ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * The range is 0..90 inclusive, and an out-of-range step is rejected rather than clamped: 88 +
	 * 5 gives 93, so the angle stays 88.
	 */
	public final void adjustAngle(int delta) {
		if (isPlayer1Turn) {
			if (player1AngleSetting + delta >= 0 && player1AngleSetting + delta <= maxAngle) {
				player1AngleSetting = player1AngleSetting + delta;
			}
		} else {
			if (player2AngleSetting + delta >= 0 && player2AngleSetting + delta <= maxAngle) {
				player2AngleSetting = player2AngleSetting + delta;
			}
		}
	}

	/**
	 * Flips soundOn and sets b_sound's label to the glyph for the new state, so b_sound must
	 * already be found.
	 */
	public final void toggleSound() {
		if (soundOn) {
			soundOn = false;
			b_sound.setText("&");
		} else {
			soundOn = true;
			b_sound.setText("%");
		}
	}

}
