// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: the Facebook SDK GraphRequestBatch: nothing is signed in, so the batch is never sent.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class GraphRequestBatch {
    public final List<Object> requests = new ArrayList<>();
    public final List<Object> callbacks = new ArrayList<>();

    public void add(Object request) {
        requests.add(request);
    }

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }

    public void executeAsync() {
    }
}
