/*
 * Immutable pair of strings that can be written into a Parcel.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.consent_sdk.t_2;

import parcel.ParcelableBase;

public final class AppEventData extends ParcelableBase {
    /**
     * Android looks up this public static CREATOR field when it reads an instance back from a
     * Parcel.
     */
    public static final Parcelable.Creator<AppEventData> CREATOR = new androidx.activity.result.a_2(14);
    public final String key;
    public final String value;

    public AppEventData(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to the closing call below, so field writes stay
        // between the two.
        int header = t_2.u0(parcel, 20293);
        t_2.o0(parcel, 1, this.key);
        t_2.o0(parcel, 2, this.value);
        t_2.E0(parcel, header);
    }
}
