// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: SupportSQLiteOpenHelper.Configuration (a context, b name, c callback, d use-no-backup-directory, e allow-data-loss-on-recovery).
package g2;

public final class e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public e_2(Object context, Object name, Object callback, Object useNoBackupDirectory, Object allowDataLossOnRecovery) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
        this.e = allowDataLossOnRecovery;
    }
}
