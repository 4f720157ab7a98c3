// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: OkHttp's sized write buffer.
package we;

import cm.Buffer;

public final class t_2 {
    public final int size;
    public final Buffer buffer;

    public t_2(int size, Buffer buffer) {
        this.size = size;
        this.buffer = buffer;
    }
}
