package caldata

import app.tools2.HomeJsonStore

/** The home page's calendar JSON as last loaded (HomeFragment.sharedText). */
object CalendarCache {
    val json: String?
        get() = HomeJsonStore.json()
}
