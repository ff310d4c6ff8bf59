/*
 * Holds a stored profile, made of an id, a sort position, a name and a VpnController config, and
 * writes itself to a Parcel.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelCreator;

public final class Profile implements Parcelable {
    /**
     * Mutable because ProfileStore.insert overwrites it with the row id after a successful insert.
     */
    public long profileId;

    public long sortOrder;

  
    public final String profileName;

  
    public final VpnController typedConfig;

    public Profile(long id, long userOrder, String name, VpnController typed) {
        checks.NullChecks.checkParameter(name, "name");
        checks.NullChecks.checkParameter(typed, "typed");
        this.profileId = id;
        this.sortOrder = userOrder;
        this.profileName = name;
        this.typedConfig = typed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        checks.NullChecks.checkParameter(out, "out");
        out.writeLong(this.profileId);
        out.writeLong(this.sortOrder);
        out.writeString(this.profileName);
        out.writeParcelable(this.typedConfig, flags);
    }

    /**
     * New profiles start with id 0 and order 0 until the store assigns a real id.
     */
    public Profile(String name, VpnController typed) {
        this(0, 0, name, typed);
    }

    public static final Parcelable.Creator< Profile > CREATOR = new ParcelCreator(5);
}
