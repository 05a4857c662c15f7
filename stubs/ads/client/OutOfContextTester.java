// Stand-in for the mobile-ads SDK's out-of-context tester binder interface.
package ads.client;

import android.os.IInterface;

import remote.WrappedObject;

public interface OutOfContextTester extends IInterface {
    void runTest(String name, WrappedObject first, WrappedObject second);
}
