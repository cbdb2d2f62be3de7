// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory: createConfig(configuration) = create (m is its
// short name).
package sqlite;

public interface OpenHelperFactory {
    d6.d_2 createConfig(d6.b_2 config);

    default d6.d_2 m(d6.b_2 config) { return createConfig(config); }

    /** FrameworkSQLiteOpenHelperFactory. */
    OpenHelperFactory FRAMEWORK = config -> new framework.DatabaseOpenHelper(config.a, config.b, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
}
