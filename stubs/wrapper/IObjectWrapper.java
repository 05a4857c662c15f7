// Stand-in for the SDKs' object-wrapper binder interface, under its second name: a remote.WrappedObject.
package wrapper;

import remote.WrappedObject;

public interface IObjectWrapper extends WrappedObject {
}
