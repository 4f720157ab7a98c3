// Stand-in for Firebase In-App Messaging's display context (an SDK internal, not served).
package app.clicks;

import android.app.Application;

import fiam.FiamAlphaController;
import fiam.FiamDisplayManager;

public final class FiamContext {
    public final FiamDisplayManager displayRenderer = new FiamDisplayManager();
    public final FiamAlphaController alphaController = new FiamAlphaController();
    public Application application;
    public Object callbacks;
    public Message message;

    public static final class Message {
        public final CampaignMetadata campaignMetadata = new CampaignMetadata();
    }

    public static final class CampaignMetadata {
        public String campaignId = "";
    }

    public void dismiss(android.app.Activity activity) {
        dismiss();
    }

    public void dismiss() {
        displayRenderer.activeController = null;
        message = null;
    }
}
