// Stand-in for RxJava's Observable (an SDK internal).
package app.rx.core;

public abstract class Observable implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer observer);
}
