// Stand-in for the Paytm native SDK's VisaHelper (renamed net.calnero.paytm.nativesdk.base.VisaHelper in the code; Paytm SDK, not served).
package net.calnero.paytm.nativesdk.base;

public interface VisaHelper {
    Boolean isEnrollmentSucess(String firstSixDigits, String lastFourDigits, String extra, String customerId);

    TranscationListener getOneClickHelper(android.content.Context context, String channelCode);

    void setEnrollmentData(String firstSixDigits, String lastFourDigits, String extra, String customerId, String token);

    void verifyDevice(String firstSixDigits, String lastFourDigits, String extra, String paRes, String sessionToken,
                      String customerId, String sessionId, VisaListener listener);
}
