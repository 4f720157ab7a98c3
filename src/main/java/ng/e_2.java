package ng;

/**
 * Marker type of the synthetic constructors that Kotlin companions get (Homam_SharedPreference.Companion).
 */
public final class e_2 {
    private e_2() {
    }
}
