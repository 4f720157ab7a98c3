package cards;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import brinoria.telugu.calendar.R;

/**
 * The card pages of the riddles (type 0) and the vastu tips and proverbs (type 1) screens: one
 * fragment and one id per card; the cards are raised by the page listeners from baseElevation.
 */
public final class CardAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<Integer> ids = new ArrayList<>();
    public final float baseElevation;
    public final int type;

    public CardAdapter(FragmentActivity activity, float baseElevation, int type) {
        super(activity);
        this.baseElevation = baseElevation;
        this.type = type;
    }

    /** Adds a card whose fragment reads its text ("title"), number and category ("flag"). */
    public void addCard(Fragment fragment, String title, String page, String category) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("number", page);
        args.putString("flag", category);
        fragment.setArguments(args);
        fragments.add(fragment);
        ids.add(Integer.parseInt(page));
        notifyDataSetChanged();
    }

    public CardView getCardViewAt(int position) {
        if (position < 0 || position >= fragments.size()) {
            return null;
        }
        View view = fragments.get(position).getView();
        return view == null ? null : view.findViewById(R.id.cardView);
    }

    public int findPosition(int id) {
        return Math.max(ids.indexOf(id), 0);
    }

    public int getBulkId(int position) {
        return ids.get(position);
    }

    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
