// Stand-in for RoomDatabase.Builder under its renamed name: the settings as fields, built by Room.
package roomdb;

import android.content.Context;
import android.content.Intent;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.Executor;

public class Builder {
    public final Context context;
    public final Class klass;
    public final String name;
    public boolean requireMigration = true;
    public boolean allowDestructiveDowngrade;
    public Intent invalidationIntent;
    public Executor queryExecutor;
    public boolean allowMainThreadQueries;

    public Builder(Context context, Class klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public BaseDatabase build() {
        RoomDatabase.Builder builder = Room.databaseBuilder(context, klass, name);
        if (!requireMigration) builder.fallbackToDestructiveMigration();
        else if (allowDestructiveDowngrade) builder.fallbackToDestructiveMigrationOnDowngrade();
        // Only whether invalidationIntent is set counts here; enableMultiInstanceInvalidation
        // takes no intent.
        if (invalidationIntent != null) builder.enableMultiInstanceInvalidation();
        if (queryExecutor != null) builder.setQueryExecutor(queryExecutor);
        if (allowMainThreadQueries) builder.allowMainThreadQueries();
        return (BaseDatabase) builder.build();
    }
}
