// Stand-in for RxJava's Disposable (renamed in the code; RxJava internals of the messaging SDKs).
package disposables;

public interface Disposable {
    void dispose();
}
