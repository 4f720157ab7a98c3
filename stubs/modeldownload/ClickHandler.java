// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: the on-device model file loader callback.
package modeldownload;

import java.io.File;

public interface ClickHandler {
    default void loadFromFile(File file) {
    }
}
