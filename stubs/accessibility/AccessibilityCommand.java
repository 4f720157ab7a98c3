// Stand-in for Material's side-sheet accessibility action (an SDK internal, renamed in the code): performs
// the action on the view.
package accessibility;

import android.view.View;

public interface AccessibilityCommand {
    boolean perform(View view);
}
