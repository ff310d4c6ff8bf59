// Stand-in for SupportSQLiteOpenHelper.Factory under its renamed name.
package sqlite;

public interface OpenHelperFactory {
    OpenHelper create(OpenHelperConfig config);
}
