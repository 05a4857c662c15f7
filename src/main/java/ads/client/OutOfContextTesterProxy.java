/*
 * Client-side binder proxy for the out-of-context tester. runTest appends a string and two wrapped
 * objects, in that order, to a parcel from g0, then hands it to J1 with the constant 1.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.p9;
import com.google.android.gms.internal.ads.r9;

import remote.WrappedObject;

public final class OutOfContextTesterProxy extends p9 implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }

    @Override
    public final void runTest(String str, WrappedObject wrappedObject, WrappedObject wrappedObject2) {
        Parcel parcel = g0();
        // This argument order must match the order in which the receiving side reads them.
        parcel.writeString(str);
        r9.e(parcel, wrappedObject);
        r9.e(parcel, wrappedObject2);
        J1(parcel, 1);
    }
}
