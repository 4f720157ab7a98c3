// Stand-in for an SDK internal (renamed in the code) that a task switches on.
package subscription;

public interface SubscriptionEnabler {
    void setEnabled(boolean enabled);
}
