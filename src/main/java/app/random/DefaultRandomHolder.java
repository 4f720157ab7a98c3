/*
 * Serialized as SerializedDefault's single instance, so that deserializing yields the shared
 * Default.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandomHolder extends RandomHolder implements Serializable {

   private final Object writeReplace() {
      return SerializedDefault.INSTANCE;
   }
}
