package adapter

/** The holder's button query, called by name as the page loaders call it. */
internal fun HomeMenuHolder.loadButtons(position: Int = 0, isFirstPage: Boolean = false, items: ArrayList<Any?>) =
    HomeMenuHolder.`loadButtons$default`(this, position, isFirstPage, items, 0)

/** The "more" dialog's coroutine steps, run on the adapter once its page is loaded. */
internal fun ChildAdapter.LoadCategoriesContinuation(type: Int, list: ArrayList<Any?>) =
    adapter.LoadCategoriesContinuation(this, type, list, null).invokeSuspend(Unit)

internal fun ChildAdapter.LoadSubCategoriesContinuation(type: Int, list: ArrayList<Any?>) =
    adapter.LoadSubCategoriesContinuation(this, type, list, null).invokeSuspend(Unit)
