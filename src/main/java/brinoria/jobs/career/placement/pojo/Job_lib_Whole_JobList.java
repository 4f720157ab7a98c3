/*
 * Wraps a list of Job_lib_JobsList entries plus a map of extra named values; the list is null
 * until setList is called.
 */
package brinoria.jobs.career.placement.pojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Job_lib_Whole_JobList {
    private ArrayList<Job_lib_JobsList> list;
    private final Map<String, Object> additionalProperties = new HashMap();

    public final void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public final Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
    public final ArrayList<Job_lib_JobsList> getList() {
        return this.list;
    }

    public final void setList(ArrayList<Job_lib_JobsList> arrayList) {
        this.list = arrayList;
    }

}
