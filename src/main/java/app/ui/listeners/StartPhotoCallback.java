/*
 * Image picker callback for StartActivity. Picked files go to cropImage and errors are printed. A
 * cancelled camera capture has its leftover photo file deleted, with the path taken from the
 * LAST_PHOTO entry in the default shared preferences.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

import java.io.File;
import java.util.List;

import pickermodel.ImageSource;
import pickerutil.ImagePickerCallback;
import pickerutil.ImagePickerUtils;

public class StartPhotoCallback extends ImagePickerCallback {

    public final StartActivity activity;

    public StartPhotoCallback(StartActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onImagePickerError(Exception e, ImageSource imageSource, int type) {

        // Errors only reach the log; nothing is shown to the user.
        e.printStackTrace();
    }

    /**
     * Picked images go on to the crop, as the photo picker's pick does in StartActivity.
     */
    @Override
    public void onImagesPicked(List<File> imageFiles, ImageSource imageSource, int type) {
        this.activity.cropImage(imageFiles);
    }

    @Override
    public void onImageCanceled(ImageSource imageSource, int type) {

        // Cleanup happens only when the cancelled source is the camera; other sources skip it.
        if (imageSource == ImageSource.CAMERA) {

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);

            // The null default means a missing entry skips deletion.
            String path = preferences.getString(ImagePickerUtils.LAST_PHOTO, null);

            File photo = null;

            if (path != null) {
                photo = new File(path);
                // A stored path whose file is already gone is treated the same as no path.
                if (!photo.exists()) {
                    photo = null;
                }
            }

            if (photo != null) {

                // The boolean result of delete() is ignored, so a failed delete leaves the file in
                // place without any report.
                photo.delete();
            }
        }
    }
}
