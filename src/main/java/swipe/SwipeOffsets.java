package swipe;

/** Offsets of a swipe-to-reveal row (HomeActionHandler): open, snap, clamp and fraction. */
public interface SwipeOffsets {
    int openOffset(int i, float y);

    int snapOffset(int i, float y);

    int clampOffset(int i, int boxCount);

    float openFraction(int i, int offset);

    int offsetFor(int i, float y);
}
