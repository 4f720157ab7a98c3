// Stand-in for an SDK internal (renamed in the code) that app/delegate/DispatchingWebViewClient.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package com.facebook;

public class j_2 {

    public j_2(String a0, int a1, String a2) {
    }

    public j_2(Object a0, int a1, Object a2) {
    }
}
