/*
 * Listener contract for page start and finish, SSL errors, reloads and URL loads.
 */
package app.callback2;

import android.net.http.SslError;

public interface WebCallback {

    public void onPageStarted(String url);

    public void onPageFinished(String url);

    public void onSslError(SslError error);

    public void onReload();

    public void onUrlLoad(String url);

}
