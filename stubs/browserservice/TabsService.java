// Stand-in for an SDK internal (renamed in the code) that app.task2.TaskHelper, an R8-merged class, implements or calls: AndroidX browser's ICustomTabsService: no browser provides custom tabs here.
package browserservice;

import android.os.RemoteException;

import tabs.SessionCallback;

public class TabsService {
    public boolean newSession(SessionCallback callback) throws RemoteException {
        return false;
    }
}
