// Stand-in for the Paytm native SDK's request factory (renamed factory.PaymentRequestFactory in the code; Paytm SDK, not served): a card
// request's fields and its channel.
package factory;

import java.util.HashMap;

import app.handler.TransactionRequest;

import model.ChannelInfo;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.dataSource.models.CardRequestModel;

public final class PaymentRequestFactory {
    private PaymentRequestFactory() {
    }

    public static TransactionRequest createRequest(CardRequestModel card, String paymentMode, boolean savedCard, String payMethodType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mid", DependencyProvider.getMerchantHelper().getMid());
        params.put("orderId", DependencyProvider.getMerchantHelper().getOrderId());
        params.put("paymentMode", paymentMode);
        params.put("authMode", card.getAuthMode());
        TransactionRequest request = new TransactionRequest(null, params);
        request.paymentMode = payMethodType;
        return request;
    }

    public static ChannelInfo createChannelInfo(String bankCode, String authMode, String payMethodType, String channelCode) {
        ChannelInfo info = new ChannelInfo();
        info.bankCode = bankCode;
        info.authMode = authMode;
        info.payMethodType = payMethodType;
        info.channelCode = channelCode;
        return info;
    }
}
