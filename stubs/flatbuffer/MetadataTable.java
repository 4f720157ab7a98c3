// Stand-in for an SDK internal (renamed in the code) that app/support/AppEventHandler.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package flatbuffer;

public class MetadataTable {

    public int offsetOf(int a0) {
        return 0;
    }

    public int position;

    public java.nio.ByteBuffer buffer;
}
