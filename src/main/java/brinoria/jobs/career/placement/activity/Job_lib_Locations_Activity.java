package brinoria.jobs.career.placement.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.fragment.Job_lib_Preferred_Job_Location_Fragment;

/**
 * Hosts the preferred-location chooser: native place and up to three preferred districts.
 */
public final class Job_lib_Locations_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_lib_locations_activity);
        Job_lib_Preferred_Job_Location_Fragment fragment = new Job_lib_Preferred_Job_Location_Fragment();
        fragment.activity = this;
        getSupportFragmentManager().beginTransaction().replace(R.id.location_container, fragment).commit();
    }
}
