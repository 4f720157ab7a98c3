/*
 * Shows eight cards and gives each one a LiveDarshanClickListener whose index decides which page
 * that card opens; the fragment passes itself so the listener can reach its host activity. Nothing
 * else is set up, so the cards' content comes from the lay_video layout.
 */
package app.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import brinoria.telugu.calendar.R;

public class VideoListFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lay_video, container, false);
        // The CardView casts throw ClassCastException if an id in lay_video is not a CardView,
        // though only View methods are used afterwards.
        View card1 = (CardView) view.findViewById(R.id.card1);
        View card2 = (CardView) view.findViewById(R.id.card2);
        View card3 = (CardView) view.findViewById(R.id.card3);
        View card4 = (CardView) view.findViewById(R.id.card4);
        View card5 = (CardView) view.findViewById(R.id.card5);
        View card6 = (CardView) view.findViewById(R.id.card6);
        View card7 = (CardView) view.findViewById(R.id.card7);
        View card8 = (CardView) view.findViewById(R.id.card8);
        // The index order does not follow the card numbers: card6 takes 0, and card7 and card8
        // take 6 and 7, so reordering cards means updating these indices together.
        card6.setOnClickListener(new LiveDarshanClickListener(this, 0));
        card1.setOnClickListener(new LiveDarshanClickListener(this, 1));
        card2.setOnClickListener(new LiveDarshanClickListener(this, 2));
        card3.setOnClickListener(new LiveDarshanClickListener(this, 3));
        card4.setOnClickListener(new LiveDarshanClickListener(this, 4));
        card5.setOnClickListener(new LiveDarshanClickListener(this, 5));
        card7.setOnClickListener(new LiveDarshanClickListener(this, 6));
        card8.setOnClickListener(new LiveDarshanClickListener(this, 7));
        return view;
    }
}
