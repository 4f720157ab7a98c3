// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package paytmres;

public class PaytmStrings {

    public static int paytm_one_click_error = brinoria.telugu.calendar.R.string.paytm_one_click_error;
}
