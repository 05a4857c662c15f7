// Stand-in for an AndroidX merged-lambda class: index 14 (the only one used) is AppEventData's Parcelable.Creator.
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AppEventData;

public final class a_2 implements Parcelable.Creator {
    public a_2(int index) {
    }

    // Reads the header, then each field by id (1 key, 2 value), skipping to the end of each.
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        String key = null;
        String value = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            if (id == 1) {
                key = parcel.readString();
            } else if (id == 2) {
                value = parcel.readString();
            }
            parcel.setDataPosition(next);
        }
        return new AppEventData(key, value);
    }

    @Override
    public Object[] newArray(int size) {
        return new AppEventData[size];
    }
}
