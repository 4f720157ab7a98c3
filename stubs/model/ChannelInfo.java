// Stand-in for the Paytm native SDK's channel info (renamed model.ChannelInfo in the code; Paytm SDK, not served): the bank, auth mode, pay
// method and channel of a payment.
package model;

public final class ChannelInfo {
    public String bankCode;
    public String authMode;
    public String payMethodType;
    public String channelCode;
    public String paymentMode;
}
