/*
 * Lists the four ways a widget dimension may be sized.
 */
package app.layout2;

public enum DimensionBehaviour {
   FIXED,
   WRAP_CONTENT,
   MATCH_CONSTRAINT,
   MATCH_PARENT;
}
