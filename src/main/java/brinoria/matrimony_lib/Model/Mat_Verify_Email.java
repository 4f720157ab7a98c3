package brinoria.matrimony_lib.Model;

/** Reply of a verification action (OTP check, e-mail check, preference count). */
public class Mat_Verify_Email {
    private String status;
    private String msg;
    private String filterCount;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getFilterCount() {
        return filterCount;
    }
}
