/*
 * Declares the action bar contract that concrete bars fill in: most operations are abstract, while
 * six have fallback bodies, so a subclass that does not override them reports no menu, ignores key
 * shortcuts and configuration changes, starts no action mode, and shows no expanded action view or
 * overflow menu.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import actionmode.ActionModeBase;

public abstract class ActionBarBase {
  public abstract Context getThemedContext();

  public boolean hasNonEmptyMenu() {
      return false;
  }

  public void onConfigurationChanged() {}

  public abstract void setWindowTitle(String title);

  public abstract void invalidateMenu();

  public abstract void setDisplayOptions(int options);

  public abstract void refreshMenu();

  public abstract void setShowHideAnimationEnabled(boolean enabled);

  /**
   * A null result means no action mode was started; bars that support action modes override this
   * to build one from the wrapped callback.
   */
  public ActionModeBase startActionMode(ActionModeCallbackWrapper awrap) {
    return null;
  }

  public abstract void setIcon(Drawable drawable);

  public abstract void setDisplayHomeAsUp(boolean enable);

  public abstract int getDisplayOptions();

  public abstract void setHomeButtonEnabled(boolean enable);

  public abstract void setNavigationMode(int mode);

  public abstract void dismissPopupMenus();

  public boolean onKeyShortcut(KeyEvent ev) {
      return false;
  }

  public abstract boolean performShortcut(int keyCode, KeyEvent ev);

  public abstract void setCustomView(View view);

  public abstract void setTitleText(CharSequence title);

  public abstract void setHomeAsUpIndicatorEnabled(boolean enabled);

  public boolean hasExpandedActionView() {
      return false;
  }

  public abstract void collapseActionView();

  public abstract void setTabNavigationEnabled(boolean enabled);

  public boolean isOverflowMenuShowing() {
      return false;
  }

  public abstract boolean isActionBarFocused();
}
