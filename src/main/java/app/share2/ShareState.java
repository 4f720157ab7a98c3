/*
 * Static holders for share-dialog state shared across classes. ActionClickListener fills
 * packageManager and shareApps before building its app list adapter.
 */
package app.share2;

import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class ShareState {

	public static List selectedApps = new ArrayList();

	public static ImageView iconView = null;
	public static ImageView shareIconView = null;
	public static TextView labelView = null;
	public static PackageManager packageManager = null;
	public static List shareApps = null;
}
