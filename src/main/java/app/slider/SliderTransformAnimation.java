package app.slider;

/** How the slider's pages move into place: a plain slide. */
public enum SliderTransformAnimation {
    SIMPLETRANSFORMATION
}
