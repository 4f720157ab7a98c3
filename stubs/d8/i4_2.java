// Stand-in for an SDK internal (renamed in the code) that app.delegate.DelegatingHandler, an R8-merged class, implements or calls: a transport response callback.
package d8;

import java.util.List;
import java.util.Map;

public interface i4_2 {
    void m(String tag, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
