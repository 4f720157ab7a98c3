// Stand-in for Play Core's receiver registrar (an SDK internal).
package splitreceiver;

public final class SplitReceiverRegistrar {
    public static final SplitReceiverRegistrar INSTANCE = new SplitReceiverRegistrar();

    private SplitReceiverRegistrar() {
    }
}
