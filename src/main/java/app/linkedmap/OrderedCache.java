/*
 * An insertion-ordered list that keeps a HashMap from key to Node, so lookups and removals skip
 * the linear scan. put appends new keys at the tail and leaves existing keys untouched.
 */
package app.linkedmap;

import java.util.HashMap;

public final class OrderedCache extends DoublyLinkedList {

    public final HashMap index = new HashMap<>();

    @Override
    public Node findNode(Object key) {
        return (Node) index.get(key);
    }

    @Override
    public Object remove(Object key) {
        Object value = super.remove(key);
        // super.remove finds the node through the overridden findNode, so the index entry can only
        // be dropped afterwards.
        index.remove(key);
        return value;
    }

    public Object put(Object key, Object value) {
        Node node = findNode(key);
        // An existing key keeps its old value: put("a",1) then put("a",2) returns 1, and "a" still
        // maps to 1.
        if (node != null) {
            return node.value;
        } else {
            Node newNode = new Node(key, value);
            size++;
            // append at the tail
            if (tail == null) {
                head = newNode;
                tail = newNode;
            } else {
                tail.next = newNode;
                newNode.prev = tail;
                tail = newNode;
            }
            index.put(key, newNode);
            return null;
        }
    }

}
