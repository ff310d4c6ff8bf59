// Stand-in for navigation's NavBackStackEntryState under its renamed name: the parcelable saved form of one back-stack entry.
package navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BackStackEntryState implements Parcelable {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public BackStackEntryState(String id, int destinationId, Bundle args, Bundle savedState) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
        this.savedState = savedState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeInt(destinationId);
        out.writeBundle(args);
        out.writeBundle(savedState);
    }

    public static final Creator<BackStackEntryState> CREATOR = new Creator<BackStackEntryState>() {
        @Override
        public BackStackEntryState createFromParcel(Parcel in) {
            ClassLoader loader = BackStackEntryState.class.getClassLoader();
            return new BackStackEntryState(in.readString(), in.readInt(), in.readBundle(loader), in.readBundle(loader));
        }

        @Override
        public BackStackEntryState[] newArray(int size) {
            return new BackStackEntryState[size];
        }
    };
}
