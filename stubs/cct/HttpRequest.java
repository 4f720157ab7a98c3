// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: datatransport's CCT request.
package cct;

import java.net.URL;

public class HttpRequest {
    public URL url;
    public String apiKey;
    public Object body;
}
