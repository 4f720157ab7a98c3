// Stand-in for a Firebase Messaging internal (renamed in the code) that app/task2/TokenStoreCallable.java, an
// R8-merged class, hands on: compile-only, no members are called (Firebase Messaging does not run here).
package sync;

public class SyncRegistry {
}
