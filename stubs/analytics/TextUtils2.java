// Stand-in for an SDK internal (renamed in the code) that brinoria/telugu/calendar/activity/ActivityAapdikam.java, an R8-merged class, implements or calls:
// Kotlin's bundleOf(key to value) for one string pair, as the screens log their analytics screen name.
package analytics;

public class TextUtils2 {

    public static android.os.Bundle createBundle(String a0, String a1) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(a0, a1);
        return bundle;
    }
}
