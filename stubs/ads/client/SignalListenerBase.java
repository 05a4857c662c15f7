// Stand-in for the mobile-ads SDK's ad-loader binder stub: each SignalListener call goes to the method of the same shape.
package ads.client;

import android.os.Binder;
import android.os.IBinder;

public abstract class SignalListenerBase extends Binder implements SignalListener {
    public abstract void onLoadFailed(LoadError error);

    public abstract void showServicesError(LoadError error, int count);

    public abstract boolean isLoaded();

    public abstract String getResponseInfo();

    @Override
    public void setListener(ListenerHandle handle) {
        onLoadFailed(handle);
    }

    @Override
    public void setListenerWithCode(ListenerHandle handle, int count) {
        showServicesError(handle, count);
    }

    @Override
    public boolean isEnabled() {
        return isLoaded();
    }

    @Override
    public String getVersion() {
        return getResponseInfo();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
