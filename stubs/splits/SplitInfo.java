// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: Play Core's installed split.
package splits;

public class SplitInfo {
}
