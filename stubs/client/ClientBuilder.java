// Stand-in for Firebase Messaging's transport client holder (an SDK internal, renamed in the code).
package client;

public final class ClientBuilder {
}
