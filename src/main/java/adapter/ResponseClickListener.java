package adapter;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The "more" button's coroutine for a home section other than the saved buttons: NextPageLoader
 * loads the section's tiles from homepage_design_master, then opens the section's dialog with them.
 */
public final class ResponseClickListener implements Function2<Object, Object, Object> {
    public final int position;
    public final ArrayList items;
    public final HomeMenuHolder owner;
    public final ChildAdapter adapter;

    public ResponseClickListener(int position, ArrayList items, Object continuation, HomeMenuHolder owner, ChildAdapter adapter) {
        this.position = position;
        this.items = items;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return NextPageLoaderKt.NextPageLoader(owner, adapter, position, items, (Continuation) continuation);
    }
}
