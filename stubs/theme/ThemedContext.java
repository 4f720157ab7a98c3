// Stand-in for an AppCompat internal (renamed in the code) that app/adapters/PanelState.java holds and
// app/adapters/OutsideTouchFrameLayout.java builds on: AppCompat's ContextThemeWrapper.
package theme;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
}
