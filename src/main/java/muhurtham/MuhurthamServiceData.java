/*
 * Carries a service booking that arrives by push message: it extends the mugurtham booking with
 * the post's kind, title and type, and adds setters and two getters over the inherited public
 * fields. Each setter only assigns its field, with no check, so passing null replaces the
 * inherited "" default with null. Only part of the inherited fields have setters; isDelete, the
 * transaction, order and invoice fields, childNo and doctorDate have none and are set directly,
 * since they stay public.
 */
package muhurtham;

/** A service booking as a push message brings it, with the post kind, title and type a post notification shows. */
public class MuhurthamServiceData extends mugurtham.MuhurthamServiceData {
    public int postType;
    public String title;
    public String type;
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNakshatram(String nakshatram) {
        this.nakshatram = nakshatram;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSecondNakshatram(String secondNakshatram) {
        this.secondNakshatram = secondNakshatram;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setHeadOfFamily(String headOfFamily) {
        this.headOfFamily = headOfFamily;
    }

    /**
     * The setter's name drops the "Or" of the field it writes, boyOrGirl.
     */
    public void setBoyGirl(int boyOrGirl) {
        this.boyOrGirl = boyOrGirl;
    }

    public void setAdditionalDetails(String additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFatherNakshatram(String fatherNakshatram) {
        this.fatherNakshatram = fatherNakshatram;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * setIsEdit and getIsEdit pass any int through unchanged; nothing limits the value to 0 or 1.
     */
    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public String getServiceName() {
        return serviceName;
    }
}
