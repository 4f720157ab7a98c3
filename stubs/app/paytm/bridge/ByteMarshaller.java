// Stand-in for an SDK internal (renamed in the code) that app/paytm/bridge/PercentEncodingConverter.java, an R8-merged class, implements or calls:
// a metadata marshaller between a value and its bytes.
package app.paytm.bridge;

import java.io.Serializable;

public interface ByteMarshaller {
    byte[] encode(Serializable value);

    Object decode(byte[] bytes);
}
