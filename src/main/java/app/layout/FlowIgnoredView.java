/*
 * Marker view that FlowLayoutTask leaves out of arrangement and re-adds last.
 */
package app.layout;

import android.content.Context;
import android.view.View;

public final class FlowIgnoredView extends View {
   public FlowIgnoredView(Context context) {
      super(context);
   }
}
