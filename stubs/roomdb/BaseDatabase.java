// Stand-in for androidx.room.RoomDatabase under its renamed name.
package roomdb;

import androidx.room.RoomDatabase;

public abstract class BaseDatabase extends RoomDatabase {
}
