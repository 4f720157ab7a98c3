// Stand-in for RxJava's CompletableObserver (renamed in the code; an SDK internal).
package reactive;

import disposables.Disposable;

public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onComplete();
}
