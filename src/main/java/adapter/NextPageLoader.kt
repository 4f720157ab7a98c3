package adapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeMenuHolder.NextPageLoader(adapter: ChildAdapter, period: Int, nextPage: ArrayList<Any?>) {
    // loadButtons fills nextPage before the adapter receives it, on the caller's dispatcher.
    loadButtons(period, items = nextPage)
    // The adapter is updated on the main thread
    withContext(Dispatchers.Main) {
        adapter.LoadSubCategoriesContinuation(period, nextPage)
    }
}
