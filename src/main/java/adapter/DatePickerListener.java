package adapter;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The "more" button's coroutine for the saved buttons (cat_id 0): FirstPageLoader loads the shown
 * ones from myDB1 home_button_saved, then opens the section's dialog with them.
 */
public final class DatePickerListener implements Function2<Object, Object, Object> {
    public final int position;
    public final ArrayList items;
    public final HomeMenuHolder owner;
    public final ChildAdapter adapter;

    public DatePickerListener(int position, ArrayList items, Object continuation, HomeMenuHolder owner, ChildAdapter adapter) {
        this.position = position;
        this.items = items;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return FirstPageLoaderKt.FirstPageLoader(owner, adapter, items, position, (Continuation) continuation);
    }
}
