package adapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeMenuHolder.FirstPageLoader(adapter: ChildAdapter, page: ArrayList<Any?>, position: Int) {
    // loadButtons fills page before the adapter receives it, on the caller's dispatcher.
    loadButtons(isFirstPage = true, items = page)
    // The adapter is updated on the main thread
    withContext(Dispatchers.Main) {
        adapter.LoadCategoriesContinuation(position, page)
    }
}
