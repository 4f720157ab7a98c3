/*
 * Iterates from the list head without an end marker, reading list.head only on the first next().
 * When the node it last returned is removed, it steps back to its prev; if there is none, it
 * resets so the next call restarts at the current head.
 */
package app.linkedmap;

import java.util.Iterator;

public final class HeadIterator extends RemovalListener implements Iterator {

    public final DoublyLinkedList list;
    public Node current;
    public boolean first;

    public HeadIterator(DoublyLinkedList list) {
        this.list = list;
        this.first = true;
    }

    @Override
    public void onEntryRemoved(Node toBeRemoved) {
        // For A,B,C with B returned last, removing B moves current to A, whose next is then C.
        if (toBeRemoved == current) {
            current = current.prev;
            first = current == null;
        }
    }

    @Override
    public boolean hasNext() {
        return first ? (list.head != null) : (current != null && current.next != null);
    }

    @Override
    public Object next() {
        if (first) {
            current = list.head;
            first = false;
        } else {
            current = current != null ? current.next : null;
        }
        return current;
    }

}
