package b2;

/** Room's RoomDatabase under the name the baby-names databases extend (the same class as database.SqlDatabase). */
public abstract class RoomDatabase extends database.SqlDatabase {
}
