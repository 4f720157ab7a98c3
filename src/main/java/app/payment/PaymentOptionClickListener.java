/*
 * Keeps exactly one payment option highlighted. Each click marks the tapped view and this
 * listener's check image as selected, resets the previously highlighted pair to the deselect
 * drawables, and starts the zoom animations. The current and previous selections live in
 * one-element arrays passed in by the creator, so every listener built over the same arrays shares
 * one selection state. All five mode branches run the same steps, so mode does not change
 * behaviour.
 */
package app.payment;

import brinoria.pdf.store.library.R;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionClickListener implements android.view.View.OnClickListener {
    /**
     * Selects a switch branch, but every branch does the same work.
     */
    public final int mode;
    /**
     * Slot 0 holds the view from the latest click, and the array is shared across the option
     * listeners.
     */
    public final android.view.View[] selectedViews;
    /**
     * Slot 0 remembers the last highlighted view so the next click can reset it; it is null before
     * the first click.
     */
    public final android.view.View[] preSelectedViews;
    public final brinoria.pdf.store.library.WebDetailsSingle detailsActivity;
    /**
     * Slot 0 holds the check image of the latest selection.
     */
    public final android.widget.ImageView[] selectedImages;
    /**
     * The check image that belongs to this listener's own option.
     */
    public final android.widget.ImageView selectedImage;
    /**
     * Slot 0 remembers the last checked image so the next click can switch it to deselect_check.
     */
    public final android.widget.ImageView[] preSelectedImages;
    /**
     * Gets the zoom_out animation on every click, next to the one-time zoom on the selected view.
     */
    public final android.widget.TextView zoomTarget;

    /**
     * Stores shared arrays rather than copies, so state written by one listener is seen by the
     * others built over the same arrays.
     */
    public PaymentOptionClickListener(
            android.view.View[] selected,
            android.view.View[] preSelected,
            brinoria.pdf.store.library.WebDetailsSingle detailsActivity,
            android.widget.ImageView[] selectedImages,
            android.widget.ImageView selectedImage,
            android.widget.ImageView[] preSelectedImages,
            android.widget.TextView zoomTarget,
            int mode) {

        this.mode = mode;
        this.selectedViews = selected;
        this.preSelectedViews = preSelected;
        this.detailsActivity = detailsActivity;
        this.selectedImages = selectedImages;
        this.selectedImage = selectedImage;
        this.preSelectedImages = preSelectedImages;
        this.zoomTarget = zoomTarget;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The five branches are identical, so a change to the selection steps must be repeated in
        // each to keep them consistent.
        switch (mode) {
            case 0: {
                int code = brinoria.pdf.store.library.WebDetailsSingle.initialCode;
                // These checks stop onClick early if the activity or any of the shared arrays was
                // never supplied.
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                // The tapped view is recorded first, so the steps below treat it as the current
                // option.
                selectedViews[0] = view;
                // On the first click nothing was highlighted, so the tapped view simply becomes
                // the remembered one. Otherwise the old view gets the deselect background and
                // loses its animation before being replaced. Clicking A then B leaves A deselected
                // and B remembered.
                if (preSelectedViews[0] != null) {
                    android.view.View previousView = preSelectedViews[0];
                    int deselectBackground = R.drawable.deselect_payment;

                    previousView.setBackground(detailsActivity.getResources().getDrawable(deselectBackground));
                    Intrinsics.checkNotNull(preSelectedViews[0]);
                    preSelectedViews[0].clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }

                // Check images follow the same rule: this listener's image becomes current, and
                // any earlier one is switched to deselect_check before being replaced.
                selectedImages[0] = selectedImage;

                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(R.drawable.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }

                int selectBackground = R.drawable.select_payment;

                Intrinsics.checkNotNull(selectedViews[0]);
                // The select background is applied after the old view is deselected. Clicking the
                // same option twice therefore ends with it still selected: it is first reset, then
                // selected again.
                selectedViews[0].setBackground(detailsActivity.getResources().getDrawable(selectBackground));

                int selectCheck = R.drawable.select_check;
                Intrinsics.checkNotNull(selectedImages[0]);
                selectedImages[0].setImageResource(selectCheck);

                Intrinsics.checkNotNull(selectedViews[0]);
                // Selecting restarts both animations; the previous view's animation was already
                // cleared above.
                selectedViews[0].startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out_one_time));
                zoomTarget.startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out));
                break;
            }
            // Same selection steps as mode 0.
            case 1: {
                int code = brinoria.pdf.store.library.WebDetailsSingle.initialCode;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    android.view.View previousView = preSelectedViews[0];
                    int deselectBackground = R.drawable.deselect_payment;

                    previousView.setBackground(detailsActivity.getResources().getDrawable(deselectBackground));
                    Intrinsics.checkNotNull(preSelectedViews[0]);
                    preSelectedViews[0].clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }

                selectedImages[0] = selectedImage;

                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(R.drawable.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }

                int selectBackground = R.drawable.select_payment;

                Intrinsics.checkNotNull(selectedViews[0]);
                selectedViews[0].setBackground(detailsActivity.getResources().getDrawable(selectBackground));

                int selectCheck = R.drawable.select_check;
                Intrinsics.checkNotNull(selectedImages[0]);
                selectedImages[0].setImageResource(selectCheck);

                Intrinsics.checkNotNull(selectedViews[0]);
                selectedViews[0].startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out_one_time));
                zoomTarget.startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out));
                break;
            }
            // Same selection steps as mode 0.
            case 2: {
                int code = brinoria.pdf.store.library.WebDetailsSingle.initialCode;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    android.view.View previousView = preSelectedViews[0];
                    int deselectBackground = R.drawable.deselect_payment;

                    previousView.setBackground(detailsActivity.getResources().getDrawable(deselectBackground));
                    Intrinsics.checkNotNull(preSelectedViews[0]);
                    preSelectedViews[0].clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }

                selectedImages[0] = selectedImage;

                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(R.drawable.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }

                int selectBackground = R.drawable.select_payment;
                Intrinsics.checkNotNull(selectedViews[0]);
                selectedViews[0].setBackground(detailsActivity.getResources().getDrawable(selectBackground));

                int selectCheck = R.drawable.select_check;
                Intrinsics.checkNotNull(selectedImages[0]);
                selectedImages[0].setImageResource(selectCheck);

                Intrinsics.checkNotNull(selectedViews[0]);
                selectedViews[0].startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out_one_time));
                zoomTarget.startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out));
                break;
            }
            // Same selection steps as mode 0.
            case 3: {
                int code = brinoria.pdf.store.library.WebDetailsSingle.initialCode;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    android.view.View previousView = preSelectedViews[0];
                    int deselectBackground = R.drawable.deselect_payment;

                    previousView.setBackground(detailsActivity.getResources().getDrawable(deselectBackground));
                    Intrinsics.checkNotNull(preSelectedViews[0]);
                    preSelectedViews[0].clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }

                selectedImages[0] = selectedImage;

                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(R.drawable.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }

                int selectBackground = R.drawable.select_payment;
                Intrinsics.checkNotNull(selectedViews[0]);
                selectedViews[0].setBackground(detailsActivity.getResources().getDrawable(selectBackground));

                int selectCheck = R.drawable.select_check;
                Intrinsics.checkNotNull(selectedImages[0]);
                selectedImages[0].setImageResource(selectCheck);

                Intrinsics.checkNotNull(selectedViews[0]);
                selectedViews[0].startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out_one_time));
                zoomTarget.startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out));
                break;
            }
            // Every mode other than 0 to 3 also runs the same selection steps.
            default: {
                int code = brinoria.pdf.store.library.WebDetailsSingle.initialCode;

                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    android.view.View previousView = preSelectedViews[0];
                    int deselectBackground = R.drawable.deselect_payment;

                    previousView.setBackground(detailsActivity.getResources().getDrawable(deselectBackground));
                    Intrinsics.checkNotNull(preSelectedViews[0]);
                    preSelectedViews[0].clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else {
                    preSelectedViews[0] = view;
                }

                selectedImages[0] = selectedImage;

                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(R.drawable.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else {
                    preSelectedImages[0] = selectedImage;
                }

                int selectBackground = R.drawable.select_payment;

                Intrinsics.checkNotNull(selectedViews[0]);
                selectedViews[0].setBackground(detailsActivity.getResources().getDrawable(selectBackground));

                int selectCheck = R.drawable.select_check;

                Intrinsics.checkNotNull(selectedImages[0]);
                selectedImages[0].setImageResource(selectCheck);

                Intrinsics.checkNotNull(selectedViews[0]);
                selectedViews[0].startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out_one_time));
                zoomTarget.startAnimation(android.view.animation.AnimationUtils.loadAnimation(detailsActivity, R.anim.zoom_out));
                break;
            }
        }
    }
}
