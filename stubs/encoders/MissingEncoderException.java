// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package encoders;

public class MissingEncoderException extends RuntimeException {

    public MissingEncoderException(String a0) {
        super(a0);
    }
}
