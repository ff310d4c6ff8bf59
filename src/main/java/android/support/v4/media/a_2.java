package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

// BORROWED (issue 6 owns it).
public final class a_2 implements Parcelable.Creator {
    public a_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new app.profile.Profile[size];
    }
}
