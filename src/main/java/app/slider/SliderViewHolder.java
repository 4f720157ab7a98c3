/*
 * Holds the slider item's cards, texts and layouts. HomeSliderAdapter2.createItem fills these
 * fields, and bindItem toggles the three cards and sets their content.
 */
package app.slider;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class SliderViewHolder extends SliderViewHolderBase {
    public View rootView;
    public CardView dateCard, imageCard, secondCard;
    public ImageView imageView;
    public TextView dateText, sunsetText, headTitle, weekdayText, quoteText,quoteText1,thitiText,satrrText;
    public RelativeLayout bottomLayout,cardOneLayout,cardTwoLayout;

    public SliderViewHolder(View itemView) {
        super(itemView);
    }
}
