/*
 * Holds a send-OTP reply as four strings behind plain accessors. Only status has a default, "".
 * mobile, otp and user_id read as null until a setter fills them, so callers must allow for null
 * before using them.
 */
package brinoria.diya_library.pojo;

import java.util.ArrayList;

/** The answer to a send-OTP request. */
public class DiyaOtp {
    private String status = "";
    private String mobile;
    private String otp;
    private String user_id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
