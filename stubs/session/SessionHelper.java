// Stand-in for the Paytm session store (renamed session.SessionHelper in the code; Paytm SDK, not served):
package session;

/** No Paytm session is kept here, so each id is empty. */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static String correlationId(String key) {
        return "";
    }

    public static String encryptedAuthCode(String key) {
        return "";
    }

    public static String getSessionToken(Object session) {
        return "";
    }

    public static String getSessionId(Object session) {
        return "";
    }
}
