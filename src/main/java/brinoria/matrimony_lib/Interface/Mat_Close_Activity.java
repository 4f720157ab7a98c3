package brinoria.matrimony_lib.Interface;

/** Marks a screen that later screens close when the flow it started ends (Mat_Registration_New.close_class). */
public interface Mat_Close_Activity {
}
