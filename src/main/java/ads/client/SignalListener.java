package ads.client;

import android.os.IInterface;

/**
 * Binder interface, so each call may cross a process boundary.
 */
public interface SignalListener extends IInterface {
	void setListener(ListenerHandle paramIObjectWrapper);

	void setListenerWithCode(ListenerHandle paramIObjectWrapper, int paramInt);

	boolean isEnabled();

	String getVersion();

	String getAdUnitId();
}
