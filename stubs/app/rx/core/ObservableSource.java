// Stand-in for RxJava's ObservableSource (an SDK internal).
package app.rx.core;

public interface ObservableSource {
    void subscribe(Observer observer);
}
