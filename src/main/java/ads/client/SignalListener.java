/*
 * Binder interface: sets a listener handle and reports enabled state, version and ad unit id.
 */
package ads.client;

import android.os.IInterface;

public interface SignalListener extends IInterface {
	void setListener(ListenerHandle handle);

	void setListenerWithCode(ListenerHandle handle, int count);

	boolean isEnabled();

	String getVersion();

	String getAdUnitId();
}
