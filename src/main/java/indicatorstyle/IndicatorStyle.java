package indicatorstyle;

import indicator.IndicatorAnimationType2;

/** How the page indicator's dots look: size, stroke, scale, colours, the selected dot and the animation. */
public class IndicatorStyle {
    public float radius;
    public int strokeWidth;
    public float scaleFactor;
    public int selectedColor;
    public int unselectedColor;
    public int selectedPosition;
    public IndicatorAnimationType2 animationType;

    public IndicatorAnimationType2 getAnimationType() {
        if (animationType == null) animationType = IndicatorAnimationType2.NONE;
        return animationType;
    }
}
