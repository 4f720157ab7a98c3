package core;

/** A Stream that HomeActionHandler inspects: ready to send, and messages still queued. */
public interface StreamState {
    boolean isReady();

    int pendingCount();
}
