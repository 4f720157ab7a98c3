/*
 * Click handler that makes the clicked view the single highlighted payment choice. Selection state
 * lives in one-element arrays passed in by the caller, so every listener built with the same
 * arrays shares one current choice and can reset whichever card was chosen before it. On each
 * click the previous card gets the deselect background and loses its animation, and the previous
 * check image is cleared. Then the clicked card and this listener's own check image are marked,
 * and both the card and a separate TextView are animated. The kind number only decides which
 * activity type supplies resources and the animation context.
 */
package app.payment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import brinoria.pdf.store.library.MainActivity;
import brinoria.pdf.store.library.WebDetails;

/**
 * Holds only final references; all mutable state is slot 0 of the four arrays it was given.
 */
public final class PaymentSelectListener implements View.OnClickListener {
    /**
     * Picks the activity cast in onClick: 0 to 4 expect a WebDetails, any other value a
     * MainActivity, and a mismatch throws ClassCastException on the first click.
     */
    public final int selectionKind;
    /**
     * Slot 0 holds the view most recently clicked; it is written on every click before being read
     * back.
     */
    public final View[] selectedViews;
    /**
     * Slot 0 holds the card to un-highlight on the next click; it stays null until the first
     * click, which skips the reset.
     */
    public final View[] preSelectedViews;
    public final AppCompatActivity activity;
    /**
     * Slot 0 holds the check image currently marked.
     */
    public final ImageView[] selectedImages;
    /**
     * The check image tied to this listener's item; unlike the card, which comes from onClick's
     * argument, it is fixed at construction.
     */
    public final ImageView selectedImage;
    /**
     * Slot 0 holds the check image to clear on the next click; null until the first click.
     */
    public final ImageView[] preSelectedImages;
    /**
     * Gets the zoom_out animation on every click, whichever item was chosen, and is never cleared
     * here.
     */
    public final TextView animatedView;

    /**
     * Stores references only; the arrays are kept, not copied, so later writes made by onClick are
     * seen by every listener holding the same arrays.
     */
    public PaymentSelectListener(View[] selectedViews, View[] preSelectedViews, AppCompatActivity activity,
            ImageView[] selectedImages, ImageView selectedImage, ImageView[] preSelectedImages, TextView animatedView,
            int selectionKind) {
        this.selectionKind = selectionKind;
        this.selectedViews = selectedViews;
        this.preSelectedViews = preSelectedViews;
        this.activity = activity;
        this.selectedImages = selectedImages;
        this.selectedImage = selectedImage;
        this.preSelectedImages = preSelectedImages;
        this.animatedView = animatedView;
    }

    @Override
    public final void onClick(View view) {
        int selectionKind = this.selectionKind;
        TextView animatedView = this.animatedView;
        ImageView selectedImage = this.selectedImage;
        ImageView[] preSelectedImages = this.preSelectedImages;
        ImageView[] selectedImages = this.selectedImages;
        View[] preSelectedViews = this.preSelectedViews;
        View[] selectedViews = this.selectedViews;
        AppCompatActivity activity = this.activity;
        // Kinds 0-4 belong to WebDetails, any other kind to MainActivity.
        switch (selectionKind) {
            case 0: {
                WebDetails webDetails = (WebDetails) activity;
                int zeroValue = WebDetails.zeroValue;
                // These checks throw if any holder array or the activity is null, before any view
                // is touched, so no partial update happens from a null argument.
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(webDetails, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                // Recorded first; the previous card is still in preSelectedViews[0] and is read
                // next, so this write does not lose it.
                selectedViews[0] = view;
                // Clicking the same card twice takes this branch with both slots pointing at it:
                // it is reset here and then re-highlighted and re-animated below.
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View previousView = preSelectedViews[0];
                    Intrinsics.checkNotNull(previousView);
                    // Stops the zoom started when that card was selected, so it does not keep
                    // playing on a deselected card.
                    previousView.clearAnimation();
                    // Both slots now reference the clicked view, ready for the next click to reset
                    // it.
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    // First click: there is nothing to reset, so only this view is remembered.
                    preSelectedViews[0] = view;
                }
                // The image comes from this listener, not from the clicked view, so each item's
                // listener must be given its own check image.
                selectedImages[0] = selectedImage;
                if (preSelectedImages[0] != null) {
                    // Clears the check on the previously marked image before this item's image is
                    // checked below.
                    preSelectedImages[0].setImageResource(PdfDrawableIds.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }
                View currentView = selectedViews[0];
                Intrinsics.checkNotNull(currentView);
                // The highlight is applied after the reset, so when the same card is clicked again
                // the final background is the selected one.
                currentView.setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView currentImage = selectedImages[0];
                Intrinsics.checkNotNull(currentImage);
                currentImage.setImageResource(PdfDrawableIds.select_check);
                View zoomedView = selectedViews[0];
                Intrinsics.checkNotNull(zoomedView);
                // zoom_out_one_time plays on the chosen card; the next click's clearAnimation
                // stops it.
                zoomedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out_one_time));
                // The TextView is animated on every click, independent of which card was chosen.
                animatedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out));
                return;
            }
            // Kind 1 repeats kind 0 step for step; any change to the selection logic has to be
            // made in all six branches to keep the kinds consistent.
            case 1: {
                WebDetails webDetails = (WebDetails) activity;
                int zeroValue = WebDetails.zeroValue;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(webDetails, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View previousView = preSelectedViews[0];
                    Intrinsics.checkNotNull(previousView);
                    previousView.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }
                selectedImages[0] = selectedImage;
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(PdfDrawableIds.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }
                View currentView = selectedViews[0];
                Intrinsics.checkNotNull(currentView);
                currentView.setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView currentImage = selectedImages[0];
                Intrinsics.checkNotNull(currentImage);
                currentImage.setImageResource(PdfDrawableIds.select_check);
                View zoomedView = selectedViews[0];
                Intrinsics.checkNotNull(zoomedView);
                zoomedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out_one_time));
                animatedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out));
                return;
            }
            // Kind 2 follows the same steps with the same WebDetails cast.
            case 2: {
                WebDetails webDetails = (WebDetails) activity;
                int zeroValue = WebDetails.zeroValue;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(webDetails, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View previousView = preSelectedViews[0];
                    Intrinsics.checkNotNull(previousView);
                    previousView.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }
                selectedImages[0] = selectedImage;
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(PdfDrawableIds.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }
                View currentView = selectedViews[0];
                Intrinsics.checkNotNull(currentView);
                currentView.setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView currentImage = selectedImages[0];
                Intrinsics.checkNotNull(currentImage);
                currentImage.setImageResource(PdfDrawableIds.select_check);
                View zoomedView = selectedViews[0];
                Intrinsics.checkNotNull(zoomedView);
                zoomedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out_one_time));
                animatedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out));
                return;
            }
            // Kind 3 follows the same steps with the same WebDetails cast.
            case 3: {
                WebDetails webDetails = (WebDetails) activity;
                int zeroValue = WebDetails.zeroValue;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(webDetails, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View previousView = preSelectedViews[0];
                    Intrinsics.checkNotNull(previousView);
                    previousView.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }
                selectedImages[0] = selectedImage;
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(PdfDrawableIds.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }
                View currentView = selectedViews[0];
                Intrinsics.checkNotNull(currentView);
                currentView.setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView currentImage = selectedImages[0];
                Intrinsics.checkNotNull(currentImage);
                currentImage.setImageResource(PdfDrawableIds.select_check);
                View zoomedView = selectedViews[0];
                Intrinsics.checkNotNull(zoomedView);
                zoomedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out_one_time));
                animatedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out));
                return;
            }
            // Kind 4 is the last value that expects a WebDetails; 5 and above go to the default
            // branch.
            case 4: {
                WebDetails webDetails = (WebDetails) activity;
                int zeroValue = WebDetails.zeroValue;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(webDetails, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View previousView = preSelectedViews[0];
                    Intrinsics.checkNotNull(previousView);
                    previousView.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }
                selectedImages[0] = selectedImage;
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(PdfDrawableIds.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }
                View currentView = selectedViews[0];
                Intrinsics.checkNotNull(currentView);
                currentView.setBackground(webDetails.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView currentImage = selectedImages[0];
                Intrinsics.checkNotNull(currentImage);
                currentImage.setImageResource(PdfDrawableIds.select_check);
                View zoomedView = selectedViews[0];
                Intrinsics.checkNotNull(zoomedView);
                zoomedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out_one_time));
                animatedView.startAnimation(AnimationUtils.loadAnimation(webDetails, AnimRes.zoom_out));
                return;
            }
            // Any kind outside 0-4, negatives included, lands here and needs a MainActivity;
            // drawables and animations then come from that activity.
            default: {
                MainActivity mainActivity = (MainActivity) activity;
                int initialState = MainActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                // Same holder updates as the WebDetails branches; only the source of drawables and
                // the animation context differ.
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(mainActivity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
                    View previousView = preSelectedViews[0];
                    Intrinsics.checkNotNull(previousView);
                    previousView.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }
                selectedImages[0] = selectedImage;
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(PdfDrawableIds.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }
                View currentView = selectedViews[0];
                Intrinsics.checkNotNull(currentView);
                currentView.setBackground(mainActivity.getResources().getDrawable(PdfDrawableIds.select_payment));
                ImageView currentImage = selectedImages[0];
                Intrinsics.checkNotNull(currentImage);
                currentImage.setImageResource(PdfDrawableIds.select_check);
                View zoomedView = selectedViews[0];
                Intrinsics.checkNotNull(zoomedView);
                zoomedView.startAnimation(AnimationUtils.loadAnimation(mainActivity, AnimRes.zoom_out_one_time));
                animatedView.startAnimation(AnimationUtils.loadAnimation(mainActivity, AnimRes.zoom_out));
                return;
            }
        }
    }
}
