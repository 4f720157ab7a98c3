/*
 * Accessibility helper that exposes each value of a BaseSlider as a virtual view, indexed by its
 * position in getValues(). e maps a touch point to an index and f lists every index. l fills a
 * node with actions, range data, a spoken label and bounds. j carries out increase, decrease and
 * set-progress requests by writing through the slider's t method. e and l share the Rect o as
 * scratch space for v(index, rect).
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import l8.k_2;

import w0.h_2;
import w0.n_2;

public final class d_2 extends c1.b_2 {
    /**
     * Refilled by every v call, so its contents reflect only the latest index passed.
     */
    public final Rect o = new Rect();
    public final BaseSlider n;

    public d_2(BaseSlider slider) {
        super(slider);
        this.n = slider;
    }

    @Override
    public final int e(float x, float y) {
        for (int index = 0; index < this.n.getValues().size(); index++) {
            Rect rect = this.o;
            this.n.v(index, rect);
            if (rect.contains((int) x, (int) y)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final void f(ArrayList virtualViewIds) {
        for (int index = 0; index < this.n.getValues().size(); index++) {
            virtualViewIds.add(Integer.valueOf(index));
        }
    }

    @Override
    public final boolean j(int virtualViewId, int action, Bundle arguments) {
        // A disabled slider refuses every action.
        if (!this.n.isEnabled()) {
            return false;
        }
        // 4096 moves the value up and 8192 moves it down by one step; both directions flip when
        // k() is true.
        if (action == 4096 || action == 8192) {
            int sliderStatic = BaseSlider.L0;
            BaseSlider baseSlider = this.n;
            float step = baseSlider.t0;
            // A t0 of 0 falls back to a step of 1.
            if (step == 0.0f) {
                step = 1.0f;
            }
            // Keep roughly 20 steps across the whole range.
            float stepCount = (baseSlider.p0 - baseSlider.o0_3) / step;
            // Example: p0 - o0_3 = 100 with step 1 gives stepCount 100, so step becomes 1 *
            // round(5) = 5; a stepCount of 30 rounds 1.5 up to 2, and 20 or fewer keeps the step.
            if (!(stepCount <= ((float) 20))) {
                step *= (float) Math.round(stepCount / 20);
            }
            float delta = step;
            if (action == 8192) {
                delta = -delta;
            }
            if (this.n.k()) {
                delta = -delta;
            }
            BaseSlider baseSlider2 = this.n;
            // The shifted value goes through c_2.c with getValueFrom and getValueTo; if t rejects
            // it, the action reports failure and none of the follow-up calls run.
            if (!baseSlider2.t(virtualViewId, com.bumptech.glide.c_2.c(((Float) baseSlider2.getValues().get(virtualViewId)).floatValue() + delta, this.n.getValueFrom(), this.n.getValueTo()))) {
                return false;
            }
            // After a successful change the slider's w runs, a redraw is posted and g is called
            // for the same id.
            this.n.w();
            this.n.postInvalidate();
            g(virtualViewId);
            return true;
        } else if (action != 16908349) {
            return false;
        } else {
            // A progress request without the progress argument fails; the value is handed to t as
            // given, with no step arithmetic here.
            if (arguments == null || !arguments.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                return false;
            }
            float progress = arguments.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
            int sliderStatic = BaseSlider.L0;
            BaseSlider baseSlider3 = this.n;
            if (!baseSlider3.t(virtualViewId, progress)) {
                return false;
            }
            baseSlider3.w();
            this.n.postInvalidate();
            g(virtualViewId);
            return true;
        }
    }

    @Override
    public final void l(int index, n_2 node) {
        node.b(h_2.o);
        List<Float> values = this.n.getValues();
        float floatValue = ((Float) values.get(index)).floatValue();
        float valueFrom = this.n.getValueFrom();
        float valueTo = this.n.getValueTo();
        // Decrease is offered only above getValueFrom and increase only below getValueTo, and
        // neither when disabled; a value sitting at valueFrom lists only 4096.
        if (this.n.isEnabled()) {
            if (floatValue > valueFrom) {
                node.a(8192);
            }
            if (floatValue < valueTo) {
                node.a(4096);
            }
        }
        node.a.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue));
        node.j(SeekBar.class.getName());
        StringBuilder builder = new StringBuilder();
        if (this.n.getContentDescription() != null) {
            builder.append(this.n.getContentDescription());
            builder.append(",");
        }
        String formattedValue = this.n.e(floatValue);
        String str = "";
        String string = this.n.getContext().getString(k_2.material_slider_value);
        // With several values the last index gets the range-end string and index 0 the range-start
        // string, so middle values get an empty label; a lone value uses the material_slider_value
        // string.
        if (values.size() > 1) {
            if (index == this.n.getValues().size() - 1) {
                str = this.n.getContext().getString(k_2.material_slider_range_end);
            } else if (index == 0) {
                str = this.n.getContext().getString(k_2.material_slider_range_start);
            }
            string = str;
        }
        // The final text is the content description and a comma when one is set, then the label
        // and the formatted value joined by ", ".
        builder.append(String.format(Locale.US, "%s, %s", new Object[]{string, formattedValue}));
        node.l(builder.toString());
        Rect rect = this.o;
        this.n.v(index, rect);
        // Node bounds come from the same v rectangle that e uses for hit-testing.
        node.i(rect);
    }
}
