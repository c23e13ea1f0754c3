// Stand-in for the image picker's helpers: copies picked content into files in the app's
// image directory and hands them to the callback, keeps the request mode and the camera file
// in the default preferences, and builds the gallery intent and the camera's FileProvider Uri.
package pickerutil;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pickermodel.ImageSource;

public final class ImagePickerUtils {

    public static final String LAST_PHOTO = "pl.aprilapps.easyphotopicker.last_photo";
    private static final String REQUEST_MODE = "pickerutil.request_mode";

    public static boolean hasClipData(Intent intent) {
        return intent != null && intent.getClipData() != null;
    }

    public static void processImageResult(Intent intent, Activity activity, ImagePickerCallback callback) {
        int mode = consumePendingRequest(activity);
        List<File> files = new ArrayList<>();
        try {
            ClipData clip = intent == null ? null : intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    files.add(getFileFromUri(activity, clip.getItemAt(i).getUri()));
                }
            } else if (intent != null && intent.getData() != null) {
                files.add(getFileFromUri(activity, intent.getData()));
            }
            if (files.isEmpty()) {
                throw new FileNotFoundException("No image was picked");
            }
        } catch (Exception e) {
            callback.onImagePickerError(e, ImageSource.DOCUMENTS, mode);
            return;
        }
        callback.onImagesPicked(files, ImageSource.DOCUMENTS, mode);
    }

    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        File file = new File(getImageDirectory(context), "picked_" + System.nanoTime() + ".jpg");
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new FileNotFoundException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw e;
        }
        return file;
    }

    public static int consumePendingRequest(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int mode = preferences.getInt(REQUEST_MODE, -1);
        preferences.edit().remove(REQUEST_MODE).apply();
        return mode;
    }

    public static void setRequestMode(Context context, int mode) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(REQUEST_MODE, mode).apply();
    }

    public static void processCameraResult(Activity activity, ImagePickerCallback callback) {
        int mode = consumePendingRequest(activity);
        String path = PreferenceManager.getDefaultSharedPreferences(activity).getString(LAST_PHOTO, null);
        File photo = path == null ? null : new File(path);
        if (photo == null || photo.length() == 0) {
            callback.onImagePickerError(new FileNotFoundException("No camera photo at " + path), ImageSource.CAMERA, mode);
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(photo);
        callback.onImagesPicked(files, ImageSource.CAMERA, mode);
    }

    public static boolean isPhotoPickerAvailable(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static Intent createGalleryIntent() {
        return new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*");
    }

    public static File getImageDirectory(Context context) {
        File directory = new File(context.getCacheDir(), "picked_images");
        directory.mkdirs();
        return directory;
    }

    public static Uri createImageUri(Context context) throws IOException {
        File photo = File.createTempFile("camera_", ".jpg", getImageDirectory(context));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(LAST_PHOTO, photo.getAbsolutePath()).apply();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photo);
    }
}
