/*
 * Builds a list screen for audio tracks: the constructor fills four parallel lists that describe
 * fourteen tracks by shared index, and onCreateView inflates the layout, binds a new
 * MultiTypeListAdapter over an empty item list and schedules ActivityTask code 16 half a second
 * later. The adapter, item list and highlight position are static, so setHighlighted can refresh
 * the list without a fragment reference, but only after onCreateView has created the adapter.
 */
package app.media;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

import adapter.MultiTypeListAdapter;

import app.listeners.ActivityTask;

import brinoria.telugu.calendar.R;

public class AudioListFragment extends Fragment {
    public static MultiTypeListAdapter adapter;
    public static ArrayList audioItems;
    /**
     * Row currently highlighted; 0 also serves as the value for no highlight, which setHighlighted
     * tests for.
     */
    public static int highlightedPosition;
    public final ArrayList audioDescriptions;
    public final ArrayList audioImageIds;
    public final ArrayList audioTitles;
    public final ArrayList audioUrls;
    public LayoutInflater inflater;
    public RelativeLayout emptyLayout;
    public ListView listView;

    /**
     * Entry i of audioUrls, audioTitles, audioDescriptions and audioImageIds belongs to the same
     * track, so the four lists must keep the same length (14) and order; an empty description
     * means the track has no description text.
     */
    public AudioListFragment() {
        audioUrls = new ArrayList<>(Arrays.asList("https://cdn.example/Audio/Purusha_suktam.mp3", "https://cdn.example/Audio/Sri_suktham.mp3", "https://cdn.example/Audio/durga_suktham.mp3", "https://cdn.example/Audio/manya_suktham.mp3", "https://cdn.example/Audio/Chenda_Melam_Kerala.mp3", "https://cdn.example/Audio/Danvantari_Stotram.mp3", "https://cdn.example/Audio/Durga_Gayathri_Manthra.mp3", "https://cdn.example/Audio/Ganta_nadan.mp3", "https://cdn.example/Audio/Mangala_Vathiyam1.mp3", "https://cdn.example/Audio/Mangala_Vathiyam2.mp3", "https://cdn.example/Audio/Mangala_Vathiyam3.mp3", "https://cdn.example/Audio/Om_Chanting.mp3", "https://cdn.example/Audio/Om_Namo_Venkatesaya_Chanting.mp3", "https://cdn.example/Audio/Sangu_Sound.mp3"));
        audioTitles = new ArrayList<>(Arrays.asList("పురుష సూక్తం", "శ్రీ సూక్తం", "దుర్గా సూక్తం", "మన్య సూక్తం", "చండ మేళం", "ధన్వంతరి శ్లోకం", "దుర్గ గాయత్రి", "ఘంటా నాదం", "మంగళ వాద్యము 1", "మంగళ వాద్యము 2", "మంగళ వాద్యము 3", "ఓం", "ఓం నమో వేంకటేశాయ", "శంకు ద్వని"));
        audioDescriptions = new ArrayList<>(Arrays.asList("కిరణ్ వర్మ", "కిరణ్ వర్మ", "కిరణ్ వర్మ", "కిరణ్ వర్మ", "", "", "", "", "మోహన్ బృందం", "మోహన్ బృందం", "మోహన్ బృందం", "", "", ""));
        audioImageIds = new ArrayList<>(Arrays.asList(R.drawable.new_design_purusha_suktam, R.drawable.new_design_srisuktham, R.drawable.new_design_durga_suktham, R.drawable.new_design_manya_suktham, R.drawable.new_design_canda_melam, R.drawable.new_design_dhanvantari_slokam, R.drawable.new_design_durga_gayatri, R.drawable.new_design_ghanta_nadam, R.drawable.new_design_mangala_vadyamu, R.drawable.new_design_mangala_vadyamu, R.drawable.new_design_mangala_vadyamu, R.drawable.new_design_ohm_sound_home, R.drawable.new_design_om, R.drawable.new_design_sanku_dvani));
    }

    // Highlights the given row only when no other row is highlighted, otherwise clears it
    public static void setHighlighted(int position, int currentHighlight) {
        // Example: setHighlighted(4, 0) stores 4, while setHighlighted(4, 2) stores 0.
        if (currentHighlight == 0) {
            highlightedPosition = position;
        } else {
            highlightedPosition = 0;
        }
        // Redraws the rows so the adapter can show the new highlightedPosition; this throws
        // NullPointerException if called before onCreateView has assigned adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lay_audio, container, false);
        listView = (ListView) view.findViewById(R.id.list);
        // Replaced on every view creation, so the static audioItems and adapter always refer to
        // the most recently created view's list.
        audioItems = new ArrayList<>();
        // The adapter is given this fragment and view type 1 along with the item list; rows appear
        // only once items are added and notifyDataSetChanged runs.
        adapter = new MultiTypeListAdapter((Object) this, getActivity(), audioItems, 1);
        this.emptyLayout = (RelativeLayout) view.findViewById(R.id.empty_lay);
        ImageView fair_llImg = (ImageView) view.findViewById(R.id.empty_imgg);
        TextView fair_tv = (TextView) view.findViewById(R.id.empty_txttt);
        listView.setAdapter(adapter);
        // A transparent divider drawable keeps the ListView's separators invisible between rows.
        listView.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // Handler() uses the looper of the calling thread, here the main thread, so the task runs
        // on the UI thread about 500 ms later, after onCreateView has returned.
        new Handler().postDelayed(new ActivityTask(this, 16), 500);
        return view;
    }
}
