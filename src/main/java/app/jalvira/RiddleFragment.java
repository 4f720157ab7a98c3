package app.jalvira;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import brinoria.telugu.calendar.R;

/**
 * Fragment representing a single riddle in the Jalvira section.
 * Displays the riddle title and allows the user to reveal the answer.
 */
public class RiddleFragment extends Fragment {

    public Button answerButton;
    public TextView riddleNoView, questionView, answerView;
    public RelativeLayout answerLayout;
    public String flag, title, number;
    public CardView cardView;
    public Bundle args;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup parent, Bundle savedState) {

        // Inflate the riddle item layout
        View view = inflater.inflate(R.layout.fragment_adapter_jalvira, parent, false);
        
        // Retrieve riddle data from arguments
        args = getArguments();
        // getArguments() must be non-null here. A missing "title", "flag" or "number" key leaves
        // that field null.
        title = args.getString("title");
        flag = args.getString("flag");
        number = args.getString("number");

        // Setup standard card properties
        cardView = view.findViewById(brinoria.matrimony_lib.R.id.cardView);
        // The maximum elevation is eight times the starting elevation; for example, an elevation
        // of 2 allows raises up to 16.
        cardView.setMaxCardElevation(cardView.getCardElevation() * 8.0F);
        
        riddleNoView = view.findViewById(R.id.riddles_no);
        questionView = view.findViewById(R.id.riddles_qus);
        answerView = view.findViewById(R.id.riddles_ans);

        ((TextView) view.findViewById(R.id.ri_h))
                .setText(flag);
        
        answerButton = view.findViewById(R.id.button);
        answerLayout = view.findViewById(R.id.anslay);

        // Bind riddle data to UI elements
        riddleNoView.setText("Riddle No : " + number);
        // Concatenating with "" turns a null title or answer into the text "null" instead of
        // throwing.
        questionView.setText(Html.fromHtml("" + title));
        answerView.setText("" + args.getString("answer"));

        // Register interaction listeners
        answerButton.setOnClickListener(
                new RiddleClickListener(this, 0));

        view.findViewById(R.id.image_share)
                .setOnClickListener(
                        new RiddleClickListener(this, 1));

        return view;
    }

}
