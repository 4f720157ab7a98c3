package jalvira;

/** The vastu tips and proverbs screen, as its page listener's callback. */
public interface JalviraCallback {
}
