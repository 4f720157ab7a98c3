package brinoria.jobs.career.placement.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import brinoria.jobs.career.placement.Job_lib_SharedPreference;
import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.fragment.Job_lib_Preferred_Job_Location_Fragment;
import brinoria.jobs.career.placement.interface_.Job_lib_My_Interface;

/**
 * Hosts the preferred-location chooser: native place and up to three preferred districts. Once the
 * chooser has saved them (JOB_LOCATION_PAGE), the job list reloads on its return (APP_RESTART), the
 * chooser no longer opens by itself (IS_FIRST), and this screen closes.
 */
public final class Job_lib_Locations_Activity extends AppCompatActivity implements Job_lib_My_Interface {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_lib_locations_activity);
        Job_lib_Preferred_Job_Location_Fragment fragment = new Job_lib_Preferred_Job_Location_Fragment();
        fragment.activity = this;
        fragment.listener = this;
        getSupportFragmentManager().beginTransaction().replace(R.id.location_container, fragment).commit();
    }

    @Override
    public void onItemClick(HashMap<String, String> data, String type, View view) {
        if ("JOB_LOCATION_PAGE".equals(type)) {
            Job_lib_SharedPreference preference = new Job_lib_SharedPreference();
            preference.putBoolean(this, "APP_RESTART", true);
            preference.putBoolean(this, "IS_FIRST", true);
            finish();
        }
    }
}
