// Stand-in for an R8 outline (renamed in the code) that Mat_Filter_full_view_fragment calls: builds a Retrofit service of the matrimony server.
package l5;

import brinoria.matrimony_lib.Network.Mat_ServerInstance;

public final class h1_2 {
    private h1_2() {
    }

    public static Object h(Mat_ServerInstance server, Class<?> service) {
        return server.create(service);
    }
}
