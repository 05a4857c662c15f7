// Stand-in for the mobile-ads SDK's app-event listener binder interface.
package ads.client;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
