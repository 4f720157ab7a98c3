package brinoria.matrimony_lib.Model;

/** Share-and-earn reply: the referral message to share. */
public class Mat_Get_Share_Content {
    private String status;
    private String share_msg;

    public String getStatus() {
        return status;
    }

    public String getShare_msg() {
        return share_msg;
    }
}
