package draglist.touch;

/**
 * An empty interface; implementing it requires no methods at all.
 */
public interface DragStateListener {}
