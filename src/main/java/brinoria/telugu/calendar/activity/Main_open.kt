package brinoria.telugu.calendar.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import brinoria.telugu.calendar.R
import com.google.android.material.appbar.AppBarLayout
import prefs.PrefsHelper

/**
 * The home of the older design, opened by the launcher when pref TEC_DESIGN_TYPE is not 0. Its
 * preferences are shared statically with the screens it opens.
 */
class Main_open : AppCompatActivity() {

    companion object {
        @JvmField
        var prefs = PrefsHelper(2)

        @JvmField
        var sharedPreference = prefs

        @JvmField
        var preferences = prefs

        fun saveString(context: Context, key: String, value: String) {
            prefs.putString(context, key, value)
        }
    }

    @JvmField
    var dialogMode = 0

    @JvmField
    var rateCheck = 0

    @JvmField
    var inAppReview = "0"

    lateinit var appBarLayout: AppBarLayout
    lateinit var recyclerView: RecyclerView
    lateinit var bannerImage: ImageView
    lateinit var adsLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_open)
        appBarLayout = findViewById(R.id.appBarLayout)
        recyclerView = findViewById(R.id.recyclerView)
        bannerImage = findViewById(R.id.bannerImage)
        adsLayout = findViewById(R.id.adsLayout)
        bannerImage.setImageBitmap(getDefaultBanner())
    }

    /** The banner shown when no slider images can be loaded. */
    fun getDefaultBanner(): Bitmap = BitmapFactory.decodeResource(resources, R.drawable.main_open_default_banner)
}
