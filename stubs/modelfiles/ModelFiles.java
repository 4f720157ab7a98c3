// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: the Facebook SDK's on-device model downloader: no model is downloaded here.
package modelfiles;

public final class ModelFiles {
    private ModelFiles() {
    }

    public static void download(Object uri, String name, Object callback) {
    }
}
