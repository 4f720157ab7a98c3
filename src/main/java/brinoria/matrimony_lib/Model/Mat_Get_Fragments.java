/*
 * Holds account settings from a reply: page id and name, account and plan state, contact texts and
 * a nested set of four texts. No field has an initializer, so a key the reply leaves out reads as
 * null, and incompletemessage must be null-checked before its texts are read. Only plan_available
 * and livePlan have setters, so they are the only values code can change after the object is
 * built.
 */
package brinoria.matrimony_lib.Model;

/** Host settings of the logged-in account: the pages (fragments) the match list shows, plan state and contact texts. */
public class Mat_Get_Fragments {
    private String fragmentid;
    private String fragmentname;
    private String acStatus;
    private String ispartner;
    private String plan_available;
    private String livePlan;
    private String customerCare;
    private String testmonial;
    private String load_view_photo;
    private MaleFemaleContent incompletemessage;

    public String getFragmentid() {
        return fragmentid;
    }

    public String getFragmentname() {
        return fragmentname;
    }

    public String getAcStatus() {
        return acStatus;
    }

    public String getIspartner() {
        return ispartner;
    }

    public String getPlan_available() {
        return plan_available;
    }

    public void setPlan_available(String plan_available) {
        this.plan_available = plan_available;
    }

    public String getLivePlan() {
        return livePlan;
    }

    public void setLivePlan(String livePlan) {
        this.livePlan = livePlan;
    }

    public String getCustomerCare() {
        return customerCare;
    }

    public String getTestmonial() {
        return testmonial;
    }

    public String getLoad_view_photo() {
        return load_view_photo;
    }

    public MaleFemaleContent getIncompletemessage() {
        return incompletemessage;
    }

    /**
     * Static, so it is built without an outer Mat_Get_Fragments instance; it has getters only, so
     * after construction only reflection can set its four texts.
     */
    public static class MaleFemaleContent {
        private String maleText;
        private String femaleText;
        private String noGenderText;
        private String callNumbersText;

        public String getMaleText() {
            return maleText;
        }

        public String getFemaleText() {
            return femaleText;
        }

        public String getNoGenderText() {
            return noGenderText;
        }

        public String getCallNumbersText() {
            return callNumbersText;
        }
    }
}
