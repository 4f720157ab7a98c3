// Stand-in for RxJava's EmptyDisposable (renamed in the code; an SDK internal).
package helpers;

import disposables.Disposable;

public enum DisposedMarker implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
