package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

// BORROWED (issue 6 owns it): the typed profile config.
public class VpnController implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
