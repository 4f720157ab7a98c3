// Stand-in for Firebase Analytics' stored session state (an SDK internal).
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionPrefs {
    public final AtomicBoolean sessionFlag = new AtomicBoolean();
}
