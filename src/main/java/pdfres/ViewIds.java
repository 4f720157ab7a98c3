package pdfres;

/** The PDF store's view ids under the name this package's callers import: app.payment.ViewIds. */
public abstract class ViewIds extends app.payment.ViewIds {
}
