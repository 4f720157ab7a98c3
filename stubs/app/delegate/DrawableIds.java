// Stand-in for the Facebook SDK's ImageRequest (renamed app.delegate.DrawableIds in the code): the picture
// asked for.
package app.delegate;

import android.net.Uri;

public class DrawableIds extends delegate.DrawableIds {
    public Uri imageUri;
}
