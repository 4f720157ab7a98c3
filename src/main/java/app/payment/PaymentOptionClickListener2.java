/*
 * Handles a tap on one payment option by moving the selected look from the previously chosen
 * option to the tapped one. The selection state lives in one-slot arrays passed into the
 * constructor, so listeners that receive the same arrays share which view and check icon are
 * currently marked. Each click first resets the old view's background, animation and check icon.
 * It then gives the tapped view the selected background, a check mark and a one-time zoom, and
 * zooms the title view.
 */
package app.payment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.play_billing.KotlinIntrinsics;

import brinoria.pdf.store.library.MainActivity;

// Highlights the tapped payment option and resets the previously selected one.
public final class PaymentOptionClickListener2 implements View.OnClickListener {
  /**
   * Chooses a switch branch, but branches 0, 1 and default run identical steps, and branch 2
   * differs only in setting the check image after the animations start.
   */
  public final int index;
  /**
   * Slot 0 is overwritten with the tapped view at the start of every click and is the view that
   * receives the selected look.
   */
  public final View[] selectedViews;
  /**
   * Slot 0 holds the view that currently has the selected background; it is null before the first
   * click and equals the tapped view after every click.
   */
  public final View[] previousViews;
  /**
   * Supplies the Resources for the background drawables and the Context for loading animations.
   */
  public final MainActivity hostActivity;
  /**
   * Slot 0 is set to this listener's checkIcon on each click and then shown as checked.
   */
  public final ImageView[] checkIcons;
  public final ImageView checkIcon;
  /**
   * Slot 0 is the check icon to reset on the next click; it is null before the first click and
   * this listener's checkIcon after it.
   */
  public final ImageView[] previousCheckIcons;
  /**
   * Receives the zoom_out animation on every click, whichever option was tapped.
   */
  public final TextView titleView;
  /**
   * Stores the references as given, without copying the arrays, so writes made in onClick are seen
   * by every holder of the same arrays.
   */
  public PaymentOptionClickListener2(
      View[] selectedViews,
      View[] previousViews,
      MainActivity hostActivity,
      ImageView[] checkIcons,
      ImageView checkIcon,
      ImageView[] previousCheckIcons,
      TextView titleView,
      int index) {
    super();
    this.index = index;
    this.selectedViews = selectedViews;
    this.previousViews = previousViews;
    this.hostActivity = hostActivity;
    this.checkIcons = checkIcons;
    this.checkIcon = checkIcon;
    this.previousCheckIcons = previousCheckIcons;
    this.titleView = titleView;
  }
  @Override
  public final void onClick(View v) {
    switch (index) {
    // Example: tap A, then B. The first click finds no previous slots, fills them with A and marks
    // A. The second click resets A's background, animation and icon, then marks B and leaves both
    // previous slots pointing at B.
    case 0: {
      // Rejects a null view before any slot is written, so the shared state stays unchanged.
      KotlinIntrinsics.checkNotNullParameter(v, "v");
      PaymentOptionClickListener2.this.selectedViews[0] = v;
      // Deselecting comes before selecting: when the tapped view is already the previous one, it
      // is reset here and restored by the select steps below, and swapping the order would leave
      // it looking unselected.
      if (PaymentOptionClickListener2
            .this.previousViews[0] != null) {
          View previousView =
              PaymentOptionClickListener2.this.previousViews[0];
          AppCompatActivity activity = PaymentOptionClickListener2
              .this.hostActivity;
          previousView.setBackground(
              activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
          previousView =
              PaymentOptionClickListener2.this.previousViews[0];
          KotlinIntrinsics.checkNotNull(previousView);
          previousView.clearAnimation();
          // After this, previousViews and selectedViews both hold the tapped view, ready for the
          // next click.
          PaymentOptionClickListener2.this.previousViews[0] =
              PaymentOptionClickListener2.this.selectedViews[0];
        } else {
          // First click: there is no earlier selection to reset.
          PaymentOptionClickListener2.this.previousViews[0] = v;
        }

        PaymentOptionClickListener2.this.checkIcons[0] =
            PaymentOptionClickListener2.this.checkIcon;
        // The old icon is switched to the deselected check before the slot moves on; as with the
        // views, a repeat tap on the same option unchecks and then rechecks the same icon.
        if (PaymentOptionClickListener2
            .this.previousCheckIcons[0] != null) {
          PaymentOptionClickListener2.this
              .previousCheckIcons[0].setImageResource(PdfDrawableIds.deselect_check);
          PaymentOptionClickListener2.this.previousCheckIcons[0] =
              PaymentOptionClickListener2.this.checkIcons[0];
        } else {
          // First click: there is nothing to uncheck, and the slot simply starts tracking this
          // icon.
          PaymentOptionClickListener2.this.previousCheckIcons[0] =
              PaymentOptionClickListener2.this.checkIcon;
        }

        // selectedViews[0] was set from the non-null v at the top of the branch, so this check
        // passes.
        View target = PaymentOptionClickListener2.this.selectedViews[0];
        KotlinIntrinsics.checkNotNull(target);
        AppCompatActivity hostContext = PaymentOptionClickListener2.this.hostActivity;
        target.setBackground(
            hostContext.getResources().getDrawable(PdfDrawableIds.select_payment));
        ImageView selectedIcon = PaymentOptionClickListener2.this.checkIcons[0];
        KotlinIntrinsics.checkNotNull(selectedIcon);
        selectedIcon.setImageResource(PdfDrawableIds.select_check);
        target = PaymentOptionClickListener2.this.selectedViews[0];
        KotlinIntrinsics.checkNotNull(target);
        hostContext = PaymentOptionClickListener2.this.hostActivity;
        // zoom_out_one_time plays on the tapped view while the title gets zoom_out; the previous
        // view's animation was cleared above, so the old option stops animating.
        target.startAnimation(
            AnimationUtils.loadAnimation(hostContext, AnimRes.zoom_out_one_time));
        target = PaymentOptionClickListener2.this.titleView;
        AppCompatActivity titleContext = PaymentOptionClickListener2.this.hostActivity;
        target.startAnimation(
            AnimationUtils.loadAnimation(titleContext, AnimRes.zoom_out));


      break;
    }
    case 1: {
      // Same steps as branch 0.
      KotlinIntrinsics.checkNotNullParameter(v, "v");
      PaymentOptionClickListener2.this.selectedViews[0] = v;
      if (PaymentOptionClickListener2
            .this.previousViews[0] != null) {
          View previousView =
              PaymentOptionClickListener2.this.previousViews[0];
          AppCompatActivity activity = PaymentOptionClickListener2
              .this.hostActivity;
          previousView.setBackground(
              activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
          previousView =
              PaymentOptionClickListener2.this.previousViews[0];
          KotlinIntrinsics.checkNotNull(previousView);
          previousView.clearAnimation();
          PaymentOptionClickListener2.this.previousViews[0] =
              PaymentOptionClickListener2.this.selectedViews[0];
        } else {
          PaymentOptionClickListener2.this.previousViews[0] = v;
        }

        PaymentOptionClickListener2.this.checkIcons[0] =
            PaymentOptionClickListener2.this.checkIcon;
        if (PaymentOptionClickListener2
            .this.previousCheckIcons[0] != null) {
          PaymentOptionClickListener2.this
              .previousCheckIcons[0].setImageResource(PdfDrawableIds.deselect_check);
          PaymentOptionClickListener2.this.previousCheckIcons[0] =
              PaymentOptionClickListener2.this.checkIcons[0];
        } else {
          PaymentOptionClickListener2.this.previousCheckIcons[0] =
              PaymentOptionClickListener2.this.checkIcon;
        }

        View target = PaymentOptionClickListener2.this.selectedViews[0];
        KotlinIntrinsics.checkNotNull(target);
        AppCompatActivity hostContext = PaymentOptionClickListener2.this.hostActivity;
        target.setBackground(
            hostContext.getResources().getDrawable(PdfDrawableIds.select_payment));
        ImageView selectedIcon = PaymentOptionClickListener2.this.checkIcons[0];
        KotlinIntrinsics.checkNotNull(selectedIcon);
        selectedIcon.setImageResource(PdfDrawableIds.select_check);
        target = PaymentOptionClickListener2.this.selectedViews[0];
        KotlinIntrinsics.checkNotNull(target);
        hostContext = PaymentOptionClickListener2.this.hostActivity;
        target.startAnimation(
            AnimationUtils.loadAnimation(hostContext, AnimRes.zoom_out_one_time));
        target = PaymentOptionClickListener2.this.titleView;
        AppCompatActivity titleContext = PaymentOptionClickListener2.this.hostActivity;
        target.startAnimation(
            AnimationUtils.loadAnimation(titleContext, AnimRes.zoom_out));


      break;
    }
    case 2: {
      // Same deselect and select steps as branch 0; only the check image is set after the
      // animations below.
      KotlinIntrinsics.checkNotNullParameter(v, "v");
      PaymentOptionClickListener2.this.selectedViews[0] = v;
      if (PaymentOptionClickListener2
            .this.previousViews[0] != null) {
          View previousView =
              PaymentOptionClickListener2.this.previousViews[0];
          AppCompatActivity activity = PaymentOptionClickListener2
              .this.hostActivity;
          previousView.setBackground(
              activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
          previousView =
              PaymentOptionClickListener2.this.previousViews[0];
          KotlinIntrinsics.checkNotNull(previousView);
          previousView.clearAnimation();
          PaymentOptionClickListener2.this.previousViews[0] =
              PaymentOptionClickListener2.this.selectedViews[0];
        } else {
          PaymentOptionClickListener2.this.previousViews[0] = v;
        }

        PaymentOptionClickListener2.this.checkIcons[0] =
            PaymentOptionClickListener2.this.checkIcon;
        if (PaymentOptionClickListener2
            .this.previousCheckIcons[0] != null) {
          PaymentOptionClickListener2.this
              .previousCheckIcons[0].setImageResource(PdfDrawableIds.deselect_check);
          PaymentOptionClickListener2.this.previousCheckIcons[0] =
              PaymentOptionClickListener2.this.checkIcons[0];
        } else {
          PaymentOptionClickListener2.this.previousCheckIcons[0] =
              PaymentOptionClickListener2.this.checkIcon;
        }

       View target = PaymentOptionClickListener2.this.selectedViews[0];
       KotlinIntrinsics.checkNotNull(target);
       AppCompatActivity hostContext = PaymentOptionClickListener2.this.hostActivity;
       target.setBackground(
           hostContext.getResources().getDrawable(PdfDrawableIds.select_payment));
       target = PaymentOptionClickListener2.this.selectedViews[0];
       KotlinIntrinsics.checkNotNull(target);
       hostContext = PaymentOptionClickListener2.this.hostActivity;
       target.startAnimation(
           AnimationUtils.loadAnimation(hostContext, AnimRes.zoom_out_one_time));
       target = PaymentOptionClickListener2.this.titleView;
       AppCompatActivity titleContext = PaymentOptionClickListener2.this.hostActivity;
       target.startAnimation(
           AnimationUtils.loadAnimation(titleContext, AnimRes.zoom_out));
       // Set after the animations in this branch, and the end state matches the other branches.
       ImageView selectedIcon = PaymentOptionClickListener2.this.checkIcons[0];
       KotlinIntrinsics.checkNotNull(selectedIcon);
       selectedIcon.setImageResource(PdfDrawableIds.select_check);

      break;
    }
    default: {
      // Identical to branch 0; any index other than 0, 1 or 2 lands here.
      KotlinIntrinsics.checkNotNullParameter(v, "v");
      PaymentOptionClickListener2.this.selectedViews[0] = v;
      if (PaymentOptionClickListener2
            .this.previousViews[0] != null) {
          View previousView =
              PaymentOptionClickListener2.this.previousViews[0];
          AppCompatActivity activity = PaymentOptionClickListener2
              .this.hostActivity;
          previousView.setBackground(
              activity.getResources().getDrawable(PdfDrawableIds.deselect_payment));
          previousView =
              PaymentOptionClickListener2.this.previousViews[0];
          KotlinIntrinsics.checkNotNull(previousView);
          previousView.clearAnimation();
          PaymentOptionClickListener2.this.previousViews[0] =
              PaymentOptionClickListener2.this.selectedViews[0];
        } else {
          PaymentOptionClickListener2.this.previousViews[0] = v;
        }

        PaymentOptionClickListener2.this.checkIcons[0] =
            PaymentOptionClickListener2.this.checkIcon;
        if (PaymentOptionClickListener2
            .this.previousCheckIcons[0] != null) {
          PaymentOptionClickListener2.this
              .previousCheckIcons[0].setImageResource(PdfDrawableIds.deselect_check);
          PaymentOptionClickListener2.this.previousCheckIcons[0] =
              PaymentOptionClickListener2.this.checkIcons[0];
        } else {
          PaymentOptionClickListener2.this.previousCheckIcons[0] =
              PaymentOptionClickListener2.this.checkIcon;
        }

         View target = PaymentOptionClickListener2.this.selectedViews[0];
         KotlinIntrinsics.checkNotNull(target);
         AppCompatActivity hostContext = PaymentOptionClickListener2.this.hostActivity;
         target.setBackground(
             hostContext.getResources().getDrawable(PdfDrawableIds.select_payment));
         ImageView selectedIcon = PaymentOptionClickListener2.this.checkIcons[0];
         KotlinIntrinsics.checkNotNull(selectedIcon);
         selectedIcon.setImageResource(PdfDrawableIds.select_check);
         target = PaymentOptionClickListener2.this.selectedViews[0];
         KotlinIntrinsics.checkNotNull(target);
         hostContext = PaymentOptionClickListener2.this.hostActivity;
         target.startAnimation(
             AnimationUtils.loadAnimation(hostContext, AnimRes.zoom_out_one_time));
         target = PaymentOptionClickListener2.this.titleView;
         AppCompatActivity titleContext = PaymentOptionClickListener2.this.hostActivity;
         target.startAnimation(
             AnimationUtils.loadAnimation(titleContext, AnimRes.zoom_out));

      break;
    }
    }
  }
}
