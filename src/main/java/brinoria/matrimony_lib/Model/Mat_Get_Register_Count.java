package brinoria.matrimony_lib.Model;

/** Number of profiles registered so far, with its label. */
public class Mat_Get_Register_Count {
    private String msg;
    private String count;

    public String getMsg() {
        return msg;
    }

    public String getCount() {
        return count;
    }
}
