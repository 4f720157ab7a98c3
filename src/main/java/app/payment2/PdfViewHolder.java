/*
 * Builds on PdfViewHolder2, whose constructor finds btn and btn2 before this one runs. This
 * constructor then looks up the rest of the row's views by id. pdfButton and pdf2Button are the
 * same two views as btn and btn2, not new lookups.
 */
package app.payment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.payment.ViewIds;

/** One PDF store row (productview_layout_pdf): title, price, pages, cover and its buttons. */
public class PdfViewHolder extends PdfViewHolder2 {
    public final TextView titleText, priceText, pagesText;
    public final ImageView imageView;
    public final TextView previewButton, sampleButton, sample2Button, pdfButton, pdf2Button, detailButton;

    public PdfViewHolder(View view) {
        super(view);
        titleText = view.findViewById(ViewIds.txt_bookname);
        priceText = view.findViewById(ViewIds.txt_bookprice);
        // pagesText is bound to the view with id txt_bookdiscount. detailButton below is bound to
        // txt_share.
        pagesText = view.findViewById(ViewIds.txt_bookdiscount);
        imageView = view.findViewById(ViewIds.book_image);
        previewButton = view.findViewById(ViewIds.txt_detailbook);
        sampleButton = view.findViewById(ViewIds.txt_viewbook);
        sample2Button = view.findViewById(ViewIds.txt_viewbook1);
        pdfButton = btn;
        pdf2Button = btn2;
        detailButton = view.findViewById(ViewIds.txt_share);
    }
}
