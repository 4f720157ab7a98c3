package brinoria.diya_library.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import brinoria.jobs.career.placement.shimmer.Job_lib_ShimmerFrameLayout;

/** The shop's loading placeholder: the jobs module's shimmer layout under the name the shop uses. */
public class ShimmerFrameLayout extends Job_lib_ShimmerFrameLayout {
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
