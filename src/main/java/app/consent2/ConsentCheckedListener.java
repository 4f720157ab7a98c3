/*
 * Reacts to a consent checkbox toggle, but only while the checkbox class's static boolean K is
 * false. In that case it creates the shared ConsentState if it is absent, logs whether consent was
 * given, records the choice in that state and passes it to the checkbox class's static a method.
 */
package app.consent2;

import android.widget.CompoundButton;

import java.util.HashMap;

import app.consent.ConsentState;
import app.support.ConsentStateCompanion;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.EventLogger;
import net.calnero.paytm.nativesdk.common.widget.PaytmConsentCheckBox;

public final class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(
            CompoundButton button,
            boolean isChecked) {
        boolean isEnabled = PaytmConsentCheckBox.K;
        if (!isEnabled) {
            ConsentStateCompanion lock = ConsentState.Companion;
            ConsentState consentState = ConsentState.instance;
            if (consentState == null) {
                synchronized (lock) {
                    consentState = new ConsentState();
                    ConsentState.instance = consentState;
                }
            }
            HashMap<String, String> map = new HashMap<String, String>();
            String consent = "";
            // A checked box is logged as Yes and an unchecked one as No, under the key consent.
            if (isChecked) {
                consent = "Yes";
            } else {
                consent = "No";
            }
            map.put("consent", consent);
            EventLogger eventLogger = DependencyProvider.getEventLogger();
            // When no event logger is registered, logging is skipped, but the state update and the
            // call below still run.
            if (eventLogger != null) {
                eventLogger.sendLogs("CUI_SDK_PG", "user_gave_consent", map);
            }
            // The state is written after the log call, so a logger that reads ConsentState still
            // sees the previous choice.
            consentState.enabled = isChecked;
            PaytmConsentCheckBox.a(isChecked);
        }
    }
}
