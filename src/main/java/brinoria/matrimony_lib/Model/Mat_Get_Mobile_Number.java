/*
 * Carries a login or number-check reply as read-only values: there are getters but no setters or
 * constructor arguments, so every field keeps its Java default (null for text and the list, 0 for
 * photoShow) unless something outside this class writes it. The nested Query type groups ten text
 * fields for each entry of querys.
 */
package brinoria.matrimony_lib.Model;

import java.util.List;

/** Login reply: account state, the OTP sent and, for a known number, the SQL that rebuilds the local profile rows. */
public class Mat_Get_Mobile_Number {
    private String status;
    private String acStatus;
    private String isDelete;
    private String deleteMsg;
    private String msg;
    private String customer_care;
    private String userId;
    /**
     * An int here, whereas Mat_Get_Match_Profiles keeps photoShow as text.
     */
    private int photoShow;
    private String otp;
    private String insertQueryString;
    /**
     * Starts null, so a caller must check it before iterating, even when the rest of the reply is
     * filled.
     */
    private List<Query> querys;

    public String getStatus() {
        return status;
    }

    public String getAcStatus() {
        return acStatus;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getDeleteMsg() {
        return deleteMsg;
    }

    public String getMsg() {
        return msg;
    }

    public String getCustomer_care() {
        return customer_care;
    }

    public String getUserId() {
        return userId;
    }

    public int getPhotoShow() {
        return photoShow;
    }

    public String getOtp() {
        return otp;
    }

    public String getInsertQueryString() {
        return insertQueryString;
    }

    public List<Query> getQuerys() {
        return querys;
    }

    /**
     * Shares its field names with Mat_Get_My_Profile.Query but is a separate type with no setters
     * and null defaults, so values pass between the two only by copying field by field.
     */
    public static class Query {
        private String profileOne;
        private String profileTwo;
        private String profileThree;
        private String profileFour;
        private String profileExtra;
        private String district;
        private String profile_other;
        private String profile_other_one;
        private String profile_call_timing;
        private String profile_division;

        public String getProfileOne() {
            return profileOne;
        }

        public String getProfileTwo() {
            return profileTwo;
        }

        public String getProfileThree() {
            return profileThree;
        }

        public String getProfileFour() {
            return profileFour;
        }

        public String getProfileExtra() {
            return profileExtra;
        }

        public String getDistrict() {
            return district;
        }

        public String getProfile_other() {
            return profile_other;
        }

        public String getProfile_other_one() {
            return profile_other_one;
        }

        public String getProfile_call_timing() {
            return profile_call_timing;
        }

        public String getProfile_division() {
            return profile_division;
        }
    }
}
