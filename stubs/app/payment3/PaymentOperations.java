// Stand-in for the Paytm native SDK's payment operations marker (renamed app.payment3.PaymentOperations in the code; Paytm SDK, not served).
package app.payment3;

public interface PaymentOperations {
}
