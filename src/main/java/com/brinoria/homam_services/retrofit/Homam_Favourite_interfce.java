/*
 * View callbacks keyed by service id for favourite clicks and favourite sending.
 */
package com.brinoria.homam_services.retrofit;

public interface Homam_Favourite_interfce {
    // Connect to the View
    public void favouriteclick(String serviceId, String typeName,String fav_status);
    public void send_favourite(String serviceId, int pos_count);
}
