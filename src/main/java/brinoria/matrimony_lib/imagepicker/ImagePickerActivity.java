/*
 * onCreate starts one camera or gallery activity; onActivityResult decodes its reply, center-crops
 * it when asked, writes a JPEG to the cache directory and finishes with its URI and path.
 * Exceptions from launching, decoding or saving go to fail, so the caller gets an error result
 * rather than a crash.
 */
package brinoria.matrimony_lib.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import brinoria.matrimony_lib.imagepicker.constant.ImageProvider;

/**
 * Takes a photo from the camera or the gallery, as ImagePicker's extras ask, crops it to the asked ratio, and
 * returns the path of the saved JPEG in ImagePicker.EXTRA_FILE_PATH (ImagePicker.RESULT_ERROR with EXTRA_ERROR
 * when it fails).
 */
public class ImagePickerActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation the child activity is already running and its result still reaches
        // onActivityResult, so launching again would open a second one.
        if (savedInstanceState != null) return;
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        Intent intent;
        // Enum constants compare by identity; GALLERY, BOTH and a missing provider all take the
        // gallery branch.
        if (extras.getSerializable(ImagePicker.EXTRA_IMAGE_PROVIDER) == ImageProvider.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            String[] mimeTypes = extras.getStringArray(ImagePicker.EXTRA_MIME_TYPES);
            if (mimeTypes != null && mimeTypes.length > 0) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        try {
            startActivityForResult(intent, PICK);
        } catch (Exception e) {
            fail(e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap bitmap;
            Uri uri = data.getData();
            // A gallery reply gives a content URI to stream; a camera reply without one carries a
            // thumbnail bitmap in the "data" extra, and missing extras there throw into fail.
            if (uri != null) {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = (Bitmap) data.getExtras().get("data");
            }
            if (bitmap == null) throw new IllegalStateException("Unable to read the image");
            Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            float cropX = extras.getFloat(ImagePicker.EXTRA_CROP_X), cropY = extras.getFloat(ImagePicker.EXTRA_CROP_Y);
            // getFloat returns 0 for absent keys, which skips cropping.
            if (extras.getBoolean(ImagePicker.EXTRA_CROP) && cropX > 0 && cropY > 0) {
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                // Widest centred box of ratio cropX:cropY that fits: 1000x800 at 16:9 gives cw =
                // min(1000, 1422) = 1000 and ch = min(800, round(562.5) = 563) = 563, cut from
                // offset (0, 118).
                int cw = Math.min(w, Math.round(h * cropX / cropY)), ch = Math.min(h, Math.round(cw * cropY / cropX));
                bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            }
            File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)).putExtra(ImagePicker.EXTRA_FILE_PATH, file.getAbsolutePath()));
            finish();
        } catch (Exception e) {
            fail(e.toString());
        }
    }

    /**
     * The exception's text goes back in EXTRA_ERROR.
     */
    private void fail(String message) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, message));
        finish();
    }
}
