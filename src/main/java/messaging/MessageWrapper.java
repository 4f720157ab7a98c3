/*
 * Wraps a single MessageEvent in a final field set by the constructor.
 */
package messaging;

import common.IndexedFactory;

public final class MessageWrapper {
    public static final int NO_FLAGS = 0;
    public final MessageEvent message;

    public MessageWrapper(MessageEvent message) {
        this.message = message;
    }

    static {
        new IndexedFactory(27);
    }
}
