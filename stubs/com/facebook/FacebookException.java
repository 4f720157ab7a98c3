// Stand-in for the Facebook SDK (sign-in/share, not rebuilt): FacebookException.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
