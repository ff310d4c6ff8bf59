/*
 * Parcelable factory for typed configs. createFromParcel delegates to readFromParcel, which always
 * builds a LocalProfileConfig, whatever subclass wrote the parcel.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

// Reads a typed config back in the order VpnController.writeToParcel wrote it .
public final class ProfileCreator implements Parcelable.Creator<VpnController> {
    public static final ProfileCreator CREATOR = new ProfileCreator();

    public Object readFromParcel(Parcel in) {
        VpnController config = new LocalProfileConfig();
        config.path = in.readString();
        // valueOf throws IllegalArgumentException when the stored name is not a ConfigType
        // constant.
        config.configType = ConfigType.valueOf(in.readString());
        config.remoteURL = in.readString();
        config.autoUpdateInterval = in.readInt();
        config.lastUpdated = in.readLong();
        return config;
    }

    @Override
    public VpnController createFromParcel(Parcel in) {
        return (VpnController) readFromParcel(in);
    }

    @Override
    public VpnController[] newArray(int size) {
        // newArray only sizes an array of nulls for the Parcelable machinery.
        return new VpnController[size];
    }
}
