package indicatorstyle;

import indicator.IndicatorAnimationType2;

/** How the slider's page dots look: size, stroke, colours, the selected page and the animation. */
public final class IndicatorStyle {
    public float radius = 6.0f;
    public int strokeWidth = 2;
    public float scaleFactor = 0.7f;
    public int selectedColor = 0xFFFFFFFF;
    public int unselectedColor = 0x88FFFFFF;
    public int selectedPosition;
    public IndicatorAnimationType2 animationType = IndicatorAnimationType2.NONE;

    public IndicatorAnimationType2 getAnimationType() {
        return animationType;
    }
}
