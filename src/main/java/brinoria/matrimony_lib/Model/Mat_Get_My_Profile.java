/*
 * Holds a user's own profile reply: status text, a photo-visibility int and several lists of
 * nested records for images, partner preferences and query items. Every field starts non-null
 * (empty string, empty list or 0), and each nested type does the same, so callers can loop over
 * any list without a null check until a setter is given null. Getters return the held objects and
 * setters replace them, so changes through either reach this instance directly.
 */
package brinoria.matrimony_lib.Model;

import java.util.ArrayList;
import java.util.List;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_My_Profile {
    private String emailVerify = "";
    /**
     * The same Image type serves govtProof, jathakam and profile, so the three lists are told
     * apart only by which field holds them.
     */
    private List<Image> govtProof = new ArrayList<>();
    private String id = "";
    private List<Image> jathakam = new ArrayList<>();
    private String message = "";
    /**
     * Starts at 0; unlike Mat_Get_Match_Profiles, this class keeps photoShow as an int.
     */
    private int photoShow = 0;
    private List<Preference> preference = new ArrayList<>();
    private List<Image> profile = new ArrayList<>();
    private String profile_status = "";
    private List<Query> querys = new ArrayList<>();
    private String status = "";

    public String getEmailVerify() {
        return emailVerify;
    }

    public void setEmailVerify(String emailVerify) {
        this.emailVerify = emailVerify;
    }

    /**
     * Returns the live list, so adding to it changes this object; no copy is made.
     */
    public List<Image> getGovtProof() {
        return govtProof;
    }

    /**
     * Stores the given list reference as is; a null argument makes getGovtProof return null,
     * undoing the empty-list default. The other list setters behave the same way.
     */
    public void setGovtProof(List<Image> govtProof) {
        this.govtProof = govtProof;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Image> getJathakam() {
        return jathakam;
    }

    public void setJathakam(List<Image> jathakam) {
        this.jathakam = jathakam;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPhotoShow() {
        return photoShow;
    }

    public void setPhotoShow(int photoShow) {
        this.photoShow = photoShow;
    }

    public List<Preference> getPreference() {
        return preference;
    }

    public void setPreference(List<Preference> preference) {
        this.preference = preference;
    }

    public List<Image> getProfile() {
        return profile;
    }

    public void setProfile(List<Image> profile) {
        this.profile = profile;
    }

    public String getProfile_status() {
        return profile_status;
    }

    public void setProfile_status(String profile_status) {
        this.profile_status = profile_status;
    }

    /**
     * An empty list means there are no Query items; getQuerys returns null only after setQuerys
     * was given null.
     */
    public List<Query> getQuerys() {
        return querys;
    }

    public void setQuerys(List<Query> querys) {
        this.querys = querys;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** An uploaded photo, horoscope page or proof, and whether it is approved ("yes"). */
    public static class Image {
        /**
         * Both start as empty strings, so an Image whose status was never set does not equal
         * "yes".
         */
        private String img = "";
        private String imgstatus = "";

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgstatus() {
            return imgstatus;
        }

        public void setImgstatus(String imgstatus) {
            this.imgstatus = imgstatus;
        }
    }

    /** The caste and district the profile prefers in a partner. */
    public static class Preference {
        /**
         * Both start empty, so a Preference with neither value set still appears as an item in the
         * list.
         */
        private String caste_preference = "";
        private String district_preference = "";

        public String getCaste_preference() {
            return caste_preference;
        }

        public void setCaste_preference(String caste_preference) {
            this.caste_preference = caste_preference;
        }

        public String getDistrict_preference() {
            return district_preference;
        }

        public void setDistrict_preference(String district_preference) {
            this.district_preference = district_preference;
        }
    }

    /** Questions still open on the profile, one text per step. */
    public static class Query {
        /**
         * Declared ahead of its getter and setter, while the other fields come after them; field
         * order in Java has no effect on behaviour here.
         */
        private String district = "";

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        /**
         * These nine fields plus district match Mat_Get_Mobile_Number.Query by name, but here each
         * starts as an empty string and has a setter, so a Query built locally reads as blank
         * rather than null.
         */
        private String profileOne = "";
        private String profileTwo = "";
        private String profileThree = "";
        private String profileFour = "";
        private String profileExtra = "";
        private String profile_call_timing = "";
        private String profile_division = "";
        private String profile_other = "";
        private String profile_other_one = "";

        public String getProfileOne() {
            return profileOne;
        }

        public void setProfileOne(String profileOne) {
            this.profileOne = profileOne;
        }

        public String getProfileTwo() {
            return profileTwo;
        }

        public void setProfileTwo(String profileTwo) {
            this.profileTwo = profileTwo;
        }

        public String getProfileThree() {
            return profileThree;
        }

        public void setProfileThree(String profileThree) {
            this.profileThree = profileThree;
        }

        public String getProfileFour() {
            return profileFour;
        }

        public void setProfileFour(String profileFour) {
            this.profileFour = profileFour;
        }

        public String getProfileExtra() {
            return profileExtra;
        }

        public void setProfileExtra(String profileExtra) {
            this.profileExtra = profileExtra;
        }

        public String getProfile_call_timing() {
            return profile_call_timing;
        }

        public void setProfile_call_timing(String profile_call_timing) {
            this.profile_call_timing = profile_call_timing;
        }

        public String getProfile_division() {
            return profile_division;
        }

        public void setProfile_division(String profile_division) {
            this.profile_division = profile_division;
        }

        public String getProfile_other() {
            return profile_other;
        }

        public void setProfile_other(String profile_other) {
            this.profile_other = profile_other;
        }

        public String getProfile_other_one() {
            return profile_other_one;
        }

        public void setProfile_other_one(String profile_other_one) {
            // Like every setter here, it stores the value without checks, so null replaces the
            // empty-string default.
            this.profile_other_one = profile_other_one;
        }
    }
}
