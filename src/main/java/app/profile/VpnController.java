package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

// The typed config of a profile: where its JSON lives and what kind of source it is.
public abstract class VpnController implements Parcelable {
    public String path = "";

    public ConfigType configType = ConfigType.Local;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
        out.writeString(configType.name());
    }

    public static final ProfileCreator CREATOR = ProfileCreator.CREATOR;
}
