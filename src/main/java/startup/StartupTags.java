/*
 * One int constant that AppInitializer passes to Context.getString to get its startup marker.
 */
package startup;

public abstract class StartupTags {
    public static final int androidx_startup = 2131951675;
}
