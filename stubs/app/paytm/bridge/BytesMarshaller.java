// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/StatusCodeMarshaller.java, an R8-merged class, implements or calls:
// a metadata marshaller between a value and its bytes.
package app.paytm.bridge;

import java.io.Serializable;

public interface BytesMarshaller {
    byte[] toBytes(Serializable value);

    Object fromBytes(byte[] bytes);
}
