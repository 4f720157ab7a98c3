package homebuttons;

/** The saved home buttons' companion: how many buttons the home row holds. */
public final class HomeButtonConstants {
    public static int count;

    private HomeButtonConstants() {
    }
}
