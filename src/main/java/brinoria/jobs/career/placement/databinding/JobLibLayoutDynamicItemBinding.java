/*
 * Inflates one chip layout and keeps its title text and delete icon, so a caller can set the name,
 * handle the delete tap and add getRoot() to its own container.
 */
package brinoria.jobs.career.placement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import brinoria.jobs.career.placement.R;

/**
 * View binding of job_lib_layout_dynamic_item: one chosen location chip with its delete icon.
 */
public final class JobLibLayoutDynamicItemBinding {
    public final View rootView;
    public final TextView titleText;
    public final ImageView deleteImage;

    private JobLibLayoutDynamicItemBinding(View root) {
        rootView = root;
        titleText = root.findViewById(R.id.title_text);
        deleteImage = root.findViewById(R.id.delete_image);
    }

    /**
     * Inflated with no parent and not attached; the container the caller adds the root to supplies
     * its layout params.
     */
    public static JobLibLayoutDynamicItemBinding inflate(LayoutInflater inflater) {
        return new JobLibLayoutDynamicItemBinding(inflater.inflate(R.layout.job_lib_layout_dynamic_item, null, false));
    }

    public final View getRoot() {
        return rootView;
    }
}
