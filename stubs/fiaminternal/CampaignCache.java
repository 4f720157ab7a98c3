// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's campaign cache (not served).
package fiaminternal;

public class CampaignCache {
    public Object clock;
    public android.app.Application application;
}
