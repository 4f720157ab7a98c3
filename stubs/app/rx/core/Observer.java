// Stand-in for RxJava's Observer as the Observable operators name it (an SDK internal).
package app.rx.core;

import app.rx.disposables.Disposable;

public interface Observer {
    void onSubscribe(Disposable d);

    void onNext(Object value);

    void onError(Throwable e);

    void onComplete();
}
