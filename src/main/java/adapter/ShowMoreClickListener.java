/*
 * Click listener for a homepage section's show-more action that starts background work. It
 * captures the holder, section position, item list and adapter. Each click launches a new
 * coroutine in GlobalScope on the IO dispatcher and passes it those values.
 */
package adapter;

import android.view.View;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ShowMoreClickListener implements View.OnClickListener {
    // Chosen by the constructor: selects which loader is launched on click.
    public final int mode;

    public final HomeMenuHolder owner;

    public final int position;

    public final ArrayList showMoreItemList;

    public final ChildAdapter fragment;

    @Override
    public final void onClick(View it) {
        // Mode 1 passes the values to ResponseClickListener and any other mode to
        // DatePickerListener; the third argument is null for both.
        switch (mode) {

            case 1:
                // The click handler returns at once, and the launched work runs off the main
                // thread.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResponseClickListener(position, showMoreItemList, null, owner, fragment));
                break;

            default:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DatePickerListener(position, showMoreItemList, null, owner, fragment));
        }
    }

    /**
     * The two constructors differ only in parameter order; this one sets mode 0 and the one below
     * sets mode 1.
     */
    public ShowMoreClickListener(HomeMenuHolder owner, ArrayList showMoreItemList, ChildAdapter fragment, int position) {
        this.mode = 0;
        this.owner = owner;
        this.showMoreItemList = showMoreItemList;
        this.fragment = fragment;
        this.position = position;
    }

    public ShowMoreClickListener(HomeMenuHolder owner, int position, ArrayList showMoreItemList, ChildAdapter fragment) {
        this.mode = 1;
        this.owner = owner;
        this.position = position;
        this.showMoreItemList = showMoreItemList;
        this.fragment = fragment;
    }
}
