/*
 * Empty annotation kept at runtime, so reflection can detect it.
 */
package app.slider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
