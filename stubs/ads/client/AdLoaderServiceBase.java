// Stand-in for the mobile-ads SDK's ad-loader builder binder: the setters its implementation takes.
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

/**
 * Unlike the SDK's generated binder stub, this is a plain abstract class with no transaction
 * dispatch, so calls reach an implementation only directly.
 */
public abstract class AdLoaderServiceBase {
    public abstract void setViewWrapper(ViewWrapper viewWrapper);

    public abstract void setContextHandle(ContextHandle contextHandle);

    public abstract void loadAd(String name, ah listener, yg customListener);

    public abstract void setCustomTargeting(wg targeting);

    public abstract void setNativeAdOptions(hh options);

    public abstract void setAdOptionsInternal(ug options);

    public abstract void setOnCustomClickListener(dj listener);

    public abstract void setAdListenerInternal(yf listener);

    public abstract void setCallback(AdLoaderCallback callback);

    public abstract void loadAdWithInfo(eh listener, AdRequestInfo info);

    public abstract void setAdEventHandler(AdEventHandler handler);

    public abstract void setVideoOptions(ij options);

    public abstract SignalListener createCallbackStub();
}
