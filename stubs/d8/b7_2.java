// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: a transport response receiver.
package d8;

import java.util.List;
import java.util.Map;

public class b7_2 {
    public int lastStatus;

    public void n(String tag, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        lastStatus = status;
    }
}
