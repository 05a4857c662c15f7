/*
 * Callback that stands in for a working ad load. It reports no loaded ad, no ad unit id and no
 * response info. Every load failure becomes the same warning that Google Play services is missing
 * or out of date, followed by a task posted through lr.b.
 */
package ads.client;

import com.google.android.gms.internal.ads.lr;

import logging.AdLog;

public final class ServicesUnavailableCallback extends SignalListenerBase {
    /**
     * Set once in the constructor; no method in this class reads it.
     */
    public final AdLoaderService service;

    public ServicesUnavailableCallback(AdLoaderService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        // Any load error is forwarded with the constant 1; showServicesError ignores both
        // arguments.
        showServicesError(loadError, 1);
    }

    @Override
    public final void showServicesError(LoadError loadError, int i) {
        // Because loadError and i are never read, every failure logs this identical message.
        AdLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posts the follow-up task to the shared handler
        lr.b.post(new androidx.activity.e_2(12, this));
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final String getResponseInfo() {
        return null;
    }
}
