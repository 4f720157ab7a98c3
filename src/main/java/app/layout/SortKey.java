/*
 * Comparable key that sorts ascending by order and breaks ties by index.
 */
package app.layout;

public final class SortKey implements Comparable {
   public int index;
   public int order;

   @Override
   public final int compareTo(Object o) {
      SortKey other = (SortKey) o;
      int order = this.order;
      int otherOrder = other.order;
      // Example: order 1 index 4 against order 1 index 2 gives 2, so it sorts after.
      return order != otherOrder ? order - otherOrder : this.index - other.index;
   }

   @Override
   public final String toString() {
      return "Order{order=" + this.order + ", index=" + this.index + "}";
   }
}
