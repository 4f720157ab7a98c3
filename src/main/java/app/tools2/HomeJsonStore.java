package app.tools2;

/**
 * What the home page hands on: its JSON (HomeFragment.sharedText) to the day and month views, and
 * the request that the home page reload its sections when the user comes back.
 */
public final class HomeJsonStore {

    private HomeJsonStore() {
    }

    public static String json() {
        return HomeFragment.sharedText;
    }

    public static void reload() {
        HomeFragment.refreshFlag = 1;
    }
}
