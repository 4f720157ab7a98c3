/*
 * Receives a result as a single string id through onResult.
 */
package app.payment;

public interface ResultListener
{
    void onResult(String id);
}
