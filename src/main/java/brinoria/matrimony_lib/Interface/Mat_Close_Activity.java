package brinoria.matrimony_lib.Interface;

/** A screen that a later step closes when the flow it started ends (Mat_Registration_New, closed by step four). */
public interface Mat_Close_Activity {
    void close();
}
