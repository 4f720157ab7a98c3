// Stand-in for the protobuf enum interface of the messaging SDK's event log (an SDK internal).
package codec;

public interface CodedEnum {
    int getValue();
}
