// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: the Facebook SDK's "me" request callback.
package app.delegate;

import org.json.JSONObject;

public interface f1_2 {
    void i(JSONObject user);

    void m(com.facebook.FacebookException error);
}
