// Stand-in for datatransport's transport backend (renamed in the code): prepares an event for sending.
package backends;

import transport.EventPayload;

public interface BackendFactory {
    Object create(EventPayload payload);
}
