// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: AndroidX core's ContentInfoCompat builder before API 31.
package viewcompat;

import android.content.ClipData;

public class CompatContentBuilder extends PlatformContentBuilder {
    public CompatContentBuilder(ClipData clip, int source) {
        super(clip, source);
    }
}
