/*
 * Makes payment options in a list act as a single-choice selection: clicking one highlights it and
 * un-highlights the one chosen before. State is kept in one-element arrays rather than fields, so
 * every listener built over the same arrays sees and updates the same current and previous choice.
 * selectedViews and selectedImgs hold the option just clicked; preSelectedViews and
 * preSelectedImgs hold the one to reset on the next click. PaymentClickListener reads slot 0 of
 * its own selected-view array to decide how to pay, so sharing that array links the two classes.
 * Each click swaps drawables and then plays two animations from AnimRes.
 */
package app.payment2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.payment.AnimRes;
import app.payment.PdfDrawableIds;

/**
 * There is one instance per option. index selects a switch branch, but branches 0 to 8 and the
 * code after the switch all do the same work, so an option is identified only by the view passed
 * to onClick and by selectedImage.
 */
public final class PaymentSelectListener implements View.OnClickListener {

    /**
     * Branch selector. Values 0 through 8 hit a case and return; any other value reaches the code
     * after the switch.
     */
    public final int index;

    /**
     * Slot 0 is the option currently highlighted; every click writes it.
     */
    public final View[] selectedViews;

    /**
     * Slot 0 is the option to reset on the next click. It is null before the first click and
     * afterwards always equals the last clicked view.
     */
    public final View[] preSelectedViews;

    /**
     * Supplies the activity used to load drawables and animations; the adapter's activity must be
     * set.
     */
    public final PdfProductAdapter owner;

    /**
     * Slot 0 is the check image of the highlighted option.
     */
    public final ImageView[] selectedImgs;

    /**
     * This option's own check image, copied into selectedImgs slot 0 on each click. It must be
     * non-null or the checkNotNull before setImageResource throws.
     */
    public final ImageView selectedImage;

    /**
     * Slot 0 is the check image to reset next; it is null only before the first click.
     */
    public final ImageView[] preSelectedImgs;

    /**
     * Text view given a zoom animation on each click, whichever option was chosen.
     */
    public final TextView label;

    /**
     * The arrays are stored by reference, so writes to slot 0 are visible to every other holder of
     * the same array. Each array needs at least one element or the slot 0 access throws.
     */
    public PaymentSelectListener(View[] selected_view, View[] pre_selected_view, PdfProductAdapter pdfProductAdapter, ImageView[] selected_img, ImageView selectedImg, ImageView[] pre_selected_img, TextView je_pp_labelPay, int index) {
        this.index = index;
        this.selectedViews = selected_view;
        this.preSelectedViews = pre_selected_view;
        this.owner = pdfProductAdapter;
        this.selectedImgs = selected_img;
        this.selectedImage = selectedImg;
        this.preSelectedImgs = pre_selected_img;
        this.label = je_pp_labelPay;
    }

    @Override
    public void onClick(View view) {
        // Each case returns at its end, so the code after the switch runs only for index values
        // outside 0 to 8.
        switch (index) {
            case 0 -> {
                PdfProductAdapter pdfProductAdapter = owner;
                View[] selected_view = selectedViews;
                View[] pre_selected_view = preSelectedViews;
                ImageView[] selected_img = selectedImgs;
                ImageView[] pre_selected_img = preSelectedImgs;
                // Kotlin null checks on the captured arrays and adapter; any null here throws
                // before any view changes.
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
                Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
                // The new choice is stored first so the later slot copies and the highlight all
                // refer to it.
                selected_view[0] = view;
                // Trace: a first click on row A finds slot 0 null and just records A. A later
                // click on row B finds A there, resets A's background and animation, then records
                // B.
                if (pre_selected_view[0] != null) {
                    // The deselect background is loaded through the adapter activity's Resources;
                    // a null activity throws here.
                    pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View pre_selected = pre_selected_view[0];
                    Intrinsics.checkNotNull(pre_selected);
                    // Clearing the animation stops any click animation still running on the old
                    // row, so it does not keep moving after losing the highlight.
                    pre_selected.clearAnimation();
                    // After this line the previous slot equals the current one, ready for the next
                    // click.
                    pre_selected_view[0] = selected_view[0];
                } else {
                    pre_selected_view[0] = view;
                }
                // Image slots follow the same pattern as the view slots, using this option's
                // selectedImage.
                selected_img[0] = selectedImage;
                if (pre_selected_img[0] != null) {
                    // Resets the old row's check mark. If the same option is clicked twice, this
                    // mark is reset here and then set again below, so it stays checked.
                    pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    // On the first click there is no old image, so this option's image becomes the
                    // one to reset next time.
                    pre_selected_img[0] = selectedImage;
                }
                View selected = selected_view[0];
                Intrinsics.checkNotNull(selected);
                // The highlight is applied after the reset, so a repeated click on the same row
                // ends highlighted rather than deselected.
                selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView value = selected_img[0];
                Intrinsics.checkNotNull(value);
                // select_check marks the new row; deselect_check, used above for the old row, is
                // its counterpart.
                value.setImageResource(PdfDrawableIds.select_check);
                // Both animations are loaded anew on each click from the adapter's activity.
                Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
                View selected1 = selected_view[0];
                Intrinsics.checkNotNull(selected1);
                selected1.startAnimation(anim_click);
                TextView textView = label;
                Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
                // The label animates on every click, including a repeat click on the row already
                // chosen.
                textView.startAnimation(anim1);
                return;
            }

            // Same steps as case 0. The local variables are read in a different order, but the
            // checks and writes are identical.
            case 1 -> {
                View[] selected_view = selectedViews;
                View[] pre_selected_view = preSelectedViews;
                PdfProductAdapter pdfProductAdapter = owner;
                ImageView[] selected_img = selectedImgs;
                ImageView[] pre_selected_img = preSelectedImgs;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
                Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
                // Only slot 0 of each array is read or written, so any further slots in a longer
                // array stay untouched.
                selected_view[0] = view;
                if (pre_selected_view[0] != null) {
                    pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View pre_selected = pre_selected_view[0];
                    Intrinsics.checkNotNull(pre_selected);
                    pre_selected.clearAnimation();
                    // Both arms of this if leave the previous slot holding the clicked view, since
                    // selected_view[0] was just set to it.
                    pre_selected_view[0] = selected_view[0];
                } else {
                    pre_selected_view[0] = view;
                }
                selected_img[0] = selectedImage;
                if (pre_selected_img[0] != null) {
                    // The old check mark is reset even when it is the same image about to be set
                    // to select_check.
                    pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selectedImage;
                }
                View selected = selected_view[0];
                Intrinsics.checkNotNull(selected);
                // select_payment and deselect_payment are the two backgrounds a row switches
                // between, both taken from PdfDrawableIds.
                selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView value = selected_img[0];
                Intrinsics.checkNotNull(value);
                value.setImageResource(PdfDrawableIds.select_check);
                Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
                View selected1 = selected_view[0];
                Intrinsics.checkNotNull(selected1);
                selected1.startAnimation(anim_click);
                TextView textView = label;
                Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
                // The label animation is independent of which row was chosen; every branch plays
                // the same zoom_out resource.
                textView.startAnimation(anim1);
                return;
            }

            // Index 2 runs the case 0 steps unchanged.
            case 2 -> {
                View[] selected_view = selectedViews;
                View[] pre_selected_view = preSelectedViews;
                PdfProductAdapter pdfProductAdapter = owner;
                ImageView[] selected_img = selectedImgs;
                ImageView[] pre_selected_img = preSelectedImgs;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
                Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
                selected_view[0] = view;
                // A non-null previous slot means some option, possibly this one, was clicked
                // earlier through the shared arrays.
                if (pre_selected_view[0] != null) {
                    pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View pre_selected = pre_selected_view[0];
                    Intrinsics.checkNotNull(pre_selected);
                    pre_selected.clearAnimation();
                    pre_selected_view[0] = selected_view[0];
                } else {
                    // This arm runs only on the first click through the shared arrays.
                    pre_selected_view[0] = view;
                }
                selected_img[0] = selectedImage;
                if (pre_selected_img[0] != null) {
                    pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
                    // pre_selected_img[0] takes selected_img[0], which holds selectedImage by this
                    // point.
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selectedImage;
                }
                View selected = selected_view[0];
                Intrinsics.checkNotNull(selected);
                selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView value = selected_img[0];
                Intrinsics.checkNotNull(value);
                value.setImageResource(PdfDrawableIds.select_check);
                Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
                View selected1 = selected_view[0];
                Intrinsics.checkNotNull(selected1);
                // The click animation targets the newly chosen row, never the label.
                selected1.startAnimation(anim_click);
                TextView textView = label;
                Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
                textView.startAnimation(anim1);
                return;
            }

            // Same steps as case 0; the different order in which the arrays are read has no
            // effect.
            case 3 -> {
                PdfProductAdapter pdfProductAdapter = owner;
                View[] pre_selected_view = preSelectedViews;
                ImageView[] selected_img = selectedImgs;
                ImageView[] pre_selected_img = preSelectedImgs;
                View[] selected_view = selectedViews;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
                Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
                // Because slot 0 is written before the reset below, a repeat click on the same row
                // resets and then re-highlights that same row.
                selected_view[0] = view;
                if (pre_selected_view[0] != null) {
                    pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View pre_selected = pre_selected_view[0];
                    Intrinsics.checkNotNull(pre_selected);
                    pre_selected.clearAnimation();
                    pre_selected_view[0] = selected_view[0];
                } else {
                    pre_selected_view[0] = view;
                }
                selected_img[0] = selectedImage;
                if (pre_selected_img[0] != null) {
                    pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selectedImage;
                }
                View selected = selected_view[0];
                Intrinsics.checkNotNull(selected);
                // getDrawable is called on the activity's Resources with an id from PdfDrawableIds
                // each time; no drawable is cached.
                selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView value = selected_img[0];
                Intrinsics.checkNotNull(value);
                value.setImageResource(PdfDrawableIds.select_check);
                Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
                View selected1 = selected_view[0];
                Intrinsics.checkNotNull(selected1);
                selected1.startAnimation(anim_click);
                TextView textView = label;
                Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
                textView.startAnimation(anim1);
                return;
            }

            // Index 4 follows case 0 without change.
            case 4 -> {
                View[] selected_view = selectedViews;
                View[] pre_selected_view = preSelectedViews;
                PdfProductAdapter pdfProductAdapter = owner;
                ImageView[] selected_img = selectedImgs;
                ImageView[] pre_selected_img = preSelectedImgs;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
                Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
                selected_view[0] = view;
                // Worked trace with rows A and B: after clicking A then B, the previous slot holds
                // B, A has the deselect background and check, and B has the select ones.
                if (pre_selected_view[0] != null) {
                    pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View pre_selected = pre_selected_view[0];
                    Intrinsics.checkNotNull(pre_selected);
                    pre_selected.clearAnimation();
                    pre_selected_view[0] = selected_view[0];
                } else {
                    pre_selected_view[0] = view;
                }
                selected_img[0] = selectedImage;
                if (pre_selected_img[0] != null) {
                    pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selectedImage;
                }
                View selected = selected_view[0];
                Intrinsics.checkNotNull(selected);
                selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView value = selected_img[0];
                Intrinsics.checkNotNull(value);
                // The check image and the background switch together, so a row's background and
                // mark stay in step.
                value.setImageResource(PdfDrawableIds.select_check);
                Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
                View selected1 = selected_view[0];
                Intrinsics.checkNotNull(selected1);
                selected1.startAnimation(anim_click);
                TextView textView = label;
                Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
                textView.startAnimation(anim1);
                return;
            }

            // Index 5 follows the case 0 steps unchanged.
            case 5 -> {
                PdfProductAdapter pdfProductAdapter = owner;
                View[] pre_selected_view = preSelectedViews;
                ImageView[] selected_img = selectedImgs;
                ImageView[] pre_selected_img = preSelectedImgs;
                View[] selected_view = selectedViews;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
                Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
                selected_view[0] = view;
                // Without a previous view there is nothing to deselect, so the clicked view is
                // only remembered.
                if (pre_selected_view[0] != null) {
                    pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View pre_selected = pre_selected_view[0];
                    Intrinsics.checkNotNull(pre_selected);
                    pre_selected.clearAnimation();
                    pre_selected_view[0] = selected_view[0];
                } else {
                    pre_selected_view[0] = view;
                }
                selected_img[0] = selectedImage;
                if (pre_selected_img[0] != null) {
                    pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selectedImage;
                }
                View selected = selected_view[0];
                Intrinsics.checkNotNull(selected);
                selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView value = selected_img[0];
                Intrinsics.checkNotNull(value);
                value.setImageResource(PdfDrawableIds.select_check);
                Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
                View selected1 = selected_view[0];
                Intrinsics.checkNotNull(selected1);
                // startAnimation replaces any animation already running on the row, so rapid
                // clicks restart it.
                selected1.startAnimation(anim_click);
                TextView textView = label;
                Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
                textView.startAnimation(anim1);
                return;
            }

            // Index 6 repeats the case 0 sequence: store the choice, reset the previous one,
            // record it, highlight, animate.
            case 6 -> {
                View[] selected_view = selectedViews;
                View[] pre_selected_view = preSelectedViews;
                PdfProductAdapter pdfProductAdapter = owner;
                ImageView[] selected_img = selectedImgs;
                ImageView[] pre_selected_img = preSelectedImgs;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
                Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
                selected_view[0] = view;
                if (pre_selected_view[0] != null) {
                    pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View pre_selected = pre_selected_view[0];
                    Intrinsics.checkNotNull(pre_selected);
                    // clearAnimation runs after the background reset, so the old row keeps the
                    // deselect background once its animation is stopped.
                    pre_selected.clearAnimation();
                    pre_selected_view[0] = selected_view[0];
                } else {
                    pre_selected_view[0] = view;
                }
                selected_img[0] = selectedImage;
                if (pre_selected_img[0] != null) {
                    pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selectedImage;
                }
                View selected = selected_view[0];
                Intrinsics.checkNotNull(selected);
                selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView value = selected_img[0];
                Intrinsics.checkNotNull(value);
                value.setImageResource(PdfDrawableIds.select_check);
                Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
                View selected1 = selected_view[0];
                Intrinsics.checkNotNull(selected1);
                selected1.startAnimation(anim_click);
                TextView textView = label;
                Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
                // zoom_out on the label and zoom_out_one_time on the row are separate animation
                // resources from AnimRes.
                textView.startAnimation(anim1);
                return;
            }

            // Index 7 reads the arrays in another order but performs the case 0 steps.
            case 7 -> {
                View[] pre_selected_view = preSelectedViews;
                View[] selected_view = selectedViews;
                PdfProductAdapter pdfProductAdapter = owner;
                ImageView[] pre_selected_img = preSelectedImgs;
                ImageView[] selected_img = selectedImgs;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
                Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
                // If the arrays are shared with a PaymentClickListener, this write is what its
                // confirm click later reads.
                selected_view[0] = view;
                if (pre_selected_view[0] != null) {
                    pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View pre_selected = pre_selected_view[0];
                    Intrinsics.checkNotNull(pre_selected);
                    pre_selected.clearAnimation();
                    pre_selected_view[0] = selected_view[0];
                } else {
                    pre_selected_view[0] = view;
                }
                selected_img[0] = selectedImage;
                if (pre_selected_img[0] != null) {
                    pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selectedImage;
                }
                View selected = selected_view[0];
                Intrinsics.checkNotNull(selected);
                selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView value = selected_img[0];
                Intrinsics.checkNotNull(value);
                // A null selectedImage fails the checkNotNull above after the view background has
                // already changed.
                value.setImageResource(PdfDrawableIds.select_check);
                Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
                View selected1 = selected_view[0];
                Intrinsics.checkNotNull(selected1);
                selected1.startAnimation(anim_click);
                TextView textView = label;
                Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
                textView.startAnimation(anim1);
                return;
            }

            // Index 8 is the last explicit case and matches case 0.
            case 8 -> {
                View[] selected_view = selectedViews;
                View[] pre_selected_view = preSelectedViews;
                PdfProductAdapter pdfProductAdapter = owner;
                ImageView[] selected_img = selectedImgs;
                ImageView[] pre_selected_img = preSelectedImgs;
                Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
                Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
                Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
                selected_view[0] = view;
                // The reset loads its drawable through this listener's owner, even when the
                // previous row was clicked through another listener.
                if (pre_selected_view[0] != null) {
                    pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View pre_selected = pre_selected_view[0];
                    Intrinsics.checkNotNull(pre_selected);
                    pre_selected.clearAnimation();
                    pre_selected_view[0] = selected_view[0];
                } else {
                    pre_selected_view[0] = view;
                }
                selected_img[0] = selectedImage;
                if (pre_selected_img[0] != null) {
                    pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selectedImage;
                }
                View selected = selected_view[0];
                Intrinsics.checkNotNull(selected);
                selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView value = selected_img[0];
                Intrinsics.checkNotNull(value);
                value.setImageResource(PdfDrawableIds.select_check);
                Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
                View selected1 = selected_view[0];
                Intrinsics.checkNotNull(selected1);
                selected1.startAnimation(anim_click);
                TextView textView = label;
                Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
                // The return ends the handler so the code after the switch does not also run.
                textView.startAnimation(anim1);
                return;
            }
        }
        // Reached only for index values other than 0 to 8, for example a negative index. It
        // repeats the case 0 steps and simply falls off the end of the method.
        View[] selected_view = selectedViews;
        View[] pre_selected_view = preSelectedViews;
        PdfProductAdapter pdfProductAdapter = owner;
        ImageView[] selected_img = selectedImgs;
        ImageView[] pre_selected_img = preSelectedImgs;
        Intrinsics.checkNotNullParameter(selected_view, "$selected_view");
        Intrinsics.checkNotNullParameter(pre_selected_view, "$pre_selected_view");
        Intrinsics.checkNotNullParameter(pdfProductAdapter, "this$0");
        Intrinsics.checkNotNullParameter(selected_img, "$selected_img");
        Intrinsics.checkNotNullParameter(pre_selected_img, "$pre_selected_img");
        // As in every case, the clicked view becomes the current choice before the old one is
        // reset.
        selected_view[0] = view;
        // For a repeat click here, previous and current are the same view, so it is deselected and
        // then selected again a few lines below.
        if (pre_selected_view[0] != null) {
            pre_selected_view[0].setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
            View pre_selected = pre_selected_view[0];
            Intrinsics.checkNotNull(pre_selected);
            pre_selected.clearAnimation();
            pre_selected_view[0] = selected_view[0];
        } else {
            pre_selected_view[0] = view;
        }
        // The check mark shown is always selectedImage, whichever view was passed in, so the two
        // must belong to the same row for the highlight to line up.
        selected_img[0] = selectedImage;
        if (pre_selected_img[0] != null) {
            pre_selected_img[0].setImageResource(PdfDrawableIds.deselect_check);
            pre_selected_img[0] = selected_img[0];
        } else {
            pre_selected_img[0] = selectedImage;
        }
        View selected = selected_view[0];
        Intrinsics.checkNotNull(selected);
        selected.setBackground(pdfProductAdapter.activity.getResources().getDrawable(PdfDrawableIds.select_payment));
        ImageView value = selected_img[0];
        Intrinsics.checkNotNull(value);
        value.setImageResource(PdfDrawableIds.select_check);
        // The method ends after starting both animations; no selection callback or adapter
        // notification is made.
        Animation anim_click = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out_one_time);
        View selected1 = selected_view[0];
        Intrinsics.checkNotNull(selected1);
        selected1.startAnimation(anim_click);
        TextView textView = label;
        Animation anim1 = AnimationUtils.loadAnimation(pdfProductAdapter.activity, AnimRes.zoom_out);
        // The label animation starts last, after the row's own animation has begun.
        textView.startAnimation(anim1);
    }
}
