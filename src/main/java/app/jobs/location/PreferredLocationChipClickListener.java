/*
 * Removes one chip from the fragment's selected districts when it is clicked. The position to
 * remove comes from the delete image's tag. After the district entries in district_select are
 * updated, the list adapter is refreshed and the chip layout is rebuilt from the remaining
 * selections.
 */
package app.jobs.location;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.jobs.career.placement.databinding.JobLibLayoutDynamicItemBinding;
import brinoria.jobs.career.placement.fragment.Job_lib_Preferred_Job_Location_Fragment;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_FlexboxLayout;

public final class PreferredLocationChipClickListener implements View.OnClickListener {
    public final Job_lib_Preferred_Job_Location_Fragment fragment;
    public final JobLibLayoutDynamicItemBinding binding;
    public final Job_lib_FlexboxLayout layout;
    /**
     * Passed unchanged to addDynamicItems when the chips are rebuilt.
     */
    public final boolean keepSelected;

    public PreferredLocationChipClickListener(Job_lib_Preferred_Job_Location_Fragment fragment, JobLibLayoutDynamicItemBinding binding, Job_lib_FlexboxLayout layout, boolean keepSelected) {
        this.fragment = fragment;
        this.binding = binding;
        this.layout = layout;
        this.keepSelected = keepSelected;
    }

    @Override
    public void onClick(View view) {
        int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
        Job_lib_Preferred_Job_Location_Fragment fragment = this.fragment;
        JobLibLayoutDynamicItemBinding binding = this.binding;
        Job_lib_FlexboxLayout layout = this.layout;

        ArrayList selectedDistricts = fragment.selectedDistrict;
        View deleteImage = binding.deleteImage;
        // The tag must parse as an int index into selectedDistrict, and a non-numeric or
        // out-of-range tag throws; the id is read here, before the entry is removed.
        String removedId = (String) ((HashMap) selectedDistricts.get(Integer.parseInt(deleteImage.getTag().toString()))).get("id");
        // parseInt returns a primitive int, so this calls remove by index, not remove by object.
        selectedDistricts.remove(Integer.parseInt(deleteImage.getTag().toString()));

        // Show the removed district again and refresh the selection count on every item
        for (HashMap district : (ArrayList<HashMap>) fragment.district_select) {
            if (Intrinsics.areEqual(removedId, district.get("id"))) {
                district.put("is_shown", "0");
            }
            district.put("select_count", String.valueOf(selectedDistricts.size()));
        }

        RecyclerView.Adapter adapter = fragment.getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // After the removal, every later entry's index drops by one, so all chips are cleared and
        // redrawn from the updated list.
        layout.removeAllViews();
        fragment.addDynamicItems(layout, selectedDistricts, this.keepSelected);
    }
}
