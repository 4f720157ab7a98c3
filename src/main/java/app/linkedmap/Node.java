/*
 * A key/value entry that also serves as a link in DoublyLinkedList through its mutable next and
 * prev fields. Key and value are final, and equality, hashing and text use only them, never the
 * links.
 */
package app.linkedmap;

import java.util.Map;

 public final class Node implements Map.Entry {

    public final Object key;
    public final Object value;

    public Node next;
    public Node prev;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * Not supported.
     * <p>
     * This implementation does no support this operation and will throw an {@link
     * UnsupportedOperationException} if you try to do it.
     */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }


    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;

        if (!(o instanceof Node))
            return false;

        Node node = (Node) o;
        // Nodes at different positions or in different lists compare equal when their keys and
        // values are equal.
        return key.equals(node.key) && value.equals(node.value);
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes follows the Map.Entry hashCode formula for non-null key and value;
        // hashes 5 and 3 give 6.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        // Produces key=value, as DoublyLinkedList.toString joins it.
        return key + "=" + value;
    }

}
