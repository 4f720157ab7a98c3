package data;

/** Kotlin's Pair as the lists hold it: a first and a second value. */
public class ItemPair {
    public final Object first;
    public final Object second;

    public ItemPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
