// Stand-in for RxJava's Disposable as the Observable operators name it (an SDK internal).
package app.rx.disposables;

public interface Disposable {
    void dispose();
}
