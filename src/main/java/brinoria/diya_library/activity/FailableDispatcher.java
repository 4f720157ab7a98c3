package brinoria.diya_library.activity;

import gm.g_2;
import gm.h_2;

import brinoria.jobs.career.placement.fragment.Job_lib_Preferred_Job_Location_Fragment;
import brinoria.matrimony_lib.Activity.Mat_Mobile_Otp;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableDoubleToIntFunction;
import org.apache.commons.lang3.function.FailableDoubleToLongFunction;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.ToBooleanBiFunction;

/**
 * One class stands in for many functional interfaces. kind is set once at construction and picks
 * the behaviour only in methods that switch on it. Methods without a switch act the same for every
 * instance.
 */
public final class FailableDispatcher implements j8.d_2, com.google.android.gms.tasks.OnFailureListener, x3.p_2, j8.e_2, Functions.FailableConsumer, ToBooleanBiFunction, FailableBiConsumer, FailableConsumer, FailableBiFunction, FailableBiPredicate, FailableDoubleConsumer, FailableDoubleFunction, FailableDoublePredicate, FailableDoubleToIntFunction, FailableDoubleToLongFunction, FailableDoubleUnaryOperator, FailableFunction, FailableIntConsumer, FailableIntFunction, FailableIntPredicate {
    public final int kind;

    public FailableDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Every kind behaves the same here, and the error argument is never read.
     */
    @Override // x3.p_2
    public final void b(x3.u_2 error) {
        // Only reads the static field; the value is unused.
        switch (this.kind) {
            case 1: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                return;
            }
            case 2: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                return;
            }
            default: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                return;
            }
        }
    }

    /**
     * Not an override, so callers must use this name. Both branches call the same helper, so kind
     * does not change the result.
     */
    public final FailableBiPredicate negateBiPredicate() {
        switch (this.kind) {
            case 14:
                return gm.f_2.b(this);
            default:
                return gm.f_2.b(this);
        }
    }

    /**
     * Failure callback. Kind 0 and kind 5 go to screen handlers. Every other kind calls dismiss()
     * on m7.a_2.c, then prints a line to standard output.
     */
    @Override // j8.d_2
    public final void u(Exception exc) {
        switch (this.kind) {
            case 0:
                DiyaProductView.onLoadFailure(exc);
                return;
            case 5:
                Mat_Mobile_Otp.onSendOtpFailure(exc);
                return;
            default:
                m7.a_2.c.dismiss();
                // The StringBuilder handed to the helper already holds the "---Error : " prefix.
                String message = com.google.android.material.datepicker.f_2.j(exc, new StringBuilder("---Error : "));
                System.out.println((Object) message);
                return;
        }
    }

    /**
     * The result is cast to Void, so a non-null value of any other type throws ClassCastException.
     */
    @Override
    public final void onFailure(Exception exc) {
        u(exc);
    }

    @Override // j8.e_2
    public final void onSuccess(Object obj) {
        Mat_Mobile_Otp.onSendOtpSuccess((Void) obj);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final boolean test(Object obj, Object obj2) {
        // Kind 14 uses one helper and every other kind uses another, so the result depends on
        // kind.
        switch (this.kind) {
            case 14:
                return gm.f_2.h(obj, obj2);
            default:
                return gm.f_2.i(obj, obj2);
        }
    }

    /**
     * Ignores kind, as do the other methods without a switch.
     */
    @Override // org.apache.commons.lang3.function.FailableDoubleToIntFunction
    public final int applyAsInt(double d) {
        return gm.l_2.a(d);
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public final boolean test(double d) {
        // Kind 19 picks a different helper from every other kind.
        switch (this.kind) {
            case 19:
                return gm.k_2.h(d);
            default:
                return gm.k_2.i(d);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final boolean test(int i) {
        return gm.u_2.h(i);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleToLongFunction
    public final long applyAsLong(double d) {
        return gm.m_2.a(d);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final double applyAsDouble(double d) {
        // Kind 23 picks a different helper from every other kind.
        switch (this.kind) {
            case 23:
                return gm.o_2.g(d);
            default:
                return gm.o_2.f(d);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleConsumer
    public final void accept(double d) {
        h_2.c(d);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleFunction
    public final Object apply(double d) {
        return gm.i_2.a(d);
    }

    @Override // org.apache.commons.lang3.function.FailableIntConsumer
    public final void accept(int i) {
        gm.r_2.c(i);
    }

    @Override // org.apache.commons.lang3.function.FailableIntFunction
    public final Object apply(int i) {
        return gm.s_2.a(i);
    }

    @Override // org.apache.commons.lang3.function.FailableConsumer
    public final void accept(Object obj) {
        // Kinds 7 and 11 expect a Throwable and throw it through the commons-lang rethrow helpers.
        // Every other kind passes the object to g_2.
        switch (this.kind) {
            case 7:
                // rethrow always throws, so the break after it is never reached.
                Functions.rethrow((Throwable) obj);
                break;
            case 11:
                Failable.rethrow((Throwable) obj);
                break;
            default:
                g_2.c(obj);
                break;
        }
    }

    @Override // org.apache.commons.lang3.function.ToBooleanBiFunction
    public final boolean applyAsBoolean(Object obj, Object obj2) {
        // Kind 8 matches ignoring case, and every other kind matches case-sensitively. Both
        // StringUtils calls return false when either argument is null.
        switch (this.kind) {
            case 8:
                return StringUtils.containsIgnoreCase((CharSequence) obj, (CharSequence) obj2);
            default:
                return StringUtils.contains((CharSequence) obj, (CharSequence) obj2);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final void accept(Object obj, Object obj2) throws InterruptedException {
        // Kind 10 needs a Long and an Integer; a null unboxes to NullPointerException. It sleeps
        // obj milliseconds plus obj2 nanoseconds, so (5L, 500000) waits about 5.5 ms. Negative
        // millis or nanos outside 0 to 999999 throw IllegalArgumentException.
        switch (this.kind) {
            case 10:
                Thread.sleep(((Long) obj).longValue(), ((Integer) obj2).intValue());
                break;
            default:
                gm.c_2.c(obj, obj2);
                break;
        }
    }

    @Override // org.apache.commons.lang3.function.FailableFunction
    public final Object apply(Object obj) {
        // Kind 25 picks a different helper from every other kind.
        switch (this.kind) {
            case 25:
                return gm.q_2.f(obj);
            default:
                return gm.q_2.g(obj);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiFunction
    public final Object apply(Object obj, Object obj2) {
        return gm.d_2.c(obj, obj2);
    }

    @Override // org.apache.commons.lang3.function.FailableConsumer
    public final FailableConsumer andThen(FailableConsumer failableConsumer) {
        // Each switch holding only a default branch acts the same for every kind.
        switch (this.kind) {
            default:
                return g_2.a(this, failableConsumer);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleConsumer
    public final FailableDoubleConsumer andThen(FailableDoubleConsumer failableDoubleConsumer) {
        return h_2.a(this, failableDoubleConsumer);
    }

    @Override // org.apache.commons.lang3.function.FailableFunction
    public final FailableFunction andThen(FailableFunction failableFunction) {
        switch (this.kind) {
            default:
                return gm.q_2.a(this, failableFunction);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntConsumer
    public final FailableIntConsumer andThen(FailableIntConsumer failableIntConsumer) {
        return gm.r_2.a(this, failableIntConsumer);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public final FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        switch (this.kind) {
            default:
                return gm.c_2.a(this, failableBiConsumer);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public final FailableDoublePredicate and(FailableDoublePredicate failableDoublePredicate) {
        switch (this.kind) {
            default:
                return gm.k_2.a(this, failableDoublePredicate);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public final FailableDoublePredicate or(FailableDoublePredicate failableDoublePredicate) {
        switch (this.kind) {
            default:
                return gm.k_2.c(this, failableDoublePredicate);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return gm.u_2.a(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return gm.u_2.c(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        switch (this.kind) {
            default:
                return gm.f_2.a(this, failableBiPredicate);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public final FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        switch (this.kind) {
            default:
                return gm.f_2.c(this, failableBiPredicate);
        }
    }

    /**
     * Not an override. This negation is reached only through this name.
     */
    public final FailableIntPredicate negateIntPredicate() {
        return gm.u_2.b(this);
    }

    public final FailableDoublePredicate negateDoublePredicate() {
        // Both branches call the same helper, so kind does not change the result.
        switch (this.kind) {
            case 19:
                return gm.k_2.b(this);
            default:
                return gm.k_2.b(this);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        switch (this.kind) {
            default:
                return gm.o_2.b(this, failableDoubleUnaryOperator);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator failableDoubleUnaryOperator) {
        switch (this.kind) {
            default:
                return gm.o_2.a(this, failableDoubleUnaryOperator);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableFunction
    public final FailableFunction compose(FailableFunction failableFunction) {
        switch (this.kind) {
            default:
                return gm.q_2.b(this, failableFunction);
        }
    }

    /**
     * Kept apart from the FailableFunction andThen, which takes the same parameter type, and
     * returns a FailableBiFunction.
     */
    public final FailableBiFunction andThenBiFunction(FailableFunction failableFunction) {
        return gm.d_2.a(this, failableFunction);
    }
}
