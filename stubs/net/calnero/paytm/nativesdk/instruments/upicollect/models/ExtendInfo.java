// Stand-in for the Paytm native SDK's ExtendInfo (renamed net.calnero.paytm.nativesdk.instruments.upicollect.models.ExtendInfo in the code; Paytm SDK, not served): the extra fields
// of a UPI request.
package net.calnero.paytm.nativesdk.instruments.upicollect.models;

public final class ExtendInfo {
    public String udf1;
    public String udf2;
    public String udf3;
    public String sdkType;
    public String payerPSPApp;
    public String comments;
    public String mercUnqRef;

    public void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public void setPayerPSPApp(String payerPSPApp) {
        this.payerPSPApp = payerPSPApp;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setMercUnqRef(String mercUnqRef) {
        this.mercUnqRef = mercUnqRef;
    }
}
