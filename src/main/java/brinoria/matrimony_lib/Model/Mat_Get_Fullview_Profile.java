package brinoria.matrimony_lib.Model;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_Fullview_Profile {
    private String status;

    public String getStatus() {
        return status;
    }
}
