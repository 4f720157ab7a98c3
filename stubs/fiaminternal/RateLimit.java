// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's rate limit (not served).
package fiaminternal;

public class RateLimit {
}
