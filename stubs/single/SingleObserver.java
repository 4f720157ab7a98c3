// Stand-in for RxJava's SingleObserver as the Single operators name it (an SDK internal).
package single;

public interface SingleObserver extends reactive.SingleObserver {
}
