// Stand-in for androidx.room.Room under its renamed name.
package databases;

import android.content.Context;

import roomdb.Builder;

public final class DatabaseFactory {
    public static Builder databaseBuilder(Context context, Class klass, String name) {
        // The name is not checked here, unlike Room, which throws on an empty one.
        return new Builder(context, klass, name);
    }
}
