/*
 * Acts as one adapter whose behavior depends on kind, and whose single mutable slot, delegate,
 * holds the object each role works on: a collection, a menu owner, a swipe behavior, the main
 * activity, a cursor loader or another helper. Constructors fix kind and fill delegate, and each
 * interface method casts delegate to the type its role expects, so a method only works on a holder
 * built for that role. The typeface helpers pick the closest font with selectBest, load it through
 * a temporary file, and record native handles in the ConcurrentHashMap created for kind 4. For
 * kind 11, b stores a result that readAll later returns.
 */
package app.util;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.p_2;

import artillery.duel.retro.MainActivity;

import app.menu.ConfigHolder;

import c0.h_2;
import c0.n_2;

import com.google.android.gms.ads.nonagon.signalgeneration.i_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.sx0;
import com.google.android.gms.internal.consent_sdk.f0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.consent_sdk.j0_2;
import com.google.android.gms.internal.consent_sdk.t_2;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import d3.g_2;

import f2.l_2;

import h3.d4_2;
import h3.h4;
import h3.j2_2;
import h3.p1_2;

import i2.d0_2;

import j.b0_2;
import j.i0_2;
import j.o_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import k0.c0_2;
import k0.o1_2;
import k0.q1_2;
import k0.s0_2;

import k3.f_2;

import l0.v_2;

public class DelegateHolder implements b0_2, p_2, i4.d_2, sx0, u2.c_2, k3.a_2,
        f0_2, h4, v_2 {

    public static volatile  DelegateHolder instance;

    /**
     * Fixed at construction. Selects the delegate type the int constructor creates and the branch
     * taken by b and readAll.
     */
    public final int kind;

    /**
     * Not final, because b overwrites it for kind 11; readAll then returns whatever b last stored.
     */
    public Object    delegate;

    public DelegateHolder(int kind) {
        this.kind = kind;
        // Kind 7 gets a HashMap, 4 a ConcurrentHashMap (which createFromFontFamily casts to), and
        // 5 an SDK-specific object. Kind 11 leaves delegate null until b sets it, and every other
        // kind gets a HashSet, which snapshot reads.
        switch (kind) {
            case 7:
                delegate = new HashMap();
                break;
            case 4:
                delegate = new ConcurrentHashMap();
                break;
            case 5:
                // Checks go from newest release down, so API 30 and up, API 29, and older releases
                // each get their own implementation.
                if (Build.VERSION.SDK_INT >= 30) {
                    delegate = new q1_2();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    delegate = new k0.p1_2();
                } else {
                    delegate = new o1_2();
                }
                break;
            case 11:
                break;
            default:
                delegate = new HashSet();
                break;
        }
    }

    public DelegateHolder(t_2 composite) {
        kind     = 3;
        delegate = composite;
    }

    public DelegateHolder(int kind, Object delegate) {
        this.kind     = kind;
        this.delegate = delegate;
    }

    public DelegateHolder(Uri destination, ClipDescription description, Uri linkUri) {
        kind = 6;
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = new n0.f_2(destination, description, linkUri);
        } else {
            delegate = new androidx.activity.result.d_2(destination, description, linkUri, 5, 0);
        }
    }

    public DelegateHolder(SwipeDismissBehavior swipeDismissBehavior) {
        kind = 24;
        // Each min/max pair clamps into 0..1. Both constants are already in range, so f and g
        // become 0.1 and 0.6, and d becomes 0.
        swipeDismissBehavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        swipeDismissBehavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        swipeDismissBehavior.d = 0;
    }


    // Picks the entry whose weight and italic flag come closest to the requested style.
    public static Object selectBest(Object[] typefaces, int preferredStyle, n_2 extractor) {
        // Bit 0 of the style picks a target weight of 400 or 700, and bit 1 asks for italic.
        int targetWeight = (preferredStyle & 1) == 0 ? 400 : 700;
        boolean wantItalic = (preferredStyle & 2) != 0;
        Object bestMatch = null;
        int leastPenalty = Integer.MAX_VALUE;

        for (Object currentTypeface : typefaces) {
            // The weight distance is doubled, so any weight difference costs at least 2 and
            // outweighs an italic mismatch. For style 3 (700, italic), a 700 upright entry scores
            // 1 and a 600 italic entry scores 200, so the upright entry wins.
            int weightPenalty = Math.abs(extractor.r(currentTypeface) - targetWeight) * 2;
            int italicPenalty = extractor.s(currentTypeface) == wantItalic ? 0 : 1;
            int currentPenalty = weightPenalty + italicPenalty;
            // The comparison is strict, so ties keep the earlier entry. An empty array returns
            // null.
            if (bestMatch == null || leastPenalty > currentPenalty) {
                bestMatch = currentTypeface;
                leastPenalty = currentPenalty;
            }
        }

        return bestMatch;
    }

    @Override
    public final void
    J(Throwable throwable) {
        l_2.A.g.h("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        com.google.android.gms.ads.nonagon.signalgeneration.b_2 signalGenerator = (com.google.android.gms.ads.nonagon.signalgeneration.b_2) delegate;
        // The delegate's D and v are passed to t_2.H0 with event name sgf and the throwable's
        // message as sgf_reason. The failure is also logged before and after.
        t_2.H0(signalGenerator.D, signalGenerator.v, "sgf", new Pair<>("sgf_reason", throwable.getMessage()));
        d0_2.h("Failed to initialize webview for loading SDKCore. ", throwable);
    }

    @Override
    public final void
    a(o_2 menu, boolean allMenusAreClosing) {
        // Only i0_2 submenus get k().c(false). The owner's presenter is then told, and a missing
        // presenter is skipped.
        if (menu instanceof i0_2) {
            menu.k().c(false);
        }

        m_2 owner = ((m_2) delegate);
        b0_2 presenter = owner.u;
        if (presenter != null) {
            presenter.a(menu, allMenusAreClosing);
        }

    }

    @Override
    public final void b(Object result) {
        switch (kind) {
            // Kind 11 keeps the result for readAll. Any other kind only logs, though its cast
            // still throws ClassCastException if the result is not an i_2.
            case 11 -> this.delegate = result;
            default -> {
                i_2                   sdkcore = (i_2) result;
                d0_2.e("Initialized webview successfully for SDKCore.");
            }}
    }

    @Override
    public final boolean
    c(o_2 menu) {
        m_2 owner        = (m_2) delegate;
        o_2 rootMenu = owner.s;
        // The owner's root menu s is never forwarded and yields false. Any other menu must be an
        // i0_2, and getClass dereferences its A field, so a null A throws NullPointerException
        // before callback u decides. With no callback the answer is false.
        if(menu == rootMenu){
            return false;
        } else {
            ((i0_2) menu).A.getClass();
            b0_2 callback = owner.u;
            return (callback != null ? callback.c(menu) : false);
        }

    }

    @Override
    public final boolean d(View child) {

        // Only when the behavior's r accepts the child is the view moved and hidden. Otherwise it
        // is left untouched and false is returned.
        boolean canSwipeDismiss = ((SwipeDismissBehavior) this.delegate).r(child);
        if (canSwipeDismiss) {
            boolean isRtl = c0_2.d(child) == 1;
            int direction =  ((SwipeDismissBehavior) this.delegate).d;
            // Direction 0 sends the view left under RTL, and direction 1 sends it left under LTR;
            // every other combination moves it right. A 300 px child sent left is offset by -300
            // and its alpha is set to 0.
            boolean dismissingToLeft = ((direction == 0) && isRtl) || ((direction == 1) && (!isRtl));
            int width = child.getWidth();
            s0_2.j(child, dismissingToLeft ? -width : width);
            child.setAlpha(0.0F);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object
    e_4() {
        Application context = (Application) ((g0_2) this.delegate).e_4();
        return new com.google.android.gms.internal.consent_sdk.n_2(context);
    }

    @Override
    public final Object f(f_2 task) {
        g_2 thisAppSetIdGetter = (g_2) this.delegate;
        // Rewriting happens only when both d checks are false and the failure is an ApiException.
        // Any other task, including one failing with a different exception, is returned unchanged.
        boolean isTaskFailed = !task.d() && !((k3.l_2)task).d;
        if (isTaskFailed) {
            Exception exception = task.a();
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException)exception;
                int statusCode = apiException.getStatusCode();
                // These four status codes are replaced by the result of the getter's b.a().
                if ((statusCode == 43001 || statusCode == 43002 || statusCode == 43003) || statusCode == 17) {
                    return thisAppSetIdGetter.b.a();
                }

                Exception failure;

                // Statuses 43000 and 15 become a new failed k3.l_2 carrying a readable message.
                // Every other status passes the original task through.
                if (statusCode == 43000) {
                    failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    k3.l_2 failedTask = new k3.l_2();
                    failedTask.e(failure);
                    return failedTask;
                } else if (statusCode == 15) {
                    failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                    k3.l_2 timedOutTask = new k3.l_2();
                    timedOutTask.e(failure);
                    return timedOutTask;
                }
            }

        }

        return task;
    }

    @Override
    public final void
    g(String name, Bundle params) {
        // TextUtils.isEmpty treats null and "" alike; both log the _err message, and only when
        // service B exists. A named event is wrapped in a j.g_2 and handed to the object k0()
        // returns instead of being processed here.
        if(TextUtils.isEmpty(name)){
            j2_2 service = ((d4_2)this.delegate).B;
            if (service != null) {
                p1_2 monitor = service.y;
                j2_2.h(monitor);
                monitor.v.b("_err", "AppId not known when logging event");
            }

        } else {
            ((d4_2)this.delegate).k0().n(new j.g_2(this, name, params));
        }
    }


    /**
     * Picks the family entry closest to style and loads it through h_2.a.k. A successful result is
     * cached under a key built from resources, id, path and style, and its native handle is stored
     * in the delegate, which must be the kind 4 ConcurrentHashMap. Returns null when the family
     * has no entries or loading fails.
     */
    public Typeface createFromFontFamily(Context context, b0.f_2 fontFamily, Resources resources, int style) {

        b0.g_2                  entry     = (b0.g_2) selectBest(fontFamily.a, style, new com.google.android.gms.ads.nonagon.signalgeneration.e_2(5,  this ));
        if (entry == null) {
            return null;
        }
        int            resourceId = entry.f;
        String         path       = entry.a;
        Typeface typeface = h_2.a.k(context, resources, resourceId, path, style);
        if (typeface != null) {
            String key = h_2.b(resources, resourceId, path, 0, style);
            h_2.b.c(key, typeface);
        }

        long nativeInstance;
        if (typeface != null) {
            try {
                // native_instance is a non-public Typeface field read by reflection. If it is
                // missing or inaccessible, the error is logged and the handle counts as 0, so
                // nothing is stored but the typeface is still returned.
                Field nativeField = Typeface.class.getDeclaredField("native_instance");
                nativeField.setAccessible(true);
                nativeInstance = ((Number) nativeField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }

        // Remember which font family produced the native typeface handle.
        if (nativeInstance != 0L) {

            ((ConcurrentHashMap)this.delegate).put(nativeInstance, fontFamily);

        }

        return typeface;
    }

    public Typeface createFromFontInfo(Context context, h0.h_2[] fonts, int style) {

        InputStream         inputStream = null;
        // The early return means findBestFont only ever sees non-empty arrays.
        if (fonts.length < 1) {
            return null;
        }
        h0.h_2              font        = (h0.h_2) findBestFont(style, fonts);

        Typeface            typeface    = null;
        try {
            // An IOException while opening the content URI leaves typeface null. t_2.u receives
            // the stream in every outcome, including null when opening failed.
            inputStream = context.getContentResolver().openInputStream(font.a);
            typeface    = createFromInputStream(context, inputStream);
        } catch (IOException ignored) {

        } finally {
          t_2.u(inputStream);
        }

        return typeface;
    }

    public Typeface createFromInputStream(Context context, InputStream is) {

        // Typeface.createFromFile loads from a path, so the bytes first go into a file from t_2.B.
        // That file is deleted in finally whether loading succeeded, threw a RuntimeException, or
        // t_2.w returned false.
        File file = t_2.B(context);
        if(file == null) { return null; }
        Typeface        typeface;
        try {

            if (t_2.w(file, is)) {
                typeface = Typeface.createFromFile(file.getPath());
            } else {
                typeface = null;
            }
        } catch (RuntimeException ignored) {
            typeface = null;
        } finally {
            file.delete();
        }

        return typeface;
    }

    public Typeface createFromResources(Context context, Resources res, int id, String path, int style) {

        File file = t_2.B(context);
        if (file == null) {
            return null;
        }
        Typeface typeface;
        try {
            // Follows the same temporary-file flow as createFromInputStream, but the file is
            // filled from the resource id by t_2.v.
            if (t_2.v(file, res, id)) {
                typeface = Typeface.createFromFile(file.getPath());
            } else {
                typeface = null;
            }
        } catch (RuntimeException ignored) {
            typeface = null;
        } finally {
            file.delete();
        }

        return typeface;
    }

    public h0.h_2 findBestFont(int style, h0.h_2[] fonts) {

        // Uses the same scoring as selectBest, with a v1.f_2 extractor built from this holder.
        return (h0.h_2) selectBest(fonts, style, new v1.f_2(7, this));
    }

    public final Set snapshot() {
        // Applies only to HashSet-backed kinds. The lock covers only creating the wrapper. The
        // result is a read-only view, not a copy, so later additions show through it and reads
        // through it are unsynchronized.
        Set set = (Set)delegate;
        synchronized (set){
            return Collections.unmodifiableSet((Set)delegate);
        }
    }


    @Override
    public final void
    n0(s2.b_2 e) {
        ((t2.i_2)delegate).n0(e);
    }

    @Override
    public final void
    o(com.google.android.gms.internal.consent_sdk.i_2 form) {
        MainActivity activity = (MainActivity) this.delegate;
        j0_2 consentInfo = activity.consentInformation;
        boolean initialized;
        // Initialization is read under the d lock. An uninitialized state counts as status 0, and
        // only status 2 from the consent_status preference leads to showing the form.
        synchronized (consentInfo.d) {
            initialized = consentInfo.e;
        }

        int consentStatus = !initialized ? 0 : consentInfo.a.b.getInt("consent_status", 0);

        if (consentStatus == 2) {
            ConfigHolder dismissListener = new ConfigHolder(this);

            // The thread check comes before compareAndSet, so an off-main call throws without
            // consuming the form's single show.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            // h can flip from false to true only once. A later attempt reports an error, worded
            // according to l, and the activity loads a new form instead.
            if (!form.h.compareAndSet(false, true)) {
                String message;
                if (!form.l) {
                    message = "ConsentForm#show can only be invoked once.";
                } else {
                    message = "Privacy options form is being loading. Please try again later.";
                }

                (new zzi(3, message)).zza();
                activity.loadConsentForm();
                return;
            } else {

                com.google.android.gms.internal.consent_sdk.g_2 listener = new com.google.android.gms.internal.consent_sdk.g_2(form, activity);
                form.a.registerActivityLifecycleCallbacks(listener);
                form.k.set(listener);
                form.b.a = activity;
                Dialog      dialog = new Dialog(activity, android.R.style.Theme_Light);
                dialog.setContentView(form.g);
                // With cancelable off, back presses and outside taps do not dismiss the dialog.
                dialog.setCancelable(false);
                Window      window = dialog.getWindow();
                // When the window is missing, the error is reported and the activity loads a new
                // form.
                if (window == null) {
                    (new zzi(3, "Activity with null windows is passed in.")).zza();
                    activity.loadConsentForm();
                    return;
                } else {
                    // The dialog fills the screen over a transparent background.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    form.j.set(dismissListener);
                    dialog.show();
                    form.f = dialog;
                    form.g.a("UMP_messagePresented", "");
                }
            }
        }
    }

    public final Object
    readAll() {
        // Kind 11 returns what b stored, which is null if b never ran. Every other kind queries
        // loader.a with loader.b and projection h3_2.i, reading column 0 as the key and column 1
        // as the value.
        switch (kind) {
            case 11 -> {
                return this.delegate;
            }
            default -> {

                h3_2            loader  = (h3_2) this.delegate;
                Cursor          cursor  = loader.a.query(loader.b, h3_2.i, null, null, null);
                // A null cursor or zero rows yields the immutable empty map.
                if(cursor == null) { return Collections.emptyMap(); }

                Map             map;

                try{
                    int size = cursor.getCount();
                    if(size == 0) { map = Collections.emptyMap(); } else {
                        // Up to 256 rows use a p.b_2 sized to the row count. Larger results use a
                        // HashMap with load factor 1, whose table rounds up to a power of two; 300
                        // rows get 512 slots, so it never rehashes while filling. A repeated key
                        // keeps the last row's value.
                        if(size <= 256) {
                            map = new p.b_2(size);
                        } else {
                            map = new HashMap(size, 1.0F);
                        }

                        while(cursor.moveToNext()) {
                            map.put(cursor.getString(0), cursor.getString(1));
                        }

                        return map;
                    }

                } finally {
                    // Runs on every exit, including the return inside the try.
                    cursor.close();
                }

                return map;

            }
        }
    }


}
