// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/PolicyDescriptor.java, an R8-merged class, implements or calls:
// compile-only: a parsed load-balancing policy config.
package app.paytm.bridge;

public class ParsedConfig {
}
