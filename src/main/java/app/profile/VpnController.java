/*
 * Serializes the typed config's five fields into a parcel in a fixed order that ProfileCreator
 * reads back, and CREATOR points at that creator. A field added or reordered must change on both
 * sides together, or stored blobs read wrongly.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

// The typed config of a profile: where its JSON lives and what kind of source it is; a remote one is
// downloaded again from remoteURL every autoUpdateInterval minutes (lastUpdated in ms).
public abstract class VpnController implements Parcelable {
    public String path = "";

    public ConfigType configType = ConfigType.Local;

    public String remoteURL = "";

    public int autoUpdateInterval = 60;

    public long lastUpdated;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
        out.writeString(configType.name());
        out.writeString(remoteURL);
        out.writeInt(autoUpdateInterval);
        out.writeLong(lastUpdated);
    }

    public static final ProfileCreator CREATOR = ProfileCreator.CREATOR;
}
