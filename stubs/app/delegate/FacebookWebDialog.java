// Stand-in for an SDK internal (renamed in the code) that app/delegate/DispatchingWebViewClient.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package app.delegate;

public class FacebookWebDialog extends android.app.Dialog {

    public FacebookWebDialog(android.content.Context context) {
        super(context);
    }

    public boolean progressDisabled;

    public android.app.ProgressDialog progressDialog;

    public android.webkit.WebView webView;

    public android.view.View container;

    public android.view.View crossView;

    public boolean pageFinished;

    public void onError(com.facebook.j_2 a0) {
    }

    public String redirectUri;

    public android.os.Bundle parseUrlParams(String a0) {
        return null;
    }

    public app.delegate.LoginListener listener;

    public boolean completed;

    public void onError(com.facebook.u_2 a0) {
    }
}
