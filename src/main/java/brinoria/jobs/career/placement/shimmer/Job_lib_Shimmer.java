package brinoria.jobs.career.placement.shimmer;

/**
 * The look of a shimmer: a light band (colors at positions) sweeping left to right (direction 0),
 * as wide as the view (ratios 1), tilted 20 degrees.
 */
public final class Job_lib_Shimmer {
    public int[] colors = {0x00FFFFFF, 0x4CFFFFFF, 0x4CFFFFFF, 0x00FFFFFF};
    public float[] positions = {0f, 0.45f, 0.55f, 1f};
    public int direction = 0;
    public int shape = 0;
    public int fixedWidth = 0;
    public int fixedHeight = 0;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float tilt = 20f;
    public boolean autoStart = true;
    public boolean clipToChildren = true;
    public boolean alphaShimmer = true;
    public long duration = 1000L;
}
