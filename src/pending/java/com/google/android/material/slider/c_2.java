/*
 * Deferred task that passes field c, initially -1, and the constant 4 to the slider's J.o when
 * run.
 */
package com.google.android.material.slider;

public final class c_2 implements Runnable {
    public final BaseSlider m;
    public int c = -1;

    public c_2(BaseSlider slider) {
        this.m = slider;
    }

    @Override
    public final void run() {
        this.m.J.o(this.c, 4);
    }
}
