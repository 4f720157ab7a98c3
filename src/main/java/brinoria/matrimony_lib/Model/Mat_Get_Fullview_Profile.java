/*
 * Holds the full record of one viewed profile: many text fields, two lists and one nested
 * FilterDetails, each behind a plain getter and setter that store and return values unchanged.
 * Every String starts as "", both lists start empty and filterDetails starts as an empty object,
 * so nothing read from a new instance is null until null is stored. Many values come under two or
 * three spellings, each its own field filled only from its own key, with no fallback between them.
 * Photo wraps one photo text, and FilterDetails holds the partner-preference pairs.
 */
package brinoria.matrimony_lib.Model;

import java.util.ArrayList;
import java.util.List;

/** One item of a matrimony server reply (JSON keys are the field names). */
public class Mat_Get_Fullview_Profile {
    /**
     * about_our_self and aboutus are separate fields with separate keys; a reply that fills one
     * leaves the other "".
     */
    private String about_our_self = "";
    private String aboutus = "";
    private String age = "";
    private String alt_mobile = "";
    private String alt_mobile_code = "";
    private String android_match = "";
    /**
     * annual_income and annualIncome are two keys, not one; a caller showing income must pick
     * which it reads, since neither getter consults the other.
     */
    private String annual_income = "";
    private String annualIncome = "";
    /**
     * asset_details, assetsInfo and assetsnetworth are three independent texts, each defaulting to
     * "" and each filled only from its own key.
     */
    private String asset_details = "";
    private String assetsInfo = "";
    private String assetsnetworth = "";
    private String assigned_occupation = "";
    /**
     * Kept as text; turning it into a number needs parsing, and Integer.parseInt("") on the
     * default would throw NumberFormatException, so an empty check must come first.
     */
    private String available_count = "";
    private String basic_info = "";
    private String blurred_photo = "";
    private String bodyType = "";
    /**
     * call_timing and call_timing_msg are stored side by side with no link; nothing here builds
     * the message from the timing.
     */
    private String call_timing = "";
    private String call_timing_msg = "";
    private String caste = "";
    private String childInfo = "";
    private String city = "";
    private String comments = "";
    private String complexion = "";
    /**
     * contact, like every text field here, has no format check; whatever the reply sends,
     * including "", is returned as is.
     */
    private String contact = "";
    private String country = "";
    /**
     * date_of_birth here and dob further down are separate keys, and neither is derived from age;
     * nothing here keeps the three consistent.
     */
    private String date_of_birth = "";
    private String disability = "";
    private String district = "";
    /**
     * districtpreference sits beside district but is a separate key with its own "" default.
     */
    private String districtpreference = "";
    private String division = "";
    private String dob = "";
    /**
     * dosham and dosham_remark, together with havin_dosham, havingDosham and havingDoshamId
     * further down, are five independent texts.
     */
    private String dosham = "";
    private String dosham_remark = "";
    private String eatingHabits = "";
    private String education = "";
    /**
     * The four elder-sibling values are texts, like marriedBrothers and the other sibling counts
     * below; any arithmetic on them needs parsing first, with "" handled before parsing.
     */
    private String elder_brother_married = "";
    private String elder_brother_unmarried = "";
    private String elder_sister_married = "";
    private String elder_sister_unmarried = "";
    /**
     * employed_in, employedIn and employedInId hold three separate keys; storing one leaves the
     * other two untouched.
     */
    private String employed_in = "";
    private String employedIn = "";
    private String employedInId = "";
    /**
     * expectation and expectationsInfo are separate keys with no fallback between them.
     */
    private String expectation = "";
    private String expectationsInfo = "";
    /**
     * Each family value comes twice, in snake_case here and in camelCase below (familyStatus,
     * familyType, familyValue); each field is filled independently from its own key.
     */
    private String family_status = "";
    private String family_type = "";
    private String family_values = "";
    private String familyStatus = "";
    private String familyType = "";
    private String familyValue = "";
    /**
     * father_name and fatherName are separate keys; fatherStatus has no snake_case twin.
     */
    private String father_name = "";
    private String father_occupation = "";
    private String fatherName = "";
    private String fatherStatus = "";
    /**
     * Starts as an empty FilterDetails, so getFilterDetails().getStatePartner() and the like
     * return "" on a new object instead of throwing.
     */
    private FilterDetails filterDetails = new FilterDetails();
    /**
     * food_cat, foodie_type and eatingHabits are three independent texts, each filled only from
     * its own key.
     */
    private String food_cat = "";
    private String foodie_type = "";
    private String fremark = "";
    private String gender = "";
    private String gid = "";
    private String gothram = "";
    private String havin_dosham = "";
    private String havingDosham = "";
    private String havingDoshamId = "";
    /**
     * height and weight are text; no unit or range is enforced here.
     */
    private String height = "";
    /**
     * hobbies_interests and hobby are separate keys with no fallback between them.
     */
    private String hobbies_interests = "";
    private String hobby = "";
    private String horo_info = "";
    private String id = "";
    private String is_photo_request = "";
    /**
     * isChild is text, not a boolean, despite the is-prefix, and it is separate from childInfo.
     */
    private String isChild = "";
    private String isfavorite = "";
    private String isPremium = "";
    private String isrequest = "";
    private String isvaddress = "";
    private String jathakamProof = "";
    /**
     * jothagam_file_1 is a single text and jothagam_files is a list; storing one does not touch
     * the other.
     */
    private String jothagam_file_1 = "";
    /**
     * Starts as an empty ArrayList, so looping over getJothagam_files() on a new object runs zero
     * times instead of throwing.
     */
    private List<String> jothagam_files = new ArrayList<>();
    private String lastLoginTime = "";
    private String loginId = "";
    /**
     * main_work_city, main_work_country and main_work_state are separate from workCity,
     * workCountry and workState below, and from city, country and state above.
     */
    private String main_work_city = "";
    private String main_work_country = "";
    private String main_work_state = "";
    /**
     * marital_status, marital_status_id and maritalStatus are three keys, each filled
     * independently.
     */
    private String marital_status = "";
    private String marital_status_id = "";
    private String maritalStatus = "";
    private String marraigeUrgency = "";
    /**
     * marriedBrothers and marriedSisters, like unmarriedBrothers and unmarriedSisters further
     * down, are counts held as text, each "" until set.
     */
    private String marriedBrothers = "";
    private String marriedSisters = "";
    /**
     * mobile1, mobile2, mobile_no, mobileNumberSecond, alt_mobile and temmobile are six
     * independent texts; phone_code and alt_mobile_code are kept apart from the numbers, and
     * nothing here joins a code to a number.
     */
    private String mobile1 = "";
    private String mobile2 = "";
    private String mobile_no = "";
    private String mobileNumberSecond = "";
    /**
     * mother_name and mother_tongue have camelCase twins below (motherName, motherTongue), each
     * filled from its own key; motherStatus has no snake_case twin.
     */
    private String mother_name = "";
    private String mother_occupation = "";
    private String mother_tongue = "";
    private String motherName = "";
    private String motherStatus = "";
    private String motherTongue = "";
    private String msg = "";
    private String name = "";
    /**
     * natchathiram and natchathiram_tamil are separate keys, as are rasi, rasi_id and rasi_tamil;
     * star is another independent field.
     */
    private String natchathiram = "";
    private String natchathiram_tamil = "";
    private String occupation = "";
    private String occupation_remarks = "";
    private String occupationRemark = "";
    private String phone_code = "";
    /**
     * Starts empty, so a new object has zero photos rather than null; each element is a Photo
     * holding one text.
     */
    private List<Photo> photos = new ArrayList<>();
    private String photoShow = "";
    private String physical_status = "";
    private String profile_created_by = "";
    private String profile_created_date = "";
    private String profile_left = "";
    private String profileFor = "";
    private String qualification = "";
    private String rasi = "";
    private String rasi_id = "";
    private String rasi_tamil = "";
    /**
     * relegion, religion and religion_name are three separate keys, spelling included; changing a
     * field's name changes the key it is read from.
     */
    private String relegion = "";
    private String religion = "";
    private String religion_name = "";
    private String star = "";
    private String state = "";
    private String status = "";
    /**
     * sub_caste and subCaste are two keys with no fallback between them.
     */
    private String sub_caste = "";
    private String subCaste = "";
    private String temmobile = "";
    private String unmarriedBrothers = "";
    private String unmarriedSisters = "";
    private String user_intrest_request = "";
    private String verifiedPhoto = "";
    private String verify_date = "";
    /**
     * The lower-case view_name and viewtext are the keys this class reads, not viewName or
     * viewText, so a reply using the camelCase keys leaves these two "".
     */
    private String view_name = "";
    private String viewtext = "";
    private String weight = "";
    private String workCity = "";
    private String workCountry = "";
    private String workState = "";
    /**
     * paylink is stored as given, with no parsing; textmsg is a plain text like the rest.
     */
    private String paylink = "";
    private String textmsg = "";
    /**
     * user_photo_request is separate from is_photo_request and user_intrest_request, and each has
     * its own key.
     */
    private String user_photo_request = "";

    public String getAbout_our_self() {
        return about_our_self;
    }

    public void setAbout_our_self(String about_our_self) {
        this.about_our_self = about_our_self;
    }

    public String getAboutus() {
        return aboutus;
    }

    public void setAboutus(String aboutus) {
        this.aboutus = aboutus;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAlt_mobile() {
        return alt_mobile;
    }

    public void setAlt_mobile(String alt_mobile) {
        this.alt_mobile = alt_mobile;
    }

    public String getAlt_mobile_code() {
        return alt_mobile_code;
    }

    public void setAlt_mobile_code(String alt_mobile_code) {
        this.alt_mobile_code = alt_mobile_code;
    }

    public String getAndroid_match() {
        return android_match;
    }

    public void setAndroid_match(String android_match) {
        this.android_match = android_match;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    /**
     * Returns only the camelCase key's value and does not fall back to annual_income when this is
     * "".
     */
    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getAsset_details() {
        return asset_details;
    }

    public void setAsset_details(String asset_details) {
        this.asset_details = asset_details;
    }

    public String getAssetsInfo() {
        return assetsInfo;
    }

    public void setAssetsInfo(String assetsInfo) {
        this.assetsInfo = assetsInfo;
    }

    public String getAssetsnetworth() {
        return assetsnetworth;
    }

    public void setAssetsnetworth(String assetsnetworth) {
        this.assetsnetworth = assetsnetworth;
    }

    public String getAssigned_occupation() {
        return assigned_occupation;
    }

    public void setAssigned_occupation(String assigned_occupation) {
        this.assigned_occupation = assigned_occupation;
    }

    public String getAvailable_count() {
        return available_count;
    }

    public void setAvailable_count(String available_count) {
        this.available_count = available_count;
    }

    public String getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(String basic_info) {
        this.basic_info = basic_info;
    }

    public String getBlurred_photo() {
        return blurred_photo;
    }

    public void setBlurred_photo(String blurred_photo) {
        this.blurred_photo = blurred_photo;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getCall_timing() {
        return call_timing;
    }

    public void setCall_timing(String call_timing) {
        this.call_timing = call_timing;
    }

    public String getCall_timing_msg() {
        return call_timing_msg;
    }

    public void setCall_timing_msg(String call_timing_msg) {
        this.call_timing_msg = call_timing_msg;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    /**
     * childInfo is read on its own; isChild() returns a different key.
     */
    public String getChildInfo() {
        return childInfo;
    }

    public void setChildInfo(String childInfo) {
        this.childInfo = childInfo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComplexion() {
        return complexion;
    }

    public void setComplexion(String complexion) {
        this.complexion = complexion;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns date_of_birth as sent, with no date parsing or format check.
     */
    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getDisability() {
        return disability;
    }

    public void setDisability(String disability) {
        this.disability = disability;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictpreference() {
        return districtpreference;
    }

    public void setDistrictpreference(String districtpreference) {
        this.districtpreference = districtpreference;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    /**
     * Returns dob from its own key; it is not copied from date_of_birth.
     */
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDosham() {
        return dosham;
    }

    public void setDosham(String dosham) {
        this.dosham = dosham;
    }

    public String getDosham_remark() {
        return dosham_remark;
    }

    public void setDosham_remark(String dosham_remark) {
        this.dosham_remark = dosham_remark;
    }

    public String getEatingHabits() {
        return eatingHabits;
    }

    public void setEatingHabits(String eatingHabits) {
        this.eatingHabits = eatingHabits;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getElder_brother_married() {
        return elder_brother_married;
    }

    public void setElder_brother_married(String elder_brother_married) {
        this.elder_brother_married = elder_brother_married;
    }

    public String getElder_brother_unmarried() {
        return elder_brother_unmarried;
    }

    public void setElder_brother_unmarried(String elder_brother_unmarried) {
        this.elder_brother_unmarried = elder_brother_unmarried;
    }

    public String getElder_sister_married() {
        return elder_sister_married;
    }

    public void setElder_sister_married(String elder_sister_married) {
        this.elder_sister_married = elder_sister_married;
    }

    public String getElder_sister_unmarried() {
        return elder_sister_unmarried;
    }

    public void setElder_sister_unmarried(String elder_sister_unmarried) {
        this.elder_sister_unmarried = elder_sister_unmarried;
    }

    public String getEmployed_in() {
        return employed_in;
    }

    public void setEmployed_in(String employed_in) {
        this.employed_in = employed_in;
    }

    /**
     * Reads employedIn only; setEmployedIn leaves getEmployed_in() and getEmployedInId()
     * unaffected.
     */
    public String getEmployedIn() {
        return employedIn;
    }

    public void setEmployedIn(String employedIn) {
        this.employedIn = employedIn;
    }

    public String getEmployedInId() {
        return employedInId;
    }

    public void setEmployedInId(String employedInId) {
        this.employedInId = employedInId;
    }

    public String getExpectation() {
        return expectation;
    }

    public void setExpectation(String expectation) {
        this.expectation = expectation;
    }

    public String getExpectationsInfo() {
        return expectationsInfo;
    }

    public void setExpectationsInfo(String expectationsInfo) {
        this.expectationsInfo = expectationsInfo;
    }

    public String getFamily_status() {
        return family_status;
    }

    public void setFamily_status(String family_status) {
        this.family_status = family_status;
    }

    public String getFamily_type() {
        return family_type;
    }

    public void setFamily_type(String family_type) {
        this.family_type = family_type;
    }

    public String getFamily_values() {
        return family_values;
    }

    public void setFamily_values(String family_values) {
        this.family_values = family_values;
    }

    public String getFamilyStatus() {
        return familyStatus;
    }

    public void setFamilyStatus(String familyStatus) {
        this.familyStatus = familyStatus;
    }

    public String getFamilyType() {
        return familyType;
    }

    public void setFamilyType(String familyType) {
        this.familyType = familyType;
    }

    public String getFamilyValue() {
        return familyValue;
    }

    public void setFamilyValue(String familyValue) {
        this.familyValue = familyValue;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getFather_occupation() {
        return father_occupation;
    }

    public void setFather_occupation(String father_occupation) {
        this.father_occupation = father_occupation;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherStatus() {
        return fatherStatus;
    }

    public void setFatherStatus(String fatherStatus) {
        this.fatherStatus = fatherStatus;
    }

    /**
     * Returns the stored object itself, not a copy, so setters called on the result change this
     * profile's preferences.
     */
    public FilterDetails getFilterDetails() {
        return filterDetails;
    }

    /**
     * Stores the reference given; passing null makes getFilterDetails() return null, and any
     * chained getter would then throw.
     */
    public void setFilterDetails(FilterDetails filterDetails) {
        this.filterDetails = filterDetails;
    }

    public String getFood_cat() {
        return food_cat;
    }

    public void setFood_cat(String food_cat) {
        this.food_cat = food_cat;
    }

    public String getFoodie_type() {
        return foodie_type;
    }

    public void setFoodie_type(String foodie_type) {
        this.foodie_type = foodie_type;
    }

    public String getFremark() {
        return fremark;
    }

    public void setFremark(String fremark) {
        this.fremark = fremark;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGothram() {
        return gothram;
    }

    public void setGothram(String gothram) {
        this.gothram = gothram;
    }

    public String getHavin_dosham() {
        return havin_dosham;
    }

    public void setHavin_dosham(String havin_dosham) {
        this.havin_dosham = havin_dosham;
    }

    /**
     * Reads havingDosham alone; havin_dosham, with its different spelling, is another key.
     */
    public String getHavingDosham() {
        return havingDosham;
    }

    public void setHavingDosham(String havingDosham) {
        this.havingDosham = havingDosham;
    }

    public String getHavingDoshamId() {
        return havingDoshamId;
    }

    public void setHavingDoshamId(String havingDoshamId) {
        this.havingDoshamId = havingDoshamId;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHobbies_interests() {
        return hobbies_interests;
    }

    public void setHobbies_interests(String hobbies_interests) {
        this.hobbies_interests = hobbies_interests;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getHoro_info() {
        return horo_info;
    }

    public void setHoro_info(String horo_info) {
        this.horo_info = horo_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * The read side is is_photo_request() without a get-prefix, so bean-style tools see this
     * property as write-only; setIsChild and setIsPremium below follow the same pattern.
     */
    public void setIs_photo_request(String is_photo_request) {
        this.is_photo_request = is_photo_request;
    }

    /** The getter keeps the field's own name, as its callers (Java and Kotlin) read it. */
    public String is_photo_request() {
        return is_photo_request;
    }


    public void setIsChild(String isChild) {
        this.isChild = isChild;
    }

    /** The getter keeps the field's own name, as its callers (Java and Kotlin) read it. */
    public String isChild() {
        return isChild;
    }

    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }


    public void setIsPremium(String isPremium) {
        this.isPremium = isPremium;
    }

    /** The getter keeps the field's own name, as its callers (Java and Kotlin) read it. */
    public String isPremium() {
        return isPremium;
    }

    public String getIsrequest() {
        return isrequest;
    }

    public void setIsrequest(String isrequest) {
        this.isrequest = isrequest;
    }

    public String getIsvaddress() {
        return isvaddress;
    }

    public void setIsvaddress(String isvaddress) {
        this.isvaddress = isvaddress;
    }

    public String getJathakamProof() {
        return jathakamProof;
    }

    public void setJathakamProof(String jathakamProof) {
        this.jathakamProof = jathakamProof;
    }

    public String getJothagam_file_1() {
        return jothagam_file_1;
    }

    public void setJothagam_file_1(String jothagam_file_1) {
        this.jothagam_file_1 = jothagam_file_1;
    }

    /**
     * Returns the stored list itself, so adding to it changes this profile; no copy is made.
     */
    public List<String> getJothagam_files() {
        return jothagam_files;
    }

    /**
     * Stores the given list reference; null is accepted and is then returned by the getter instead
     * of an empty list.
     */
    public void setJothagam_files(List<String> jothagam_files) {
        this.jothagam_files = jothagam_files;
    }

    /**
     * lastLoginTime is text; no time parsing happens here.
     */
    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getMain_work_city() {
        return main_work_city;
    }

    public void setMain_work_city(String main_work_city) {
        this.main_work_city = main_work_city;
    }

    public String getMain_work_country() {
        return main_work_country;
    }

    public void setMain_work_country(String main_work_country) {
        this.main_work_country = main_work_country;
    }

    public String getMain_work_state() {
        return main_work_state;
    }

    public void setMain_work_state(String main_work_state) {
        this.main_work_state = main_work_state;
    }

    /**
     * Returns the text value; getMarital_status_id() and getMaritalStatus() read their own keys.
     */
    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getMarital_status_id() {
        return marital_status_id;
    }

    public void setMarital_status_id(String marital_status_id) {
        this.marital_status_id = marital_status_id;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMarraigeUrgency() {
        return marraigeUrgency;
    }

    public void setMarraigeUrgency(String marraigeUrgency) {
        this.marraigeUrgency = marraigeUrgency;
    }

    public String getMarriedBrothers() {
        return marriedBrothers;
    }

    public void setMarriedBrothers(String marriedBrothers) {
        this.marriedBrothers = marriedBrothers;
    }

    public String getMarriedSisters() {
        return marriedSisters;
    }

    public void setMarriedSisters(String marriedSisters) {
        this.marriedSisters = marriedSisters;
    }

    /**
     * Numbers are held as text, so leading zeros and a "+" stay as sent.
     */
    public String getMobile1() {
        return mobile1;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getMobileNumberSecond() {
        return mobileNumberSecond;
    }

    public void setMobileNumberSecond(String mobileNumberSecond) {
        this.mobileNumberSecond = mobileNumberSecond;
    }

    public String getMother_name() {
        return mother_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public String getMother_occupation() {
        return mother_occupation;
    }

    public void setMother_occupation(String mother_occupation) {
        this.mother_occupation = mother_occupation;
    }

    public String getMother_tongue() {
        return mother_tongue;
    }

    public void setMother_tongue(String mother_tongue) {
        this.mother_tongue = mother_tongue;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getMotherStatus() {
        return motherStatus;
    }

    public void setMotherStatus(String motherStatus) {
        this.motherStatus = motherStatus;
    }

    public String getMotherTongue() {
        return motherTongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNatchathiram() {
        return natchathiram;
    }

    public void setNatchathiram(String natchathiram) {
        this.natchathiram = natchathiram;
    }

    public String getNatchathiram_tamil() {
        return natchathiram_tamil;
    }

    public void setNatchathiram_tamil(String natchathiram_tamil) {
        this.natchathiram_tamil = natchathiram_tamil;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation_remarks() {
        return occupation_remarks;
    }

    public void setOccupation_remarks(String occupation_remarks) {
        this.occupation_remarks = occupation_remarks;
    }

    public String getOccupationRemark() {
        return occupationRemark;
    }

    public void setOccupationRemark(String occupationRemark) {
        this.occupationRemark = occupationRemark;
    }

    /**
     * phone_code is returned alone, and nothing here prefixes it to a number.
     */
    public String getPhone_code() {
        return phone_code;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    /**
     * Like getJothagam_files, returns the stored list, not a copy.
     */
    public List<Photo> getPhotos() {
        return photos;
    }

    /**
     * null is accepted and stored, and getPhotos() then returns null, not an empty list.
     */
    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public String getPhotoShow() {
        return photoShow;
    }

    public void setPhotoShow(String photoShow) {
        this.photoShow = photoShow;
    }

    public String getPhysical_status() {
        return physical_status;
    }

    public void setPhysical_status(String physical_status) {
        this.physical_status = physical_status;
    }

    public String getProfile_created_by() {
        return profile_created_by;
    }

    public void setProfile_created_by(String profile_created_by) {
        this.profile_created_by = profile_created_by;
    }

    /**
     * profile_created_date is text as sent, with no date parsing.
     */
    public String getProfile_created_date() {
        return profile_created_date;
    }

    public void setProfile_created_date(String profile_created_date) {
        this.profile_created_date = profile_created_date;
    }

    public String getProfile_left() {
        return profile_left;
    }

    public void setProfile_left(String profile_left) {
        this.profile_left = profile_left;
    }

    public String getProfileFor() {
        return profileFor;
    }

    public void setProfileFor(String profileFor) {
        this.profileFor = profileFor;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getRasi() {
        return rasi;
    }

    public void setRasi(String rasi) {
        this.rasi = rasi;
    }

    public String getRasi_id() {
        return rasi_id;
    }

    public void setRasi_id(String rasi_id) {
        this.rasi_id = rasi_id;
    }

    public String getRasi_tamil() {
        return rasi_tamil;
    }

    public void setRasi_tamil(String rasi_tamil) {
        this.rasi_tamil = rasi_tamil;
    }

    /**
     * Reads the relegion key only; getReligion() and getReligion_name() read their own keys.
     */
    public String getRelegion() {
        return relegion;
    }

    public void setRelegion(String relegion) {
        this.relegion = relegion;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getReligion_name() {
        return religion_name;
    }

    public void setReligion_name(String religion_name) {
        this.religion_name = religion_name;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSub_caste() {
        return sub_caste;
    }

    public void setSub_caste(String sub_caste) {
        this.sub_caste = sub_caste;
    }

    public String getSubCaste() {
        return subCaste;
    }

    public void setSubCaste(String subCaste) {
        this.subCaste = subCaste;
    }

    public String getTemmobile() {
        return temmobile;
    }

    public void setTemmobile(String temmobile) {
        this.temmobile = temmobile;
    }

    public String getUnmarriedBrothers() {
        return unmarriedBrothers;
    }

    public void setUnmarriedBrothers(String unmarriedBrothers) {
        this.unmarriedBrothers = unmarriedBrothers;
    }

    public String getUnmarriedSisters() {
        return unmarriedSisters;
    }

    public void setUnmarriedSisters(String unmarriedSisters) {
        this.unmarriedSisters = unmarriedSisters;
    }

    public String getUser_intrest_request() {
        return user_intrest_request;
    }

    public void setUser_intrest_request(String user_intrest_request) {
        this.user_intrest_request = user_intrest_request;
    }

    public String getVerifiedPhoto() {
        return verifiedPhoto;
    }

    public void setVerifiedPhoto(String verifiedPhoto) {
        this.verifiedPhoto = verifiedPhoto;
    }

    /**
     * verify_date is text as sent, with no date parsing.
     */
    public String getVerify_date() {
        return verify_date;
    }

    public void setVerify_date(String verify_date) {
        this.verify_date = verify_date;
    }

    public String getView_name() {
        return view_name;
    }

    public void setView_name(String view_name) {
        this.view_name = view_name;
    }

    public String getViewtext() {
        return viewtext;
    }

    public void setViewtext(String viewtext) {
        this.viewtext = viewtext;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * workCity is independent of main_work_city and city.
     */
    public String getWorkCity() {
        return workCity;
    }

    public void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    public String getWorkCountry() {
        return workCountry;
    }

    public void setWorkCountry(String workCountry) {
        this.workCountry = workCountry;
    }

    public String getWorkState() {
        return workState;
    }

    public void setWorkState(String workState) {
        this.workState = workState;
    }

    public String getPaylink() {
        return paylink;
    }

    public void setPaylink(String paylink) {
        this.paylink = paylink;
    }

    public String getTextmsg() {
        return textmsg;
    }

    public void setTextmsg(String textmsg) {
        this.textmsg = textmsg;
    }

    public String getUser_photo_request() {
        return user_photo_request;
    }

    public void setUser_photo_request(String user_photo_request) {
        this.user_photo_request = user_photo_request;
    }

    /** One photo of the profile. */
    public static class Photo {
        /**
         * The only field of a Photo; an element of the photos list that lacks this key reads as
         * "".
         */
        private String photo = "";

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    /** The partner preference of the viewed profile, matched against the user's own profile. */
    public static class FilterDetails {
        /**
         * Each preference comes as an id text and a display text, such as countryIdPartner with
         * countryPartner; the two halves of a pair are set separately, and nothing keeps them in
         * step.
         */
        private String countryIdPartner = "";
        private String countryPartner = "";
        private String districtIdPartner = "";
        private String districtPartner = "";
        private String doshamIdPartner = "";
        private String doshamPartner = "";
        private String employedInIdPartner = "";
        private String employedInPartner = "";
        private String havingDoshamIdPartner = "";
        private String havingDoshamPartner = "";
        private String maritalstatusIdPartner = "";
        private String maritalstatusPartner = "";
        private String qualificationGroupingIdPartner = "";
        private String qualificationGroupingPartner = "";
        private String stateIdPartner = "";
        private String statePartner = "";

        /**
         * Returns the id half of the country pair; getCountryPartner() returns the display half.
         */
        public String getCountryIdPartner() {
            return countryIdPartner;
        }

        public void setCountryIdPartner(String countryIdPartner) {
            this.countryIdPartner = countryIdPartner;
        }

        public String getCountryPartner() {
            return countryPartner;
        }

        public void setCountryPartner(String countryPartner) {
            this.countryPartner = countryPartner;
        }

        public String getDistrictIdPartner() {
            return districtIdPartner;
        }

        public void setDistrictIdPartner(String districtIdPartner) {
            this.districtIdPartner = districtIdPartner;
        }

        public String getDistrictPartner() {
            return districtPartner;
        }

        public void setDistrictPartner(String districtPartner) {
            this.districtPartner = districtPartner;
        }

        /**
         * doshamIdPartner and havingDoshamIdPartner are separate keys, like dosham and
         * havingDosham in the outer class.
         */
        public String getDoshamIdPartner() {
            return doshamIdPartner;
        }

        public void setDoshamIdPartner(String doshamIdPartner) {
            this.doshamIdPartner = doshamIdPartner;
        }

        public String getDoshamPartner() {
            return doshamPartner;
        }

        public void setDoshamPartner(String doshamPartner) {
            this.doshamPartner = doshamPartner;
        }

        public String getEmployedInIdPartner() {
            return employedInIdPartner;
        }

        public void setEmployedInIdPartner(String employedInIdPartner) {
            this.employedInIdPartner = employedInIdPartner;
        }

        public String getEmployedInPartner() {
            return employedInPartner;
        }

        public void setEmployedInPartner(String employedInPartner) {
            this.employedInPartner = employedInPartner;
        }

        public String getHavingDoshamIdPartner() {
            return havingDoshamIdPartner;
        }

        public void setHavingDoshamIdPartner(String havingDoshamIdPartner) {
            this.havingDoshamIdPartner = havingDoshamIdPartner;
        }

        public String getHavingDoshamPartner() {
            return havingDoshamPartner;
        }

        public void setHavingDoshamPartner(String havingDoshamPartner) {
            this.havingDoshamPartner = havingDoshamPartner;
        }

        /**
         * maritalstatus here uses a lower-case s, unlike maritalStatus in the outer class, and the
         * two are separate keys.
         */
        public String getMaritalstatusIdPartner() {
            return maritalstatusIdPartner;
        }

        public void setMaritalstatusIdPartner(String maritalstatusIdPartner) {
            this.maritalstatusIdPartner = maritalstatusIdPartner;
        }

        public String getMaritalstatusPartner() {
            return maritalstatusPartner;
        }

        public void setMaritalstatusPartner(String maritalstatusPartner) {
            this.maritalstatusPartner = maritalstatusPartner;
        }

        /**
         * No outer field shares this name; the outer class holds qualification and education as
         * plain text.
         */
        public String getQualificationGroupingIdPartner() {
            return qualificationGroupingIdPartner;
        }

        public void setQualificationGroupingIdPartner(String qualificationGroupingIdPartner) {
            this.qualificationGroupingIdPartner = qualificationGroupingIdPartner;
        }

        public String getQualificationGroupingPartner() {
            return qualificationGroupingPartner;
        }

        public void setQualificationGroupingPartner(String qualificationGroupingPartner) {
            this.qualificationGroupingPartner = qualificationGroupingPartner;
        }

        /**
         * The state pair is separate from the outer class's state, workState and main_work_state.
         */
        public String getStateIdPartner() {
            return stateIdPartner;
        }

        public void setStateIdPartner(String stateIdPartner) {
            this.stateIdPartner = stateIdPartner;
        }

        public String getStatePartner() {
            return statePartner;
        }

        /**
         * Sets the display half only; stateIdPartner is left unchanged.
         */
        public void setStatePartner(String statePartner) {
            this.statePartner = statePartner;
        }
    }
}
