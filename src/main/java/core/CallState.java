package core;

/** A Call that HomeActionHandler inspects: ready to send, and messages still queued. */
public interface CallState {
    boolean isReady();

    int pendingCount();
}
