package brinoria.diya_library.activity;

/** Told by a list adapter when its last row comes into view, so the next page can be fetched. */
public interface DiyaOnLoadMoreListener {
    void onLoadMore();
}
