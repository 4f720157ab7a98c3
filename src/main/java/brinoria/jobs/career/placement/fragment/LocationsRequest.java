/*
 * A POST request for action get_locations that adds the fragment's current selectedState as
 * state_id. It sends responses to a LocationResponseListener and errors to a FailableDispatcher.
 */
package brinoria.jobs.career.placement.fragment;

import java.util.HashMap;
import java.util.Map;

import app.jobs.location.LocationResponseListener;

import network.PostRequest;

import brinoria.diya_library.activity.FailableDispatcher;

public final class LocationsRequest extends PostRequest {
    public final Job_lib_Preferred_Job_Location_Fragment fragment;

    public LocationsRequest(Job_lib_Preferred_Job_Location_Fragment fragment,
                     LocationResponseListener callback,
                     FailableDispatcher errorListener) {
        super(callback, errorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "get_locations");

        // The state is read from the fragment each time getParams runs, not copied at
        // construction; it is "0" until a state is chosen.
        params.put("state_id", fragment.selectedState);

        return params;
    }
}
