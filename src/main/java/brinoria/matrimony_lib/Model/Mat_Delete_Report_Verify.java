package brinoria.matrimony_lib.Model;

/** Plain reply of a server action: status, message and an optional response text. */
public class Mat_Delete_Report_Verify {
    private String status;
    private String message;
    private String response;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResponse() {
        return response;
    }
}
