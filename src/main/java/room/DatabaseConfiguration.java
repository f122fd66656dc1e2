/*
 * Wraps the configuration Room passes in, so the database class reads the context and name
 * directly and gets an OpenHelperFactory built on the SQLite factory Room was configured with.
 */
package room;

import android.content.Context;

import sqlite.OpenHelperFactory;

/** Room's DatabaseConfiguration, with its open helper factory in this project's types. */
public final class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration configuration;
    public final Context context;
    public final String name;
    public final OpenHelperFactory openHelperFactory;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.context = configuration.context;
        this.name = configuration.name;
        this.openHelperFactory = new OpenHelperFactory(configuration.sqliteOpenHelperFactory);
    }
}
