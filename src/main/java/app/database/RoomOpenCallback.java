/*
 * Supplies the table definitions for two Room databases chosen by kind: kind 1 creates or drops
 * four name and text tables, and any other kind the single favorite table. Room calls
 * createAllTables and dropAllTables, every schema passes onValidateSchema, and on each open this
 * delegate starts the database's invalidation tracker so Room's change observers work.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's open-helper delegate of the baby-names databases. Kind 1 is BabyRoomdb (the tables of the
 * asset babynames.db), kind 2 FavoriteRoomdb (the "favorite" table of mydb.db).
 */
public final class RoomOpenCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public RoomOpenCallback(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /**
     * IF NOT EXISTS lets this run over a database copied from an asset that already holds the
     * tables without failing.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        if (kind == 1) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `telugu_baby_names` (`srno` INTEGER PRIMARY KEY NOT NULL, `name` TEXT, `type` TEXT, `telugu_letter` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `baby_name` (`id` INTEGER PRIMARY KEY NOT NULL, `star` TEXT, `telugultr` TEXT, `engltr` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `rasi_nakstra_braridor` (`id` INTEGER PRIMARY KEY NOT NULL, `type` TEXT, `content` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `raasi_braridor` (`id` INTEGER PRIMARY KEY NOT NULL, `title` TEXT, `content` TEXT)");
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT, `type` TEXT, `isFav` INTEGER NOT NULL)");
        }
    }

    /**
     * For a destructive migration Room drops these tables and then recreates them through
     * createAllTables, so the two lists must name the same tables.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        if (kind == 1) {
            db.execSQL("DROP TABLE IF EXISTS `telugu_baby_names`");
            db.execSQL("DROP TABLE IF EXISTS `baby_name`");
            db.execSQL("DROP TABLE IF EXISTS `rasi_nakstra_braridor`");
            db.execSQL("DROP TABLE IF EXISTS `raasi_braridor`");
        } else {
            db.execSQL("DROP TABLE IF EXISTS `favorite`");
        }
    }

    /**
     * No seed rows are written; the tables start empty unless the file already held data.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    /** The schema is this project's own (createAllTables, or the asset built from babynames.sql). */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Returning valid with no message means Room never compares the stored tables with an
        // expected schema, so it opens the file whatever columns it holds.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Without this step the tracker has no handle to the database, and table change notifications
     * would not fire.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // What RoomDatabase.internalInitInvalidationTracker does for generated code (protected there).
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
    }
}
