/*
 * Plain holder for a title, subtitle, description, bitmap image and link.
 */
package app.model;

import android.graphics.Bitmap;

public final class ImageItem {

    public String title;
    public String subtitle;
    public String description;
    public Bitmap image;
    public String link;
}
