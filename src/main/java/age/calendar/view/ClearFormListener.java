/*
 * Resets the age-difference form when its view is clicked. The constructor keeps references to an
 * icon, a label, a card and six text fields. onClick hides the icon, label and card, plus the two
 * result views read from the age_diff screen. It then empties all six fields and puts focus back
 * on the first one.
 */
package age.calendar.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import brinoria.telugu.calendar.modules.smart_tools.age.age_diff;

public final class ClearFormListener implements View.OnClickListener {
    public final age_diff ageDiffScreen;
    public final ImageView icon;
    public final TextView label;
    public final CardView card;
    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;
    public final EditText fourthField;
    public final EditText fifthField;
    public final EditText sixthField;

    public ClearFormListener(age_diff ageDiffScreen,
                      ImageView icon,
                      TextView label,
                      CardView card,
                      EditText firstField,
                      EditText secondField,
                      EditText thirdField,
                      EditText fourthField,
                      EditText fifthField,
                      EditText sixthField) {
        this.ageDiffScreen = ageDiffScreen;
        this.icon = icon;
        this.label = label;
        this.card = card;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
    }

    @Override
    public final void onClick(View v) {
        // Hiding with GONE rather than INVISIBLE also frees the space these views took in the
        // layout.
        icon.setVisibility(View.GONE);
        label.setVisibility(View.GONE);
        card.setVisibility(View.GONE);
        ageDiffScreen.resultView.setVisibility(View.GONE);
        ageDiffScreen.resultTitleView.setVisibility(View.GONE);
        firstField.setText("");
        secondField.setText("");
        thirdField.setText("");
        fourthField.setText("");
        fifthField.setText("");
        sixthField.setText("");
        // Focus moves only after every field is cleared, so typing starts again at the first field
        // with nothing left from the previous entry.
        firstField.
                requestFocus();
    }
}
