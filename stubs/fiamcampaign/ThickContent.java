// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's campaign (not served).
package fiamcampaign;

import java.util.ArrayList;
import java.util.List;

public class ThickContent {
    public final List<fiam.TriggeringCondition> triggeringConditions = new ArrayList<>();
    public boolean testCampaign;
    public int payloadCase;
    public final Payload payload = new Payload();

    public List<fiam.TriggeringCondition> getTriggeringConditions() {
        return triggeringConditions;
    }

    public boolean isTestCampaign() {
        return testCampaign;
    }

    public Object getPayloadCase() {
        return payloadCase;
    }

    public Payload getVanillaPayload() {
        return payload;
    }

    public Payload getExperimentalPayload() {
        return payload;
    }

    public static final class Payload {
        public String campaignId = "";

        public String getCampaignId() {
            return campaignId;
        }
    }
}
