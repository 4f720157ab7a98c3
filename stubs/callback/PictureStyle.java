// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package callback;

public class PictureStyle extends androidx.core.app.NotificationCompat.BigPictureStyle {

    public androidx.core.graphics.drawable.IconCompat picture;

    public Object bigLargeIcon;

    public boolean bigLargeIconSet;
}
