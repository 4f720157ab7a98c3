// Stand-in for Firebase In-App Messaging's animator (an SDK internal, not served).
package fiam;

public final class FiamAlphaController {
}
