package app.editor.listeners;

import com.bumptech.glide.Glide;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.ShareActivity;

public class ShareRunnable implements Runnable
{
    public final ShareActivity activity;

    public ShareRunnable(ShareActivity shareactivity)
    {
        activity = shareactivity;
    }

    /**
     * Passes the image path and the preview image, using the application context rather than the
     * activity.
     */
    public void run()
    {
        Glide.with(activity.getApplicationContext()).load(activity.imagePath).into(ShareActivity.getPreviewImage(activity));
    }
}
