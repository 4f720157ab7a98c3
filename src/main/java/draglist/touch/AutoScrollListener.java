package draglist.touch;

/** What AutoScroller scrolls: the drag list's RecyclerView. */
public interface AutoScrollListener {
}
