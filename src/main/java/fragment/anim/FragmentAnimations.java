/*
 * Six int constants named for fragment open, close and fade transitions, each with an enter and an
 * exit value, all fixed at compile time.
 */
package fragment.anim;

public abstract class FragmentAnimations {
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
}
