// Stand-in for an SDK internal (a value holder, renamed in the code) that app/delegate/PictureTask.java reads:
// compile-only, just the field read.
package holders;

public class Holder {

    public Object value;
}
