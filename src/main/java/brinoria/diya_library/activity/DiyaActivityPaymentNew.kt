/*
 * Shows one payment page in a WebView and watches each navigation the page starts. The first one
 * whose address begins with the callback prefix ends this screen and opens the order list in its
 * place.
 */
package brinoria.diya_library.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import brinoria.diya_library.R

/**
 * Hosted payment page of an order: opens v2_url; when the page goes on to cb_url (the payment is
 * over), the order list opens, where the order shows its payment status.
 */
class DiyaActivityPaymentNew : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_web)
        // Joining with "" turns a missing extra into the text "null" rather than a null reference,
        // so cbUrl is never null.
        val cbUrl = "" + intent.getStringExtra("cb_url")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)
        toolbar.setNavigationOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.web)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The empty check matters because every url starts with "". Without it, an empty
                // cb_url would end the payment at the page's first navigation.
                if (cbUrl.isNotEmpty() && url.startsWith(cbUrl)) {
                    val intent = Intent(this@DiyaActivityPaymentNew, DiyaMyOrder::class.java)
                    intent.putExtra("activity_from", "payment")
                    startActivity(intent)
                    finish()
                    return true
                }
                return false
            }
        }
        // loadUrl itself does not pass through shouldOverrideUrlLoading, so only navigations after
        // this first load are checked against cbUrl.
        webView.loadUrl("" + intent.getStringExtra("v2_url"))
    }
}
