// Stand-in for RxJava's SingleObserver (renamed in the code; an SDK internal).
package reactive;

import disposables.Disposable;

public interface SingleObserver {
    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable e);
}
