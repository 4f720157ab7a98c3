/*
 * Coroutine body that posts a FirebaseRegistrationRunnable with code 15 to the activity's UI
 * thread, handing it the shared model holder and the activity. create builds a fresh instance for
 * each start, and invoke builds one and runs it right away. invokeSuspend does the work and
 * returns ContextFoldingHolder.INSTANCE without suspending.
 */
package app.listeners;

import android.app.Activity;

import app.functions.BinaryFunction;
import core.ContextFoldingHolder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import runnables.FirebaseRegistrationRunnable;
import coroutines.CoroutineImpl;
import kotlin.jvm.internal.Ref;
import brinoria.telugu.calendar.activity.Main_open_new;
import kotlinx.coroutines.CoroutineScope;

public final class RunOnUiCoroutine extends CoroutineImpl implements BinaryFunction {
    public final Main_open_new activity;
    /**
     * Because the model sits in an ObjectRef, the enclosing code and the runnable share one
     * mutable holder, so a value stored in its element field is seen by both.
     */
    public final Ref.ObjectRef model;

    public RunOnUiCoroutine(Main_open_new activity, Ref.ObjectRef model, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call binds a new instance to the given continuation. The first argument, the
        // coroutine scope, is not kept.
        return new RunOnUiCoroutine(activity, model, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RunOnUiCoroutine runner = (RunOnUiCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        ContextFoldingHolder result = ContextFoldingHolder.INSTANCE;
        // invoke ignores invokeSuspend's return value and always returns INSTANCE itself.
        runner.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a failure value is delivered as the result, it is rethrown here before any work is
        // posted.
        ResultKt.throwOnFailure(result);
        Ref.ObjectRef model = this.model;
        Activity activity = this.activity;
        activity.runOnUiThread(new FirebaseRegistrationRunnable(model, activity, 15));
        return ContextFoldingHolder.INSTANCE;
    }
}
