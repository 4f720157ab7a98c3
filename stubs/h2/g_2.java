// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: the framework SupportSQLiteOpenHelper, made from the configuration values.
package h2;

public final class g_2 implements g2.g_2 {
    public final Object context;
    public final Object name;
    public final Object callback;
    public final Object useNoBackupDirectory;
    public final Object allowDataLossOnRecovery;

    public g_2(Object context, Object name, Object callback, Object useNoBackupDirectory, Object allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
