// Stand-in for a Paytm All-in-One SDK internal (renamed in the code) that app/db/util/TransactionRunnable.java, an R8-merged class, calls:
// compile-only; the page that loads the bank's URL in its web view (the SDK itself does not run here).
package app.db.util;

public class MonthFragmentModern {
    public android.webkit.WebView webView;
}
