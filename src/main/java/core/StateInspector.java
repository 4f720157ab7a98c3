package core;

/** Reads the readiness and backlog of a call or stream (HomeActionHandler modes). */
public interface StateInspector {
    boolean isReady(Object t);

    int pendingCount(Object t);
}
