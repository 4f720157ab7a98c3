// Stand-in for an SDK internal (renamed in the code): the state a host prepares once.
package hosts;

public class KeyboardHostState {
}
