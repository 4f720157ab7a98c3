package mugurtham;

/** One booked muhurtham service as the services server lists it. */
public class MuhurthamServiceData {
    public int id;
    public String name = "";
    public String nakshatram = "";
    public String dateStart = "";
    public String dateEnd = "";
    public String fatherName = "";
    public String fatherNakshatram = "";
    public String firmName = "";
    public String partnerName = "";
    public String businessType = "";
    public String headOfFamily = "";
    public int boyOrGirl;
    public String secondName = "";
    public String secondNakshatram = "";
    public String cdate = "";
    public String answer = "";
    public String serviceName = "";
    public int serviceId;
    public String paymentStatus = "";
    // 1 when the chosen period has no muhurtham date (the services list offers a date edit) / has passed (it offers Delete).
    public int isEdit;
    public int isDelete;
    public String txnId = "";
    public String txnDate = "";
    public String orderId = "";
    public String invoicePdf = "";
    public String childNo = "";
    public String doctorDate = "";
    public String additionalDetails = "";
}
