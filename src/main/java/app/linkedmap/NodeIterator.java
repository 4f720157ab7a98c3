/*
 * Walks from cursor to end, stepping by next when direction is 0 and by prev otherwise; the casts
 * require every subclass to be a ForwardIterator. On a removal notice it shifts cursor and end off
 * the removed node so the walk survives the unlink.
 */
package app.linkedmap;

import java.util.Iterator;

public abstract class NodeIterator extends RemovalListener implements Iterator {

    @Override
    public final void onEntryRemoved(Node toBeRemoved) {
        // If the removed node was both the cursor and the end, nothing is left to visit.
        if (end == toBeRemoved && toBeRemoved == cursor) {
            cursor = end = null;
        }
        if (end == toBeRemoved) {
            end = ((ForwardIterator) this).direction == 0 ? end.prev : end.next;
        }
        if (cursor == toBeRemoved && cursor != end && end != null) {
            cursor = ((ForwardIterator) this).direction == 0 ? cursor.next : cursor.prev;
        } else if (cursor == toBeRemoved) {
            cursor = null;
        }
    }

    @Override
    public final boolean hasNext() {
        return cursor != null;
    }

    @Override
    public final Object next() {
        final Node next = cursor;
        // Once end is returned, cursor becomes null and hasNext turns false.
        cursor = cursor != end && end != null ?
                (((ForwardIterator) this).direction == 0 ? cursor.next : cursor.prev) : null;
        return next;
    }

    public Node end;
    public Node cursor;

}
