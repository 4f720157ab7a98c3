// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's fetched campaigns (not served).
package fiamfetch;

import java.util.ArrayList;
import java.util.List;

public class CampaignsResponse {
    public final List<Object> messages = new ArrayList<>();

    public long getExpirationEpochTimestampMillis() {
        return 0L;
    }

    public List<Object> getMessages() {
        return messages;
    }
}
