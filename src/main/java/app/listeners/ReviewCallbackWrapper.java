/*
 * A single wrapper that stands in for many functional interfaces, storing two objects whose roles
 * depend on the method called. As a task listener, first is a SessionTracker and second a
 * Main_open_new, and a successful result launches the review flow. As a supplier, runnable or
 * boolean supplier, first is a failable function, consumer or predicate applied to second. The
 * accept and apply members pass first, second and the arguments to a matching chain helper. The
 * andThen members pass this wrapper and a follow-up to that helper.
 */
package app.listeners;

import java.util.function.Function;

import app.failable.BiConsumerChain;
import app.failable.BiFunctionChain;
import app.failable.ConsumerChain;
import app.failable.DoubleConsumerChain;
import app.failable.IntConsumerChain;
import app.failable.LongConsumerChain;
import app.failable.TriFunctionChain;
import app.review.SessionTracker;
import app.reviewdata.ReviewData;
import app.tasks.OnCompleteListener;
import app.tasks.PendingTask;
import app.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import brinoria.telugu.calendar.activity.Main_open_new;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableRunnable;
import org.apache.commons.lang3.function.FailableSupplier;
import org.apache.commons.lang3.function.TriFunction;

public final class ReviewCallbackWrapper implements OnCompleteListener,
        Functions.FailableSupplier,
        Functions.FailableRunnable,
        FailableBooleanSupplier,
        FailableRunnable,
        FailableSupplier,
        FailableBiConsumer,
        FailableBiFunction,
        FailableConsumer,
        FailableDoubleConsumer,
        FailableIntConsumer,
        FailableLongConsumer,
        TriFunction {

    /**
     * Read only by run, getAsBoolean and get; every other method ignores it. The value that
     * selects the legacy Functions path differs per method: 1 for get, 2 for run, 3 for
     * getAsBoolean.
     */
    public final int mode;
    /**
     * Its required type depends on the method used. It is a SessionTracker for onComplete, or a
     * failable function, consumer or predicate for get, run and getAsBoolean. For the accept and
     * apply members it is the first of two combined functions.
     */
    public final Object first;
    /**
     * The activity for onComplete, the argument passed to first for get, run and getAsBoolean, or
     * the second function for the accept and apply members.
     */
    public final Object second;

    public ReviewCallbackWrapper(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onComplete(Task task) {
        SessionTracker manager = (SessionTracker) this.first;
        Main_open_new activity = (Main_open_new) this.second;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // An unsuccessful task launches nothing and reports nothing.
        if (task.isSuccessful()) {
            ReviewData reviewData = (ReviewData) task.getResult();
            Intrinsics.checkNotNull(reviewData);
            // The review flow is launched on the activity with the ReviewData just received.
            PendingTask flow = manager.launchReviewFlow(activity, reviewData);
            Intrinsics.checkNotNullExpressionValue(flow, "launchReviewFlow(...)");
            // The flow's completion goes to a MainResultCallback built with the activity and
            // variant 3.
            flow.addListener(new MainResultCallback(activity, 3));
        }
    }

    @Override
    public void run() {
        // Both paths call first's accept with second as the argument. Checked exceptions are
        // rethrown unchecked rather than declared.
        switch (this.mode) {
            case 2:
                Functions.accept((Functions.FailableConsumer) this.first, this.second);
                return;
            default:
                Failable.accept((FailableConsumer) this.first, this.second);
                return;
        }
    }

    @Override
    public void accept(double value) {
        // Both stored double consumers and the value are handed to DoubleConsumerChain.acceptBoth;
        // the other primitive and object accept overloads follow the same shape.
        DoubleConsumerChain.acceptBoth(
                (FailableDoubleConsumer) this.first,
                (FailableDoubleConsumer) this.second,
                value
        );
    }

    @Override
    public TriFunction andThen(Function after) {
        // Each andThen overload returns a composition built by its chain helper, with this wrapper
        // placed before the given follow-up.
        return TriFunctionChain.chain(this, after);
    }

    @Override
    public Object apply(Object t, Object u, Object v) {
        // The stored TriFunction and Function are handed, with the three arguments unchanged, to
        // TriFunctionChain.applyThen, which produces the result.
        return TriFunctionChain.applyThen(
                (TriFunction) this.first,
                (Function) this.second,
                t,
                u,
                v
        );
    }

    @Override
    public void accept(int value) {
        IntConsumerChain.acceptBoth(
                (FailableIntConsumer) this.first,
                (FailableIntConsumer) this.second,
                value
        );
    }

    @Override
    public FailableLongConsumer andThen(FailableLongConsumer after) {
        return LongConsumerChain.chain(this, after);
    }

    @Override
    public void accept(Object value) {
        ConsumerChain.acceptBoth(
                (FailableConsumer) this.first,
                (FailableConsumer) this.second,
                value
        );
    }

    @Override
    public void accept(long value) {
        LongConsumerChain.acceptBoth(
                (FailableLongConsumer) this.first,
                (FailableLongConsumer) this.second,
                value
        );
    }

    @Override
    public FailableBiConsumer andThen(FailableBiConsumer after) {
        return BiConsumerChain.chain(this, after);
    }

    @Override
    public FailableBiFunction andThen(FailableFunction after) {
        return BiFunctionChain.chain(this, after);
    }

    @Override
    public FailableConsumer andThen(FailableConsumer after) {
        return ConsumerChain.chain(this, after);
    }

    @Override
    public void accept(Object t, Object u) {
        BiConsumerChain.acceptBoth(
                (FailableBiConsumer) this.first,
                (FailableBiConsumer) this.second,
                t,
                u
        );
    }

    @Override
    public boolean getAsBoolean() {
        switch (this.mode) {
            case 3:
                // Mode 3 evaluates the predicate through the legacy Functions API; any other mode
                // uses Failable.test.
                return Functions.test((Functions.FailablePredicate) this.first, this.second);
            default:
                return Failable.test((FailablePredicate) this.first, this.second);
        }
    }

    @Override
    public Object apply(Object t, Object u) {
        return BiFunctionChain.applyThen(
                (FailableBiFunction) this.first,
                (FailableFunction) this.second,
                t,
                u
        );
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 1:
                // Mode 1 applies the function through the legacy Functions API; any other mode
                // uses Failable.apply.
                return Functions.apply((Functions.FailableFunction) this.first, this.second);
            default:
                return Failable.apply((FailableFunction) this.first, this.second);
        }
    }

    @Override
    public FailableDoubleConsumer andThen(FailableDoubleConsumer after) {
        return DoubleConsumerChain.chain(this, after);
    }

    @Override
    public FailableIntConsumer andThen(FailableIntConsumer after) {
        return IntConsumerChain.chain(this, after);
    }
}
