/*
 * Hides the on-screen keyboard when a view this listener is attached to is touched. It holds the
 * entry page and an int mode, both set once at construction. On each touch it looks up the page's
 * focused view, asks the input method service to hide the keyboard for that view's window, and
 * leaves the touch unconsumed.
 */
package app.calendar.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthamEntryPage;

public final class HideKeyboardTouchListener2 implements View.OnTouchListener {

    /**
     * Picks a branch of the switch in onTouch; any value outside 0 to 9 goes to the default
     * branch.
     */
    public final int mode;

    /**
     * Page whose focused view and input method service every touch uses; onTouch calls it with no
     * null check, so it must not be null.
     */
    public final MugurthamEntryPage page;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // With no focused view there is no window token to hide the keyboard from, so the touch is
        // passed on unchanged.
        if (this.page.getCurrentFocus() == null) {
            return false;
        }
        switch (this.mode) {
            // Each branch hides the keyboard for the focused view's window with flag 0 (no special
            // hide behaviour). It returns false, so the touched view still handles the event
            // itself.
            case 0:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            case 1:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            case 2:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            case 3:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            case 4:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            case 5:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            case 6:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            case 7:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            case 8:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            case 9:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
            // Negative modes and any mode above 9 land here.
            default:
                ((android.view.inputmethod.InputMethodManager) this.page.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.page.getCurrentFocus().getWindowToken(), 0);
                return false;
        }
    }
    
    /**
     * Both fields are final, so the page and mode cannot change after construction.
     */
    public HideKeyboardTouchListener2(MugurthamEntryPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }
}
