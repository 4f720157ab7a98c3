// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: AndroidX core's InputContentInfoCompat.
package inputcontent;

public class InputContentCompat {
    public Object impl;
}
