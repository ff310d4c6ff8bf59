/*
 * Lazy initializers keyed by an index, where invoke() builds one of two databases or returns a
 * fixed constant. Indices 0 and 3 build the profile and settings databases. Each one first creates
 * the parent folder of the database file and then sets up a builder with its own
 * DispatchingExecutor. The static instances below give each index one shared object.
 */
package app.profile;

import android.content.Intent;
import android.v2board.app.Application;
import android.v2board.app.database.ProfileDatabase;
import android.v2board.app.database.preference.KeyValueDatabase;

import androidx.room.MultiInstanceInvalidationService;

import java.io.File;

import app.proxy.AppProxyHelper;
import roomdb.Builder;

public final class InitProvider extends internal.LambdaImpl implements functions.Function0 {
  

   
    // selects which value invoke() produces
    public final int index;

    public InitProvider( int index) {
        super(0);
        this.index = index;
    }

    /**
     * Returns false only for index 4; indices 1 and 2 and any index not listed, such as 10, fall
     * through to true.
     */
    public final Boolean flag() {
       switch (index){
           case 1:
           case 2:
               return true;
           case 4:
               return false;
       }
       return true;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                String path = "profiles.db";
                Application app = Application.instance;
                // Creates the database's parent directory before building so the file has a folder
                // to live in; a null parent is simply skipped.
                File parentFile = AppProxyHelper.getApplication().getDatabasePath(path).getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                Builder builder = databases.DatabaseFactory.databaseBuilder(AppProxyHelper.getApplication(), ProfileDatabase.class, path);
                builder.requireMigration = false;
                builder.allowDestructiveDowngrade = true;
                // An invalidation intent is attached only when the builder has a name; an unnamed
                // builder keeps null.
                builder.invalidationIntent = builder.name != null ? new Intent(builder.context, MultiInstanceInvalidationService.class) : null;
                // Profile database queries go through mode 0, so each one is launched as a
                // coroutine on GlobalScope.
                builder.queryExecutor = new DispatchingExecutor(0);
                return (ProfileDatabase) builder.build();
            case 1:
            case 2:
            case 4:
                return flag();
            case 3:
                String path2 = "settings.db";
                Application app2 = Application.instance;
                File parentFile2 = AppProxyHelper.getApplication().getDatabasePath(path2).getParentFile();
                if (parentFile2 != null) {
                    parentFile2.mkdirs();
                }
                Builder builder2 = databases.DatabaseFactory.databaseBuilder(AppProxyHelper.getApplication(), KeyValueDatabase.class, path2);
                // Unlike the profile database, settings queries may run on the main thread, and
                // its executor uses mode 1.
                builder2.allowMainThreadQueries = true;
                builder2.requireMigration = false;
                builder2.allowDestructiveDowngrade = true;
                builder2.invalidationIntent = builder2.name != null ? new Intent(builder2.context, MultiInstanceInvalidationService.class) : null;
                builder2.queryExecutor = new DispatchingExecutor(1);
                return (KeyValueDatabase) builder2.build();
            case 5:
                return collectionutil.EmptyCollection.INSTANCE;
            case 6:
            case 7:
                int i;
                // Nested mapping: index 6 yields 1 and index 7 yields 0.
                switch(index){
                    case 6:
                        i=1;
                        break;
                    default:
                        i=0;
                }
                return (Integer) i;
            case 8:
                return (Long) (-1L);
            case 9:
                return (String) "normal";
            default:
                // Index 10 (defaultProvider) lands here, and flag() returns true for it.
                return flag();
        }
    }

    public static final InitProvider profileDatabaseProvider= new InitProvider(0);

    public static final InitProvider flagTrueProvider = new InitProvider(1);

    public static final InitProvider flagTrueAltProvider = new InitProvider(2);

    public static final InitProvider settingsDatabaseProvider = new InitProvider(3);

    public static final InitProvider flagFalseProvider = new InitProvider(4);

    public static final InitProvider unitProvider = new InitProvider(5);

   

    public static final InitProvider intOneProvider= new InitProvider(6);

    public static final InitProvider intZeroProvider= new InitProvider(7);

    public static final InitProvider minusOneProvider =new InitProvider(8);

   
    public static final InitProvider normalModeProvider= new InitProvider(9);

   
    public static final InitProvider defaultProvider= new InitProvider(10);
}
