/*
 * Adapts the platform's start-for-result contract for subclassing. Building the launch intent and
 * turning the returned code and data into an ActivityResult are both delegated to one
 * StartActivityForResult instance held by each contract object.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Starts an activity for a result; hands on to ActivityResultContracts.StartActivityForResult. */
public class IntentResultContract extends ActivityResultContract<Intent, ActivityResult> {
    /**
     * The delegate holds no per-launch state, so one instance serves every launch made through
     * this contract.
     */
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
