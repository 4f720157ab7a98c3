// Stand-in for datatransport's event (renamed in the code): what a transport backend prepares for sending.
package transport;

public class EventPayload {
}
