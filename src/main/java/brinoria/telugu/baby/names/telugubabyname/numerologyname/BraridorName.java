/*
 * Shows a numerology menu screen: it inflates the layout, looks up nine row layouts and a back
 * image, and attaches a BraridorClickListener to each. The listeners are told apart only by an
 * integer index passed with this activity. It also subscribes to the "braridor" query of the Room
 * DAO with ActivityObserver variant 7. setContentView must run before the lookups, and each row
 * field must be filled before its listener is attached.
 */
package brinoria.telugu.baby.names.telugubabyname.numerologyname;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.braridor.DataHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.babyname.ui.FirstContent;

import brinoria.telugu.baby.names.telugubabyname.externalroom.BabyRoomdb;

import braridor.listeners.BraridorClickListener;

import app.observers.ActivityObserver;

import app.resource_ids.BabyLibLayoutIds;
import resourceids.ViewIds;

/**
 * Braridor menu of nine rows, one to nine, plus a back button. Each opens through
 * BraridorClickListener with an index.
 */
public final class BraridorName extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Row views, null until onCreate assigns them. The checks below read them back and throw
     * UninitializedPropertyAccessException naming the row if one is still null.
     */
    public LinearLayout one;
    public LinearLayout two;
    public LinearLayout three;
    public LinearLayout four;
    public LinearLayout five;
    public LinearLayout six;
    public LinearLayout seven;
    public LinearLayout eight;
    public LinearLayout nine;
    /**
     * Starts empty on each new activity instance; onCreate leaves it as it is.
     */
    public List<FirstContent> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(BabyLibLayoutIds.baby_lib_numerologyname);
        // The DAO is fetched once before the lookups and kept local, since only the observer
        // subscription below needs it.
        DataHelper dao = BabyRoomdb.Companion.getDatabase(this).babyDao();
        // Each lookup passes through checkNotNullExpressionValue, which throws at once if the
        // layout lacks the id, before any click setup is reached.
        View view = this.findViewById(ViewIds.one);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.one = (LinearLayout) view;
        view = this.findViewById(ViewIds.two);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.two = (LinearLayout) view;
        view = this.findViewById(ViewIds.three);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.three = (LinearLayout) view;
        view = this.findViewById(ViewIds.four);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.four = (LinearLayout) view;
        view = this.findViewById(ViewIds.five);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.five = (LinearLayout) view;
        view = this.findViewById(ViewIds.six);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.six = (LinearLayout) view;
        view = this.findViewById(ViewIds.seven);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.seven = (LinearLayout) view;
        view = this.findViewById(ViewIds.eight);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.eight = (LinearLayout) view;
        view = this.findViewById(ViewIds.nine);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.nine = (LinearLayout) view;
        // The back image is not kept in a field; it gets index 0, which no row uses.
        view = this.findViewById(ViewIds.back);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((ImageView)view).setOnClickListener(new BraridorClickListener(this, 0));
        // The "braridor" query result is delivered through LiveData only once this activity is
        // started, so the row listeners below are always in place first.
        dao.queryNakstraBraridor("braridor").observe(this, new ActivityObserver(this, 7));
        // Rows one to eight get their row number plus one as the index: one gets 2, five gets 6,
        // eight gets 9. Row nine gets 1, so the back image and the rows cover indices 0 to 9 with
        // one view each. Because the checks are nested, a null row stops setup there and leaves
        // the later rows without listeners.
        LinearLayout layout = this.one;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("one");
            throw null;
        } else {
            layout.setOnClickListener(new BraridorClickListener(this, 2));
            layout = this.two;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("two");
                throw null;
            } else {
                layout.setOnClickListener(new BraridorClickListener(this, 3));
                layout = this.three;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("three");
                    throw null;
                } else {
                    layout.setOnClickListener(new BraridorClickListener(this, 4));
                    layout = this.four;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("four");
                        throw null;
                    } else {
                        layout.setOnClickListener(new BraridorClickListener(this, 5));
                        layout = this.five;
                        if (layout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("five");
                            throw null;
                        } else {
                            layout.setOnClickListener(new BraridorClickListener(this, 6));
                            layout = this.six;
                            if (layout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("six");
                                throw null;
                            } else {
                                layout.setOnClickListener(new BraridorClickListener(this, 7));
                                layout = this.seven;
                                if (layout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("seven");
                                    throw null;
                                } else {
                                    layout.setOnClickListener(new BraridorClickListener(this, 8));
                                    layout = this.eight;
                                    if (layout == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("eight");
                                        throw null;
                                    } else {
                                        layout.setOnClickListener(new BraridorClickListener(this, 9));
                                        layout = this.nine;
                                        if (layout == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("nine");
                                            throw null;
                                        } else {
                                            // Row nine wraps to index 1 instead of 10, the only
                                            // row whose index is not its number plus one.
                                            layout.setOnClickListener(new BraridorClickListener(this, 1));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static final int $stable = 0;
}
