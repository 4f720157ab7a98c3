package com.brinoria.homam_services.autoimageslider;

/**
 * The page animations Homam_SliderView can run.
 */
public enum Homam_SliderAnimations {
    SIMPLETRANSFORMATION
}
