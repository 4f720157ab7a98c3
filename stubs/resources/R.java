// Stand-in for the Paytm native SDK's resources (renamed resources.R in the code; Paytm SDK, not served): its messages, from the app's strings.
package resources;

public final class R {
    public static final class string {
        public static final int paytm_no_connection = brinoria.telugu.calendar.R.string.paytm_no_connection;
        public static final int paytm_app_not_installed = brinoria.telugu.calendar.R.string.paytm_app_not_installed;
    }
}
