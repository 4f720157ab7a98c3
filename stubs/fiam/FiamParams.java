// Stand-in for Firebase In-App Messaging's window layout (an SDK internal, not served).
package fiam;

public final class FiamParams {
    public Integer width = -1;
    public Integer height = -2;
    public Integer flags = 0;
    public Integer gravity = 48;
    public boolean animate;
}
