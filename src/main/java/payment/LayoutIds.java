package payment;

/** The PDF store's layouts under the name PayementStatus imports: app.payment.LayoutIds. */
public abstract class LayoutIds extends app.payment.LayoutIds {
}
