// Stand-in for AppCompat's AlertController.AlertParams under its renamed name in the code (k: whether the
// dialog can be cancelled); fr0 (the dialog builder) holds one as F and applies it in h().
package g;

public class l_2 {
    public boolean k = true;
}
