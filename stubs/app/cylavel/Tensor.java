// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, calls: the Facebook SDK's on-device model tensor.
package app.cylavel;

public final class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int count = 1;
        for (int dimension : shape) {
            count *= dimension;
        }
        this.data = new float[count];
    }
}
