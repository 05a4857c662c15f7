/*
 * Ad loader in which every configuration and load method does nothing. The only state it keeps is
 * the callback handed to setCallback. createCallbackStub returns a ServicesUnavailableCallback
 * bound to this loader, so a load reports that Play services are unavailable instead of fetching
 * an ad.
 */
package ads.client;

import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.ads.yg;

import options.ContextHandle;
import options.ViewWrapper;

public final class AdLoaderService extends AdLoaderServiceBase {
    /**
     * Public and unset until setCallback runs, so readers must allow for null; no other method
     * here reads it.
     */
    public AdLoaderCallback callback;

    @Override
    public final void setViewWrapper(ViewWrapper viewWrapper) {
    }

    @Override
    public final void setContextHandle(ContextHandle contextHandle) {
    }

    @Override
    public final void loadAd(String str, ah ahVar, yg ygVar) {
    }

    @Override
    public final void setCustomTargeting(wg wgVar) {
    }

    @Override
    public final void setNativeAdOptions(hh hhVar) {
    }

    @Override
    public final void setAdOptionsInternal(ug ugVar) {
    }

    @Override
    public final void setOnCustomClickListener(dj djVar) {
    }

    @Override
    public final void setAdListenerInternal(yf yfVar) {
    }

    @Override
    public final void setCallback(AdLoaderCallback adLoaderCallback) {
        this.callback = adLoaderCallback;
    }

    @Override
    public final void loadAdWithInfo(eh ehVar, AdRequestInfo adRequestInfo) {
    }

    @Override
    public final void setAdEventHandler(AdEventHandler adEventHandler) {
    }

    @Override
    public final void setVideoOptions(ij ijVar) {
    }

    @Override
    public final SignalListener createCallbackStub() {
        // Each call builds a new callback object around this same loader instance.
        return new ServicesUnavailableCallback(this);
    }
}
