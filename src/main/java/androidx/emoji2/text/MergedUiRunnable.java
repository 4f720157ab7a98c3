package androidx.emoji2.text;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;

import app.expense.ExpenseFragment;

/**
 * Deferred UI tasks of the app's screens, told apart by kind: 9 prints the cash book's report page
 * (a = the expense list, b = the report WebView, c = its context); 10 has the PDF store's buying screen pay
 * its UPI order, 12 and 14 a book's page (WebDetails, WebDetailsSingle); 11, 13 and 15 open a PDF store book that
 * finished downloading.
 */
public final class MergedUiRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public MergedUiRunnable(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                ExpenseFragment fragment = (ExpenseFragment) a;
                WebView webView = (WebView) b;
                PrintManager printManager = (PrintManager) ((Context) c).getSystemService(Context.PRINT_SERVICE);
                fragment.setPrintJob(printManager.print("Expense Manager", webView.createPrintDocumentAdapter("Expense Manager"),
                        new PrintAttributes.Builder().build()));
                fragment.setPrintPending(true);
                break;
            }
            case 10: {
                // The store's UPI order reply (a) names the order that the chosen UPI app (c) pays from the buying screen (b).
                brinoria.pdf.store.library.MainActivity activity = (brinoria.pdf.store.library.MainActivity) b;
                try {
                    activity.transactionId = new org.json.JSONArray(((String[]) a)[0]).getJSONObject(0).getString("ORDER_ID");
                    activity.startUpiPayment((String) c);
                } catch (Exception e) {
                    dialog.AppUtils.progressDialog.dismiss();
                    android.widget.Toast.makeText(activity, "Please try again", android.widget.Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 12:
            case 14: {
                // As 10, from a book's page: the order reply (a) names the order that the chosen UPI app (c) pays.
                dialog.AppUtils.progressDialog.dismiss();
                try {
                    String orderId = new org.json.JSONArray(((String[]) a)[0]).getJSONObject(0).getString("ORDER_ID");
                    if (kind == 12) {
                        ((brinoria.pdf.store.library.WebDetails) b).setTransactionID(orderId);
                        ((brinoria.pdf.store.library.WebDetails) b).launchUpiApp((String) c);
                    } else {
                        ((brinoria.pdf.store.library.WebDetailsSingle) b).txnId = orderId;
                        ((brinoria.pdf.store.library.WebDetailsSingle) b).payWithUpiApp((String) c);
                    }
                } catch (Exception e) {
                    android.widget.Toast.makeText((Context) b, "Please try again", android.widget.Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 11:
            case 13:
            case 15: {
                // A downloaded book (a = its path holder) opens in a PDF viewer once the progress
                // dialog (c) closes; b is the screen, or the list adapter that holds it. A failed
                // download leaves the path null and asks to try again.
                ((android.app.Dialog) c).dismiss();
                Context context = b instanceof app.payment2.PdfProductAdapter ? ((app.payment2.PdfProductAdapter) b).activity : (Context) b;
                if (((String[]) a)[0] == null) {
                    android.widget.Toast.makeText(context, "Please try again", android.widget.Toast.LENGTH_SHORT).show();
                    break;
                }
                android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName(), new java.io.File(((String[]) a)[0]));
                context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(1));
                break;
            }
            default:
                break;
        }
    }
}
