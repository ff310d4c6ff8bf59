// Stand-in for androidx IntentSenderRequest under its renamed name: sender, fill-in intent and flags.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class j_2 implements Parcelable {
    public final IntentSender d;
    public final Intent e;
    public final int f;
    public final int g;

    public j_2(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.d = sender;
        this.e = fillInIntent;
        this.f = flagsMask;
        this.g = flagsValues;
    }

    public static final Creator<j_2> CREATOR = new Creator<j_2>() {
        public j_2 createFromParcel(Parcel in) {
            return new j_2(in.readParcelable(null), in.readParcelable(null), in.readInt(), in.readInt());
        }

        public j_2[] newArray(int size) {
            return new j_2[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(d, flags);
        out.writeParcelable(e, flags);
        out.writeInt(f);
        out.writeInt(g);
    }
}
