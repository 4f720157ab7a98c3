// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/PolicyDescriptor.java, an R8-merged class, implements or calls:
// compile-only: the base of load-balancer policy providers.
package balancer;

public abstract class PolicyFactory {
}
