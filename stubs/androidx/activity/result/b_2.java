// Stand-in for AndroidX's ActivityResultCallback under its renamed name in the code (f: the callback); an
// ActivityResult reaches f as an a_2.
package androidx.activity.result;

public interface b_2<T> extends ActivityResultCallback<T> {
    void f(T result);

    @Override
    @SuppressWarnings("unchecked")
    default void onActivityResult(T result) {
        if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            f((T) new a_2(activityResult.getResultCode(), activityResult.getData()));
        } else {
            f(result);
        }
    }
}
