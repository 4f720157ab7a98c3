// Stand-in for an SDK internal (renamed in the code) that app/delegate/DispatchingWebViewClient.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.facebook;

public class u_2 {

    public u_2(com.facebook.p_2 a0, String a1) {
    }
}
