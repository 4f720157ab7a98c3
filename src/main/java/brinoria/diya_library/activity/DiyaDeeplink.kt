/*
 * Routes each incoming VIEW link to the main page, a product page or a web page screen, then
 * finishes itself. Before routing, it runs UseMe.insertValues and makes sure the wishlist and
 * addtocart tables exist in diya_database. The link is then tested against an ordered chain of
 * cases: bare shop homes, category links, product links, index.php links, any other https link,
 * and everything else. Category and product links are split on "&" to pull out ids, language and
 * campaign values, which are written to DiyaSharedPreference before the next activity starts.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import brinoria.diya_library.DiyaSharedPreference
import brinoria.diya_library.UseMe

/**
 * Has no layout; all work happens in onCreate, and every routed case ends with finish().
 */
class DiyaDeeplink : AppCompatActivity() {
    /**
     * Opened and closed inside onCreate only to create tables; it is not kept open afterwards.
     */
    lateinit var sqLiteDatabase: SQLiteDatabase
    /**
     * Holds the values read and written below, such as USER_LANGUAGE, USER_CAMPAIGN, USER_SOURCE,
     * USER_MEDIUM, deeplink_url and DIYA_OTHERS, each stored against this activity as context.
     */
    var diyaSharedPreference = DiyaSharedPreference()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // payloadData is the raw link string used for most matching, while data.toString() is used
        // for the exact-host tests and prefix stripping.
        val action = intent.action
        val payloadData = intent.dataString
        val data = intent.data
        println(" $data")
        UseMe.insertValues(this@DiyaDeeplink)
        // The tables are created with IF NOT EXISTS, so repeated launches leave existing rows
        // alone; the handle is closed at once because nothing below uses it.
        sqLiteDatabase = openOrCreateDatabase("diya_database", MODE_PRIVATE, null)
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS wishlist (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, wishlist_id INTEGER)")
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS addtocart (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, addtocart_id INTEGER)")
        sqLiteDatabase.close()
        // Only ACTION_VIEW with a non-null link is routed; any other launch falls through without
        // starting a screen or calling finish().
        if (Intent.ACTION_VIEW == action && payloadData != null) {
            // strip the known prefix, leaving the path and query
            var url: String = when {
                data.toString().contains("https://shop-one.example/") -> {
                    data.toString().replace("https://shop-one.example/".toRegex(), "")
                }
                data.toString().contains("https://shop-two.example/") -> {
                    data.toString().replace("https://shop-two.example/".toRegex(), "")
                }
                data.toString().contains("https://shop-three.example/") -> {
                    data.toString().replace("https://shop-three.example/".toRegex(), "")
                }
                else -> {
                    data.toString().replace("diyastore://diyastore/".toRegex(), "")
                }
            }
            println("== diya : "+url)
            // Every extracted value starts empty, so a missing parameter reaches the next screen
            // or preferences as an empty string.
            var proid = ""
            var s = ""
            var c = ""
            var m = ""
            var cat_id_from_push = ""
            var lang = ""



            // An exact bare host with nothing after the slash opens the main page as the root of a
            // new task; CLEAR_TASK with NEW_TASK drops the app's existing back stack.
            if ( data.toString() == "https://shop-one.example/") {
                val homePageIntennt = Intent(this, DiyaMainPage::class.java)
                homePageIntennt.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                homePageIntennt.putExtra("activity_from", "deeplink")
                startActivity(homePageIntennt)
                this@DiyaDeeplink.finish()
            } else if (data.toString() == "https://shop-two.example/") {
                val homePageIntennt = Intent(this, DiyaMainPage::class.java)
                homePageIntennt.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                homePageIntennt.putExtra("activity_from", "deeplink")
                startActivity(homePageIntennt)
                this@DiyaDeeplink.finish()
            } else if (data.toString() == "https://shop-three.example/") {
                val homePageIntennt = Intent(this, DiyaMainPage::class.java)
                homePageIntennt.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                homePageIntennt.putExtra("activity_from", "deeplink")
                startActivity(homePageIntennt)
                this@DiyaDeeplink.finish()
            } else if (payloadData.contains("?catid=") || payloadData.contains("category_search?id=")) {
                val extract = payloadData.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (s1 in extract) {
                    if (s1.contains("lang=")) {
                        val s2 = s1.trim { it <= ' ' }
                        lang = s2.replace("lang=".toRegex(), "")
                    } else if (s1.contains("langid=")) {
                        val s2 = s1.trim { it <= ' ' }
                        lang = s2.replace("langid=".toRegex(), "")
                    } else {
                        if (s1.contains("?catid=")) {
                            // For the first segment, the substring starts at "?catid=", giving
                            // "?catid=12"; removing that marker leaves "12", and any later "?" is
                            // removed too.
                            cat_id_from_push = s1.substring(s1.indexOf("?catid=")).trim { it <= ' ' }
                            print("cat_id from notification $cat_id_from_push")
                            cat_id_from_push =
                                cat_id_from_push.trim { it <= ' ' }.replace("?catid=", "")
                            cat_id_from_push =
                                cat_id_from_push.replace("?", "")
                            print("cat_id from notification $cat_id_from_push")
                        }
                        // This is not an else-if: a segment holding both markers ends with the id
                        // from category_search?id=, because it is applied second.
                        if (s1.contains("category_search?id=")) {
                            cat_id_from_push = s1.substring(s1.indexOf("category_search?id=")).trim { it <= ' ' }
                            print("cat_id from notification $cat_id_from_push")
                            cat_id_from_push =
                                cat_id_from_push.trim { it <= ' ' }.replace("category_search?id=", "")
                            cat_id_from_push =
                                cat_id_from_push.replace("?", "")
                            print("cat_id from notification $cat_id_from_push")
                        }
                    }
                }
                println("== diya cat_id : $cat_id_from_push")
                println("== diya lang : $lang")
                // The link's language is stored only when no USER_LANGUAGE is saved yet, so an
                // earlier choice is never replaced by a link.
                if (lang.trim { it <= ' ' }.isNotEmpty()) {
                    var s2: String = diyaSharedPreference.getString(
                        this@DiyaDeeplink,
                        "USER_LANGUAGE"
                    )
                    // current language
                    s2 = s2.trim { it <= ' ' }
    
                    if (s2.isEmpty()) {
                        diyaSharedPreference.putString(
                            this@DiyaDeeplink,
                            "USER_LANGUAGE",
                            lang
                        )
                    }
                } else {
                    // lang empty
                    var s2: String = diyaSharedPreference.getString(
                        this@DiyaDeeplink,
                        "USER_LANGUAGE"
                    )
                    // current language
                    s2 = s2.trim { it <= ' ' }
    
                    // With no lang in the link and nothing saved, the language comes from the app
                    // metadata key app_language_id_diya_store; the "" + turns the returned value
                    // into a String.
                    if (s2.isEmpty()) {
                        diyaSharedPreference.putString(
                            this@DiyaDeeplink,
                            "USER_LANGUAGE",
                            "" + UseMe.getContentFromMetaData(
                                this@DiyaDeeplink,
                                "app_language_id_diya_store"
                            )
                        )
                    }
                }
                // Unlike the other routes, no task flags are set here, so the main page is pushed
                // onto the existing back stack with the category id as an extra.
                val homePageIntennt = Intent(this, DiyaMainPage::class.java)
                homePageIntennt.putExtra("activity_from", "deeplink")
                homePageIntennt.putExtra("category_id_from", cat_id_from_push)
                startActivity(homePageIntennt)
                this@DiyaDeeplink.finish()
            } else if (!payloadData.contains("shop-one.example/index.php") && (payloadData.contains("single-product.php?pro_id") || payloadData.startsWith("https://shop-one.example/") || payloadData.startsWith("https://shop-two.example/") || payloadData.startsWith("https://shop-three.example/"))) {
                if (url.isNotEmpty()) {
                    // Parsing uses the stripped url, not payloadData:
                    // "single-product.php?pro_id=45&lang=1&c=spring" yields proid "45", lang "1"
                    // and c "spring".
                    val extract = url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (s1 in extract) {
                        println("== diya url : $s1")
                        // pro_id is tested before the generic id= case; taking the substring from
                        // "pro_id=" and removing that marker leaves just the number.
                        if (s1.contains("single-product.php?pro_id")) {
                            var substring = s1.substring(s1.indexOf("pro_id=")).trim { it <= ' ' }
                            substring = substring.trim { it <= ' ' }
                            proid = substring.replace("pro_id=".toRegex(), "")
                        } else if (s1.contains("lang=")) {
                            val s2 = s1.trim { it <= ' ' }
                            lang = s2.replace("lang=".toRegex(), "")
                        } else if (s1.contains("langid=")) {
                            val s2 = s1.trim { it <= ' ' }
                            lang = s2.replace("langid=".toRegex(), "")
                        } else {
                            // Example: "item?id=7" gives the substring "id=7" and proid "7". This
                            // case sits ahead of c=, s= and m=, so a segment containing id= never
                            // sets them.
                            if (s1.contains("?id=") || s1.contains("id=")) {
                                var substring = s1.substring(s1.indexOf("id=")).trim { it <= ' ' }
                                substring = substring.trim { it <= ' ' }
                                proid = substring.replace("id=".toRegex(), "")
                            } else if (s1.contains("c=")) {
                                val substring = s1.trim { it <= ' ' }
                                c = substring.replace("c=".toRegex(), "")
                                if (c.trim { it <= ' ' }.isNotEmpty()) {
                                    diyaSharedPreference.putString(this@DiyaDeeplink, "USER_CAMPAIGN", c)
                                }
                            } else if (s1.contains("s=")) {
                                val substring = s1.trim { it <= ' ' }
                                s = substring.replace("s=".toRegex(), "")
                                if (s.trim { it <= ' ' }.isNotEmpty()) {
                                    diyaSharedPreference.putString(this@DiyaDeeplink, "USER_SOURCE", s)
                                }
                            } else if (s1.contains("m=")) {
                                val substring = s1.trim { it <= ' ' }
                                m = substring.replace("m=".toRegex(), "")
                                if (m.trim { it <= ' ' }.isNotEmpty()) {
                                    diyaSharedPreference.putString(this@DiyaDeeplink, "USER_MEDIUM", m)
                                }
                            }
                        }
                    }
                }
                println("== diya pro_id : $proid")
                println("== diya c : $c")
                println("== diya s : $s")
                println("== diya m : $m")
                println("== diya lang : $lang")
                // The same rule as in the category branch applies: link language fills only an
                // empty USER_LANGUAGE, otherwise the metadata default is used.
                if (lang.trim { it <= ' ' }.isNotEmpty()) {
                    var s2: String = diyaSharedPreference.getString(
                        this@DiyaDeeplink,
                        "USER_LANGUAGE"
                    ) // current language
                    s2 = s2.trim { it <= ' ' }
    
                    if (s2.isEmpty()) {
                        diyaSharedPreference.putString(
                            this@DiyaDeeplink,
                            "USER_LANGUAGE",
                            lang
                        )
                    }
                } else {  // lang empty
                    var s2: String = diyaSharedPreference.getString(
                        this@DiyaDeeplink,
                        "USER_LANGUAGE"
                    ) // current language
                    s2 = s2.trim { it <= ' ' }
                    if (s2.isEmpty()) {
                        diyaSharedPreference.putString(
                            this@DiyaDeeplink,
                            "USER_LANGUAGE",
                            "" + UseMe.getContentFromMetaData(
                                this@DiyaDeeplink,
                                "app_language_id_diya_store"
                            )
                        )
                    }
                }
                // product_id is always sent as a String; when no id was found it is the empty
                // string.
                val intent = Intent(this, DiyaProductView::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("activity_from", "deeplink")
                intent.putExtra("product_id", "" + proid)
                startActivity(intent)
                this@DiyaDeeplink.finish()
            } else if (payloadData.contains("shop-one.example/index.php")) {
                diyaSharedPreference.putString(this,"deeplink_url",payloadData)

                val homePageIntennt = Intent(this, DiyaMainPage::class.java)
                homePageIntennt.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                homePageIntennt.putExtra("activity_from", "deeplink")
                startActivity(homePageIntennt)
                this@DiyaDeeplink.finish()
            }
            else if(data.toString().contains("https://")){
                diyaSharedPreference.putInt(this,"DIYA_OTHERS",1)

                val intent = Intent(this, DiyaPrivacyPolicy::class.java)
                intent.putExtra("url", data.toString())
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                this@DiyaDeeplink.finish()
            }
            else {
                // Non-https links that matched none of the category or product markers above land
                // here and open the main page as a fresh task root.
                val homePageIntennt = Intent(this, DiyaMainPage::class.java)
                homePageIntennt.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                homePageIntennt.putExtra("activity_from", "deeplink")
                startActivity(homePageIntennt)
                this@DiyaDeeplink.finish()
            }
        }

    }
}
