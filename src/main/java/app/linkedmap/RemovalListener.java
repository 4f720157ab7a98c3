/*
 * Callback that DoublyLinkedList.remove invokes before unlinking a node.
 */
package app.linkedmap;

public abstract class RemovalListener {

    public abstract void onEntryRemoved(Node toBeRemoved);

}
