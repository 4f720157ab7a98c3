package brinoria.matrimony_lib.Model;

/**
 * One row of the dashboard reply (JSON keys are the field names): a section of profiles, its title
 * and child list as in Mat_Get_Match_Profiles; the first row also carries the account state.
 */
public class Mat_Dashboard_list extends Mat_Get_Match_Profiles {
    private String customerCare = "";

    public String getCustomerCare() {
        return customerCare;
    }

    public void setCustomerCare(String customerCare) {
        this.customerCare = customerCare;
    }
}
