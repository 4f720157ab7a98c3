package cards;

/** The riddles screen, as its page listener's callback. */
public interface PagerCallback {
}
