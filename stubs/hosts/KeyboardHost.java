// Stand-in for an SDK internal (renamed in the code): a host that prepares its state on first use.
package hosts;

public class KeyboardHost {
    public KeyboardHostState state;

    public void prepare() {
        if (state == null) {
            state = new KeyboardHostState();
        }
    }
}
