/*
 * Concrete settings database: it holds one KeyValueDao bound to itself and returns it on every
 * call.
 */
package android.v2board.app.database.preference;

// What Room's annotation processor would generate for KeyValueDatabase; Room loads it by name.
public final class KeyValueDatabase_Impl extends KeyValueDatabase {
    private final KeyValueDao dao = new KeyValueDao(this);

    @Override
    public KeyValueDao keyValueDao() {
        return dao;
    }
}
