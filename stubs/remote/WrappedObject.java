// Stand-in for the SDKs' object-wrapper binder interface (wrapper.IObjectWrapper is the same thing).
package remote;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
