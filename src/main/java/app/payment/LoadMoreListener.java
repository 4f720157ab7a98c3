/*
 * Declares one no-argument callback method for implementers to supply.
 */
package app.payment;

public interface LoadMoreListener {
   void onLoadMore();
}
