/*
 * Single source whose kind picks the observer used to subscribe to the wrapped source. Kind 0 and
 * kind 1 use CallbackObserver variants 1 and 2, built from this source and the downstream. Any
 * other kind uses an OnErrorResumeObserver.
 */
package app.rx;

import functional.Mapper;
import observers.CallbackObserver;
import single.SingleObserver;
import single.SingleSource;

public final class SwitchSingle extends SingleSource {

    // selects which observer wraps the downstream
    public final int kind;

    public final SingleSource source;
    public final Object arg;

    public SwitchSingle(SingleSource source, Object arg, int kind) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final void subscribeActual(SingleObserver downstream) {
        switch (kind) {
            case 0:
                source.subscribe(new CallbackObserver(this, downstream, 1));
                break;
            case 1:
                source.subscribe(new CallbackObserver(this, downstream, 2));
                break;
            // Here arg must be a Mapper; for example kind 7 casts arg and resumes errors with it.
            default:
                source.subscribe(new OnErrorResumeObserver(downstream, (Mapper) arg));
                break;
        }
    }
}
