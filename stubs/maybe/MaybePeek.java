// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: RxJava's MaybePeek operator.
package maybe;

public final class MaybePeek implements MaybeSource {
    public final MaybeSource source;
    public final Object onError;
    public final Object onSuccess;

    public MaybePeek(MaybeSource source, Object onError, Object onSuccess) {
        this.source = source;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }
}
