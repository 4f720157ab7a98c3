/*
 * Declares an empty final class with no fields or methods.
 */
package app.update;

public final class UpdateConstants {
}
