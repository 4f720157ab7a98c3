/*
 * Keeps the last four touch samples in parallel arrays. A zero timestamp marks the first free
 * slot.
 */
package input.keyboard;

public final class MotionVelocityTracker {
    public final long[] timeSamples = new long[4];
    public
    final float[] xSamples = new float[4];
    public
    final float[] ySamples = new float[4];
    public
    float xVelocity;
    public
    float yVelocity;

    public MotionVelocityTracker() {
    }

    /**
     * The first loop finds the free slot i (4 if full) and records in drop the last sample older
     * than 200 ms before time. Samples after drop are shifted to the front. For example, with
     * times 100, 150, 300, 400 and a new time of 420, the cutoff is 220 and drop is 1. Times 300
     * and 400 move to slots 0 and 1, the new sample goes in slot 2, and slot 3 is zeroed.
     */
    public final void addMovement(float x, float y, long time) {
        int drop = -1;
        int i;
        int start;

        long[] t = this.timeSamples;
        for (i = 0; i < 4; i++) {
            if (t[i] == 0L) {
                break;
            }

            if (t[i] < time - 200L) {
                drop = i;
            }

        }

        // When the buffer is full and nothing is stale, the oldest sample is discarded to make
        // room.
        if (i == 4 && drop < 0) {
            drop = 0;
        }

        if (drop == i) {
            --drop;
        }

        float[] xSamples = this.xSamples;
        float[] ySamples = this.ySamples;
        t = this.timeSamples;
        if (drop >= 0) {
            start = drop + 1;
            int count = 3 - drop;
            System.arraycopy(xSamples, start, xSamples, 0, count);
            System.arraycopy(ySamples, start, ySamples, 0, count);
            System.arraycopy(t, start, t, 0, count);
            i -= start;
        }

        xSamples[i] = x;
        ySamples[i] = y;
        t[i] = time;
        ++i;
        // This re-marks the end of the valid samples, because older data may remain past the
        // shifted entries.
        if (i < 4) {
            t[i] = 0l;
        }

    }
}
