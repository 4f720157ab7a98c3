/*
 * Starts the walk at head and ends it at tail; direction 0 steps by next, any other value by prev.
 */
package app.linkedmap;

public final class ForwardIterator extends NodeIterator {

    public ForwardIterator(Node head, Node tail, int direction) {
        this.direction = direction;
        this.end = tail;
        this.cursor = head;
    }

    public final int direction;
}
