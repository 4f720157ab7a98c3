/*
 * Lists live entries. onCreateView reads the JSON string under "liveHomamlist" from the required
 * arguments and parses it with Gson into an ArrayList of LiveHomam, using the type token subclass.
 * It hands that list, with the activity, to a new HomamUpAndLiveAdapter. The RecyclerView found by
 * id then gets a vertical LinearLayoutManager and that adapter. The view and adapter fields are
 * set only during onCreateView, and their getters throw before that.
 */
package com.brinoria.homam_services.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.HomamUpAndLiveAdapter;
import com.brinoria.homam_services.model.Homam_Getlive_homam;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HomamlistFragment extends Fragment {
    public RecyclerView fragment_recycle;
    public HomamUpAndLiveAdapter homamliveadapter;
    /**
     * Starts empty and is replaced, not filled, by the parsed list in onCreateView; that same list
     * object is then passed to the adapter.
     */
    private ArrayList<Homam_Getlive_homam.LiveHomam> livehomamlist = new ArrayList<>();

    /**
     * Throws UninitializedPropertyAccessException until setFragment_recycle runs in onCreateView.
     */
    public final RecyclerView getFragment_recycle() {
        RecyclerView recyclerView = this.fragment_recycle;
        if (recyclerView != null) {
            return recyclerView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragment_recycle");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until setHomamliveadapter runs in onCreateView.
     */
    public final HomamUpAndLiveAdapter getHomamliveadapter() {
        HomamUpAndLiveAdapter upAndLiveAdapter = this.homamliveadapter;
        if (upAndLiveAdapter != null) {
            return upAndLiveAdapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("homamliveadapter");
            throw null;
        }
    }

    public final ArrayList<Homam_Getlive_homam.LiveHomam> getLivehomamlist() {
        return this.livehomamlist;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.homam_fragment_homamlist, container, false);
        View findViewById = view.findViewById(R.id.fragment_recycle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.fragment_recycle)");
        setFragment_recycle((RecyclerView) findViewById);
        Bundle arguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");
        Gson gson = new Gson();
        // Null when the key is absent.
        String string = arguments.getString("liveHomamlist");
        Type type = new HomamlistFragment$onCreateView$type1$1().getType();
        // Gson returns null for a null or empty string, and the next check then throws
        // NullPointerException. The argument must therefore be a JSON array, e.g. "[]" for an
        // empty list.
        Object parsed = gson.fromJson(string, type);
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json, type1)");
        // Raw cast; the element objects are the LiveHomam instances Gson built from the token's
        // type.
        this.livehomamlist = (ArrayList) parsed;

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while the fragment is attached to an activity.
        setHomamliveadapter(new HomamUpAndLiveAdapter(requireActivity, this.livehomamlist));
        // Tells RecyclerView that its own size does not depend on the adapter contents, so content
        // changes need not relayout the whole view.
        getFragment_recycle().setHasFixedSize(true);
        getFragment_recycle().setLayoutManager(new LinearLayoutManager(requireContext()));
        getFragment_recycle().setAdapter(getHomamliveadapter());
        return view;
    }

    public final void setFragment_recycle(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.fragment_recycle = recyclerView;
    }

    public final void setHomamliveadapter(HomamUpAndLiveAdapter updandliveadapter) {
        Intrinsics.checkNotNullParameter(updandliveadapter, "<set-?>");
        this.homamliveadapter = updandliveadapter;
    }

    /**
     * Swaps only the field; nothing here passes the new list to the adapter built in onCreateView.
     */
    public final void setLivehomamlist(ArrayList<Homam_Getlive_homam.LiveHomam> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.livehomamlist = list;
    }
}
