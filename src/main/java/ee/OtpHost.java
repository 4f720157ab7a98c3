package ee;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import brinoria.telugu.calendar.modules.mugurthaalu.activity.ProfileActivity;

/**
 * The profile photo the user picked: copied into the app's files, its path kept as
 * "profile_image2", which the profile page shows when it resumes.
 */
public final class OtpHost implements ActivityResultCallback<Uri> {
    public final ProfileActivity activity;

    public OtpHost(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        File file = new File(activity.getFilesDir(), "profile_image2");
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            activity.prefs.putString(activity, "profile_image2", file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
