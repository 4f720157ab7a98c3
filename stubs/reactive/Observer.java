// Stand-in for RxJava's Observer (renamed in the code; an SDK internal).
package reactive;

import disposables.Disposable;

public interface Observer {
    void onSubscribe(Disposable d);

    void onNext(Object value);

    void onError(Throwable e);

    void onComplete();
}
