/*
 * Receiving side of the app-event binder interface. A transaction with code 1 carries two strings,
 * which are read in order and passed to C0 after casting this object to aa.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.q9;
import com.google.android.gms.internal.ads.r9;

public abstract class AppEventListenerStub extends q9 implements AppEventListener {
    public static final int TRANSACTION_onAppEvent = 0;

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final boolean F3(int i, Parcel parcel, Parcel parcel2) {
        // Returning false for any other code tells the binder framework that this stub did not
        // handle the call.
        if (i != 1) {
            return false;
        }
        // Reads must match the order in which the sender wrote the name and the data.
        String name = parcel.readString();
        String data = parcel.readString();
        r9.b(parcel);
        ((aa) this).C0(name, data);
        parcel2.writeNoException();
        return true;
    }
}
