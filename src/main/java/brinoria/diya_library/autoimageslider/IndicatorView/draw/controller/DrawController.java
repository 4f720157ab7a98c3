package brinoria.diya_library.autoimageslider.IndicatorView.draw.controller;

/** What the slider's page indicator reports: the page whose dot was tapped. */
public final class DrawController {
    public interface ClickListener {
        void onIndicatorClicked(int position);
    }

    private DrawController() {
    }
}
