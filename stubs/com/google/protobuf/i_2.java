// Stand-in for protobuf's ByteString (not on the class path; renamed in the code): its size.
package com.google.protobuf;

public abstract class i_2 {
    public abstract int size();
}
