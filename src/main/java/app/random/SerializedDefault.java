/*
 * Written in place of DefaultRandomHolder during serialization; readResolve then turns it back
 * into the shared RandomHolder.Default.
 */
package app.random;

import java.io.Serializable;

public final class SerializedDefault implements Serializable {

   public static final SerializedDefault INSTANCE = new SerializedDefault();
   private static final long serialVersionUID = 0;

   private final Object readResolve() {
      return RandomHolder.Default;
   }
}
