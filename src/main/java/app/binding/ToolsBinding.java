/*
 * Looks up the eight service tiles of the services page from a root that is already inflated; it
 * does no inflating, so the caller owns and attaches the view.
 */
package app.binding;

import android.view.View;

import brinoria.telugu.calendar.R;

/** View binding of the services page bottom_nav_services_fragment (ToolsFragment). */
public final class ToolsBinding {
    /**
     * Each field is null when the root has no view with that id, since findViewById returns null
     * then.
     */
    public final View toolsMatrimony, toolshomam, toolsJenma, toolsonlinemuhurtham, toolsdiyastore, toolsPdf, toolsbook, toolsJobs;

    private ToolsBinding(View root) {
        toolsMatrimony = root.findViewById(R.id.toolsMatrimony);
        toolshomam = root.findViewById(R.id.toolshomam);
        toolsJenma = root.findViewById(R.id.toolsJenma);
        toolsonlinemuhurtham = root.findViewById(R.id.toolsonlinemuhurtham);
        toolsdiyastore = root.findViewById(R.id.toolsdiyastore);
        toolsPdf = root.findViewById(R.id.toolsPdf);
        toolsbook = root.findViewById(R.id.toolsbook);
        toolsJobs = root.findViewById(R.id.toolsJobs);
    }

    public static ToolsBinding bind(View root) {
        return new ToolsBinding(root);
    }
}
