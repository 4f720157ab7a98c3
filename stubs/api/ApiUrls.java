// Stand-in for the Paytm native SDK's URLs (renamed api.ApiUrls in the code; Paytm SDK, not served): the request URLs, under the
// base URL of Paytm's server (a setting: system property paytm.api.base).
package api;

public final class ApiUrls {
    private ApiUrls() {
    }

    public static String getBaseUrl() {
        return System.getProperty("paytm.api.base", "http://localhost:9/theia");
    }

    public static String buildTransactionRequestId(String mid, String orderId) {
        return getBaseUrl() + "/api/v1/processTransaction?mid=" + mid + "&orderId=" + orderId;
    }

    public static String buildTokenBinUrl(String mid, String orderId) {
        return getBaseUrl() + "/api/v1/fetchBinDetail?mid=" + mid + "&orderId=" + orderId;
    }

    public static String buildEmiUrl(String mid, String orderId) {
        return getBaseUrl() + "/api/v1/fetchEMIDetail?mid=" + mid + "&orderId=" + orderId;
    }
}
