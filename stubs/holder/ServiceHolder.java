// Stand-in for Play Core's dependency provider interface (an SDK internal, renamed in the code).
package holder;

public interface ServiceHolder {
    Object get();
}
