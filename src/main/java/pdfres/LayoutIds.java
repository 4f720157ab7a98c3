package pdfres;

/** The PDF store's layouts under the name this package's callers import: app.payment.LayoutIds. */
public abstract class LayoutIds extends app.payment.LayoutIds {
}
