// Stand-in for an SDK internal (renamed in the code) that app/core/multi/MultiRoleHolder.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package callback;

public class LoadMoreListener {

    public LoadMoreListener(android.content.Context a0, String a1) {
    }

    public Object contentTitle;

    public static CharSequence limitLength(String a0) {
        return null;
    }

    public Object contentText;

    public void setStyle(callback.TextStyle a0) {
    }

    public android.app.Notification notification;

    public void setSound(android.net.Uri a0) {
    }

    public Object contentIntent;

    public Object color;

    public void setAutoCancel(boolean a0) {
    }

    public Object localOnly;

    public Object priority;

    public Object visibility;

    public Object number;

    public Object showWhen;

    public void setDefaults(int a0) {
    }

    public void setLargeIcon(android.graphics.Bitmap a0) {
    }

    public void setStyle(callback.PictureStyle a0) {
    }

    public android.app.Notification build() {
        return null;
    }
}
