// Stand-in for the shrinker-merged Parcelable.Creator; the code uses kind 5 (Profile) only.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.Profile;
import app.profile.VpnController;

public final class ParcelCreator implements Parcelable.Creator<Profile> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    // Reads in the order Profile.writeToParcel writes.
    @Override
    public Profile createFromParcel(Parcel in) {
        // kind is never read, so every kind builds a Profile, unlike a merged creator that picks
        // by kind.
        return new Profile(in.readLong(), in.readLong(), in.readString(), (VpnController) in.readParcelable(VpnController.class.getClassLoader()));
    }

    @Override
    public Profile[] newArray(int size) {
        return new Profile[size];
    }
}
