// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: AndroidX browser's session callback.
package tabs;

public class SessionCallback {
}
