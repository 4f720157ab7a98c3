package brinoria.telugu.calendar.activity

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import brinoria.telugu.calendar.R
import brinoria.telugu.calendar.custom_views.autoimageslider.SliderView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.material.appbar.AppBarLayout
import prefs.PrefsHelper
import app.bottomsheet.*
import app.calendar.util.CalendarUtils
import app.dispatch.DispatchRunnable
import app.launcher.HomeActionHandler
import app.listeners.MainOpenClickListener
import app.model.ImageItem
import app.slider.HomeSliderAdapter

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

        /** The banner last put on a screen by loadAds. */
        @JvmField
        var adView: AdManagerAdView? = null

        /** The interstitial kept for the home's exit, dropped when ads are removed. */
        @JvmField
        var cachedAd: AdManagerInterstitialAd? = null

        fun saveString(context: Context, key: String, value: String) {
            prefs.putString(context, key, value)
        }

        /**
         * Puts a banner with the stored unit id (BannerId) into layout; when no ad comes, the
         * layout is hidden.
         */
        @JvmStatic
        fun loadAds(activity: Activity, layout: LinearLayout) {
            val banner = AdManagerAdView(activity)
            banner.setAdSizes(AdSize.BANNER)
            banner.setAdUnitId(prefs.getString(activity, "BannerId"))
            banner.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    layout.visibility = View.GONE
                }
            })
            layout.removeAllViews()
            layout.addView(banner)
            banner.loadAd(AdManagerAdRequest.Builder().build())
            adView = banner
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    banner.destroy()
                    if (adView === banner) adView = null
                }
            })
        }

        @JvmStatic
        fun showAd(activity: Activity, layout: LinearLayout) = loadAds(activity, layout)

        @JvmStatic
        fun showAds(activity: Activity, layout: LinearLayout) = loadAds(activity, layout)

        @JvmStatic
        fun showBanner(activity: Activity, layout: LinearLayout) = loadAds(activity, layout)

        @JvmStatic
        fun showAdLayout(activity: Activity, layout: LinearLayout) = loadAds(activity, layout)

        @JvmStatic
        fun loadBanner(activity: Activity, layout: LinearLayout) = loadAds(activity, layout)

        @JvmStatic
        fun fillAdLayout(activity: Activity, layout: LinearLayout) = loadAds(activity, layout)
    }

    @JvmField
    var dialogMode = 0

    @JvmField
    var rateCheck = 0

    @JvmField
    var inAppReview = "0"

    /** Opens the remove-ads purchase screen; its result is read back from the stored prefs. */
    @JvmField
    val billingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    lateinit var appBarLayout: AppBarLayout
    lateinit var recyclerView: RecyclerView
    lateinit var bannerImage: ImageView
    lateinit var sliderView: SliderView

    /** The slider's images and adapter: DispatchRunnable fills them when the slider answer comes. */
    @JvmField
    val sliderItems = ArrayList<ImageItem>()

    @JvmField
    var sliderAdapter: HomeSliderAdapter? = null

    fun getSliderSize(): Int = sliderItems.size

    /** A tile of the grid opens its module by name, as the new home's tiles do. */
    fun openItem(name: String) = HomeActionHandler().handleImageClick(this, name)

    /** The matrimony module, as the new home opens it (the extras are the notification's, empty here). */
    fun openMatrimony(goTo: String, userId: String, action: String, notiId: String) = HomeActionHandler.openMatrimony(this)
    lateinit var adsLayout: LinearLayout

    /** The grid's adapter; the home sets none yet. */
    @JvmField
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    /** A minute passed (MainOpenReceiver, action 0): the grid is drawn again. */
    fun onTimeTick() {
        adapter?.notifyDataSetChanged()
    }

    /** The context the Diya shop's values are stored with before it opens. */
    @JvmField
    val diyaValues: Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_open)
        appBarLayout = findViewById(R.id.appBarLayout)
        recyclerView = findViewById(R.id.recyclerView)
        bannerImage = findViewById(R.id.bannerImage)
        sliderView = findViewById(R.id.sliderView)
        adsLayout = findViewById(R.id.adsLayout)
        bannerImage.setImageBitmap(getDefaultBanner())
        // The banner slider's fetch (DispatchRunnable 27); without slides the default banner stays.
        DispatchRunnable(this, 27).run()
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this))
        if (!sharedPreference.getBoolean(this, "add_remove")) {
            loadAds(this, adsLayout)
        }
        // The group buttons each open their bottom sheet.
        for ((id, sheet) in listOf(R.id.sheet_hora to ::HoraSheetFragment,
                R.id.sheet_modam to ::ModamSheetFragment, R.id.sheet_gems to ::GemsSheetFragment,
                R.id.sheet_navagraha to ::NavagrahaSheetFragment, R.id.sheet_pooja to ::PoojaSheetFragment,
                R.id.sheet_podopu to ::PodopuSheetFragment, R.id.sheet_poems to ::PoemsSheetFragment,
                R.id.sheet_petrol to ::PetrolSheetFragment, R.id.sheet_temple to ::TempleBottomSheet,
                R.id.sheet_anmeegam to ::AnmeegamBottomSheet, R.id.sheet_vegetable to ::VegetableBottomSheet,
                R.id.sheet_audio_video to ::AudioVideoBottomSheet, R.id.sheet_baby to ::BabySheetFragment)) {
            findViewById<View>(id).setOnClickListener { sheet().show(supportFragmentManager, "ModalBottomSheet") }
        }
        // The day, month, rasi palan, festival, notification, share, notes, privacy, Diya and matrimony
        // buttons go through MainOpenClickListener's actions.
        for ((id, action) in listOf(R.id.old_day to 0, R.id.old_month to 1, R.id.old_rasi to 2, R.id.sheet_festival to 3,
                R.id.old_noti to 4, R.id.old_share to 6, R.id.old_notes to 8, R.id.old_privacy to 11, R.id.old_diya to 13,
                R.id.old_matrimony to 14)) {
            findViewById<View>(id).setOnClickListener(MainOpenClickListener(this, action))
        }
    }

    /** Ads were bought away: the banner slot goes. */
    fun onAdsRemoved() {
        adsLayout.visibility = View.GONE
    }

    /** The banner shown when no slider images can be loaded. */
    fun getDefaultBanner(): Bitmap = BitmapFactory.decodeResource(resources, R.drawable.main_open_default_banner)
}
