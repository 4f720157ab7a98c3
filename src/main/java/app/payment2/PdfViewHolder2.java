package app.payment2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.ViewIds;

/** A PDF store row as its PDF buttons' click listener reads it: btn and btn2 open or buy the PDF. */
public class PdfViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView btn;
    public final TextView btn2;

    public PdfViewHolder2(View view) {
        super(view);
        btn = view.findViewById(ViewIds.txt_buybook);
        btn2 = view.findViewById(ViewIds.txt_buybook1);
    }
}
