/*
 * A doubly linked list of Node entries with head, tail and size, whose remove notifies every live
 * iterator before unlinking so iterators can step past the vanishing node. Iterators register
 * themselves in a weak map when created, so they drop out once no longer referenced. This class
 * only finds and removes; OrderedCache adds insertion and replaces the linear findNode with a hash
 * lookup. equals, hashCode and toString all walk the list through iterator(), and each walk
 * registers another iterator.
 */
package app.linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class DoublyLinkedList implements Iterable {

    /**
     * Only the key set is read; the Boolean values are always false.
     */
    public final WeakHashMap<RemovalListener, Boolean> iterators;

    public int size = 0;
    public Node tail;
    public Node head;

    public DoublyLinkedList() {
        iterators = new WeakHashMap<>();
    }


    /**
     * Linear scan from head comparing keys with equals; returns null when no node matches.
     */
    public Node findNode(Object key) {
        Node current = head;
        while (current != null && !current.getKey().equals(key))
            current = current.next;
        return current;
    }




    public Object remove(Object key) {
        Node node = findNode(key);
        if (node == null) {
            return null;
        }

        // Listeners are told before any links change, so they can still follow the removed node's
        // prev and next to move past it.
        size--;
        if (!iterators.isEmpty()) {
            final Set<RemovalListener> set = iterators.keySet();
            for (RemovalListener iterator : set) {
                iterator.onEntryRemoved(node);
            }
        }

        // A missing prev means the node was head, so head advances; a missing next likewise moves
        // tail back.
        final Node prev = node.prev;
        if (prev != null) {
            prev.next = node.next;
        } else {
            head = node.next;
        }
        final Node next = node.next;
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }
        // Clearing the removed node's own links keeps it from pointing back into the list.
        node.next = node.prev = null;
        return node.getValue();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DoublyLinkedList)) return false;

        final DoublyLinkedList other = (DoublyLinkedList) obj;
        // Size is compared first; the walk then compares nodes pairwise in order using
        // Node.equals, so the same entries in another order are unequal.
        if (size != other.size) return false;
        final Iterator iterator = iterator();
        final Iterator otherIterator = other.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            final Map.Entry key = (Map.Entry) iterator.next();
            final Object value = otherIterator.next();
            if (key == null && value != null) return false;
            if (key != null && !key.equals(value)) return false;
        }
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        final Iterator iterator = iterator();
        while (iterator.hasNext()) {
            // The sum ignores order, but lists that are equal hold equal nodes in the same order,
            // so their sums still match.
            hash += ((Map.Entry) iterator.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        // Direction 0 makes the iterator walk head to tail.
        final Iterator iterator = new ForwardIterator(head, tail, 0);
        iterators.put((RemovalListener) iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        final StringBuilder b = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            b.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                b.append(", ");
            }
        }
        b.append("]");
        return b.toString();
    }

}
