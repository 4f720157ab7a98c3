/*
 * Bundles many unrelated single-method callbacks into one class. The constructor stores a target
 * object and an int kind. Each interface method casts target to the type it expects and, where it
 * switches, picks a branch by kind. Tab titles, native ad arrivals, speech-recognition results,
 * side-sheet accessibility actions, OkHttp listener factories, typed wrappers and commons-lang
 * failable functions all go through the same two fields. A caller must pair each kind with the
 * interface it will invoke and with a matching target, because a wrong pairing only fails when
 * that method runs, usually as a ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;

import brinoria.telugu.calendar.activity.Main_panchagam;
import brinoria.telugu.calendar.activity.Main_rasipalan;
import brinoria.telugu.calendar.activity.Main_story;
import brinoria.telugu.calendar.activity.Main_story_artical;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Temp_month_1;
import brinoria.telugu.calendar.activity.Virathalu_Activity;
import brinoria.telugu.calendar.activity.old_noti;
import brinoria.telugu.calendar.audio_video.MainVideo;
import brinoria.telugu.calendar.audio_video.Main_AV;
import brinoria.telugu.calendar.modules.smart_tools.speech_to_text.STT_Activity;

import okhttp3.Call;
import okhttp3.EventListener;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableRunnable;
import org.apache.commons.lang3.function.FailableSupplier;
import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

import accessibility.AccessibilityCommand;

import failable.FailableBiConsumers;
import failable.FailableBiPredicates;
import failable.FailableDoublePredicates;
import failable.FailableIntPredicates;
import failable.FailableLongPredicates;
import failable.FailablePredicates;

import app.callback3.Refreshable;

import tablayout.TabConfigurer;

public final class SwitchingCallback implements TabConfigurer, NativeAd.OnNativeAdLoadedListener, ActivityResultCallback, EventListener.Factory, Functions.FailableSupplier, FailableBiConsumer, FailableSupplier, FailableBiPredicate, FailableDoublePredicate, FailableIntPredicate, FailableLongPredicate, FailablePredicate, Typed, AccessibilityCommand, FailableRunnable {

    // Selects the behaviour; some callbacks also use it as their captured int value.
    public final int kind;
    /**
     * Held untyped; each method casts it to its own expected type, so an instance works only
     * through the interfaces its target fits.
     */
    public final Object target;

    public SwitchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public void accept(Object millis, Object nanos) {
        // Both branches take millis as a Long and nanos as an Integer; any other boxed type fails
        // the casts.
        try {
            switch (this.kind) {
                // Kind 14 waits on target's monitor, which the calling thread must already hold or
                // wait throws IllegalMonitorStateException. Every other kind joins target as a
                // Thread; for example, millis 500 and nanos 0 waits up to half a second for it to
                // end.
                case 14:
                    this.target.wait(((Long) millis).longValue(), ((Integer) nanos).intValue());
                    return;
                default:
                    ((Thread) this.target).join(((Long) millis).longValue(), ((Integer) nanos).intValue());
                    return;
            }
        } catch (Throwable th) {
            // rethrow passes the caught Throwable on unwrapped, so an InterruptedException leaves
            // accept as itself even though accept declares no exceptions.
            throw rethrow(th);
        }
    }

    /**
     * Each and/or overload hands this to its helper, so the combined predicate still evaluates
     * this callback's own test, which in turn consults target.
     */
    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicates.and(this, failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public FailableDoublePredicate and(FailableDoublePredicate failableDoublePredicate) {
        return FailableDoublePredicates.and(this, failableDoublePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicates.and(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicates.and(this, failableLongPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate and(FailablePredicate failablePredicate) {
        return FailablePredicates.and(this, failablePredicate);
    }

    /**
     * kind doubles as the SideSheetBehavior state to set, so a callback built for this use must
     * carry a state constant as its kind. The method returns true for every call.
     */
    @Override // accessibility.AccessibilityCommand
    public boolean perform(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        behavior.setState(this.kind);
        return true;
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        return FailableBiConsumers.andThen(this, failableBiConsumer);
    }

    /**
     * Expects an ActivityResult from a speech-recognition launch; target must be the STT_Activity
     * whose editText receives the recognised text.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        STT_Activity activity = (STT_Activity) this.target;
        ActivityResult result = (ActivityResult) obj;
        // A cancelled or failed recognition leaves the text untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // Recognition results arrive as a list of candidate phrases in the standard
                // speech-recognizer extra.
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                TextView view = activity.editText;
                Editable text = activity.editText.getText();
                // Only the first candidate is used, and get(0) throws if the list is null or
                // empty.
                Object first = results.get(0);
                // The phrase is appended after a space; for example, existing text "good" and
                // result "morning" give "good morning".
                view.setText(text + " " + first);
                EditText editText = activity.editText;
                CharSequence current = activity.editText.getText();
                // Moving the cursor to the end lets further typing continue after the inserted
                // phrase.
                editText.setSelection(current.length());
            }
        }
    }

    /**
     * Every Call gets the same target listener instance, so any state that listener keeps is
     * shared across all calls made through this factory.
     */
    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * One get serves both the older Functions.FailableSupplier and the newer FailableSupplier.
     * Kind 13 calls target as the older Functions.FailableCallable, and any other kind calls it as
     * the newer FailableCallable. Exceptions from call propagate through throws Throwable.
     */
    @Override // org.apache.commons.lang3.function.FailableSupplier
    public Object get() throws Throwable {
        switch (this.kind) {
            case 13:
                return ((Functions.FailableCallable) this.target).call();
            default:
                return ((FailableCallable) this.target).call();
        }
    }

    /**
     * target must be a java.lang.reflect.Type. Wrapping it and reading it back returns that same
     * Type; for example, String.class gives String.class.
     */
    @Override
    public Type getType() {
        return TypeUtils.wrap((Type) this.target).getType();
    }

    @Override // tablayout.TabConfigurer
    public final void configureTab(TabLayout.Tab tab, int position) {
        // The target's title list needs an entry for every page, else get
        // throws IndexOutOfBoundsException.
        Object obj = this.target;
        // kind picks which screen's title list names the tab; for example, kind 1 with position 2
        // takes the third entry of Main_rasipalan.tabTitles.
        switch (this.kind) {
            case 0:
                Main_panchagam main_panchagam = (Main_panchagam) obj;
                tab.setText((CharSequence) main_panchagam.tabTitles.get(position));
                return;
            case 1:
                tab.setText((CharSequence) ((Main_rasipalan) obj).tabTitles.get(position));
                return;
            case 8:
                tab.setText((CharSequence) ((MainVideo) obj).tabTitles.get(position));
                return;
            case 9:
                tab.setText((CharSequence) ((Main_AV) obj).tabTitles.get(position));
                return;
            // Any kind other than 0, 1, 8 and 9 treats target as the converter's FragmentTabAdapter.
            default:
                FragmentTabAdapter converterTabs = (FragmentTabAdapter) obj;
                tab.setText((String) converterTabs.titles.get(position));
                return;
        }
    }

    /**
     * negate() returns a SwitchingCallback, which is every one of the predicate types, so it
     * serves all of them; its test methods negate the callback it wraps. The per-type forms keep
     * their distinct names.
     */
    public FailableBiPredicate negateBiPredicate() {
        return FailableBiPredicates.negate(this);
    }

    public FailableDoublePredicate negateDoublePredicate() {
        return FailableDoublePredicates.negate(this);
    }

    public FailableIntPredicate negateIntPredicate() {
        return FailableIntPredicates.negate(this);
    }

    public FailableLongPredicate negateLongPredicate() {
        return FailableLongPredicates.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public SwitchingCallback negate() {
        // The new callback wraps this and copies kind, so its test methods consult this callback.
        // Negating the result again adds another wrapper rather than unwrapping.
        return new SwitchingCallback(this, this.kind);
    }

    /**
     * Every kind follows the same order: destroy the screen class's previously stored ad, store
     * the new one in that class's static nativeAd, then redisplay. Destroying first keeps only one
     * live ad per screen class, and because the fields are static, all instances of that screen
     * share it.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            case 2:
                Main_story main_story = (Main_story) this.target;
                LinearLayout linearLayout = Main_story.adContainer;
                // getClass() throws NullPointerException for a null target before any stored ad is
                // destroyed or replaced.
                main_story.getClass();
                NativeAd nativeAd2 = Main_story.nativeAd;
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                }
                Main_story.nativeAd = nativeAd;
                final LinearLayout linearLayout2 = Main_story.adContainer;
                // With no container yet, the ad stays stored in nativeAd and is not shown here.
                if (linearLayout2 != null) {
                    Main_story.showNativeAd(main_story, linearLayout2);
                    return;
                }
                return;
            case 3:
                Main_story_artical main_story_artical = (Main_story_artical) this.target;
                LinearLayout linearLayout3 = Main_story_artical.adContainer;
                main_story_artical.getClass();
                NativeAd nativeAd3 = Main_story_artical.nativeAd;
                if (nativeAd3 != null) {
                    nativeAd3.destroy();
                }
                Main_story_artical.nativeAd = nativeAd;
                final LinearLayout linearLayout4 = Main_story_artical.adContainer;
                if (linearLayout4 != null) {
                    Main_story_artical.showNativeAd(main_story_artical, linearLayout4);
                    return;
                }
                return;
            case 4:
                Temp_date_2 temp_date_2 = (Temp_date_2) this.target;
                final ViewPager2 viewPager2 = Temp_date_2.viewPager;
                temp_date_2.getClass();
                NativeAd nativeAd10 = Temp_date_2.nativeAd;
                if (nativeAd10 != null) {
                    nativeAd10.destroy();
                }
                // After the new ad is stored, the fragment on the visible page is refreshed so it
                // can pick the ad up. That fragment must implement Refreshable or the cast throws
                // ClassCastException.
                Temp_date_2.nativeAd = nativeAd;
                ((Refreshable) temp_date_2.pagerAdapter.getFragment(Temp_date_2.viewPager.getCurrentItem())).refresh();
                return;
            case 5:
                Temp_month_1 temp_month_1 = (Temp_month_1) this.target;
                NativeAd nativeAd4 = Temp_month_1.nativeAd;
                temp_month_1.getClass();
                NativeAd nativeAd5 = Temp_month_1.nativeAd;
                if (nativeAd5 != null) {
                    nativeAd5.destroy();
                }
                Temp_month_1.nativeAd = nativeAd;
                // No page to refresh once the month screen is gone (its onDestroy clears the pager).
                if (Temp_month_1.viewPager != null) {
                    ((Refreshable) temp_month_1.pagerAdapter.getFragment(Temp_month_1.viewPager.getCurrentItem())).refresh();
                }
                return;
            case 6:
                Virathalu_Activity virathalu_Activity = (Virathalu_Activity) this.target;
                NativeAd nativeAd6 = Virathalu_Activity.nativeAd;
                virathalu_Activity.getClass();
                NativeAd nativeAd7 = Virathalu_Activity.nativeAd;
                if (nativeAd7 != null) {
                    nativeAd7.destroy();
                }
                Virathalu_Activity.nativeAd = nativeAd;
                // Rebinding the list lets its rows read the newly stored static ad.
                virathalu_Activity.adapter.notifyDataSetChanged();
                return;
            // Any kind outside 2 to 6 treats target as old_noti.
            default:
                old_noti old_notiVar = (old_noti) this.target;
                NativeAd nativeAd8 = old_noti.nativeAd;
                old_notiVar.getClass();
                NativeAd nativeAd9 = old_noti.nativeAd;
                if (nativeAd9 != null) {
                    nativeAd9.destroy();
                }
                old_noti.nativeAd = nativeAd;
                old_notiVar.adapter.notifyDataSetChanged();
                return;
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        return FailableBiPredicates.or(this, failableBiPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public FailableDoublePredicate or(FailableDoublePredicate failableDoublePredicate) {
        return FailableDoublePredicates.or(this, failableDoublePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return FailableIntPredicates.or(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        return FailableLongPredicates.or(this, failableLongPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate or(FailablePredicate failablePredicate) {
        return FailablePredicates.or(this, failablePredicate);
    }

    /**
     * kind is passed as the consumer's int argument; for example, kind 7 calls the target
     * FailableIntConsumer with 7.
     */
    @Override // org.apache.commons.lang3.function.FailableRunnable
    public void run() throws Throwable {
        Failable.accept((FailableIntConsumer) this.target, this.kind);
    }

    /**
     * Each test overload casts target to the matching predicate type, so a target lacking it fails
     * with ClassCastException. None of the test overloads read kind.
     */
    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public boolean test(double value) {
        return FailableDoublePredicates.testNegated((FailableDoublePredicate) this.target, value);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public boolean test(int value) {
        return FailableIntPredicates.testNegated((FailableIntPredicate) this.target, value);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public boolean test(long value) {
        return FailableLongPredicates.testNegated((FailableLongPredicate) this.target, value);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public boolean test(Object object1, Object object2) {
        return FailableBiPredicates.testNegated((FailableBiPredicate) this.target, object1, object2);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public boolean test(Object object) {
        return FailablePredicates.testNegated((FailablePredicate) this.target, object);
    }

    /**
     * T is inferred at the call site and the cast to a type variable is not checked at run time,
     * so thrown leaves as its own type. The RuntimeException return type only lets callers write
     * throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
