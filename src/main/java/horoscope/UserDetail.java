/*
 * Keeps an order's details as plain strings, dates and amounts included; each starts empty, so a
 * field never assigned reads as "" instead of null, and the class can go through Java
 * serialization.
 */
package horoscope;

import java.io.Serializable;

/** One online horoscope order as the horoscope server returns it in user_details. */
public class UserDetail implements Serializable {
    public String status = "";
    public String fileAttachment = "";
    public String name = "";
    public String gender = "";
    public String language = "";
    public String dob = "";
    public String tob = "";
    public String pob = "";
    public String state = "";
    public String mobileNo = "";
    public String whatsappNo = "";
    public String district = "";
    public String createdDate = "";
    public String message = "";
    public String amount = "";
    public String isCourier = "";
    public String address = "";
    public String pincode = "";
}
