// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: AppCompatCallback.
package app.adapters;

import actionmode.ActionModeBase;

public interface PaymentViewHolder2 {
    void onSupportActionModeFinished(ActionModeBase mode);
}
