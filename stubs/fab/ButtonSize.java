// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package fab;

public interface ButtonSize {

    default void collectNativeLibs(java.util.zip.ZipFile a0, java.util.HashSet a1) throws Exception {
    }

    default int getPaddingEnd() {
        return 0;
    }

    default void scheduleAction(int a0) {
    }

    default void close() {
    }

    default void setIndex(int a0) {
    }

    default void submitRequest(deframer.ReadableData a0) {
    }

    default void addListener(calls.Codec a0) {
    }

    default int getHeight() {
        return 0;
    }

    default android.view.ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    default int getWidth() {
        return 0;
    }

    default void extractNativeLibrary(splitcompat.NativeLibrary a0, java.io.File a1, boolean a2) throws Exception {
    }

    default void onRequestEnd(boolean a0, String a1) throws Exception {
    }

    default void onRequestError(String a0, String a1, String a2) throws Exception {
    }

    default void onRequestStart() {
    }

    default int getPaddingStart() {
        return 0;
    }

    default void scheduleRefresh() {
    }
}
