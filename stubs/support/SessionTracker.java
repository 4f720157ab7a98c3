// Stand-in for Firebase Analytics' session tracker (an SDK internal): the measurement service it reports to.
package support;

public final class SessionTracker {
    public Object service;
}
