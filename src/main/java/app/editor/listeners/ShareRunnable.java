package app.editor.listeners;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.ShareActivity;

public class ShareRunnable implements Runnable
{
    public final ShareActivity activity;

    public ShareRunnable(ShareActivity shareactivity)
    {
        activity = shareactivity;
    }

    /**
     * Passes the video path and the preview image, using the application context rather than the
     * activity.
     */
    public void run()
    {
        ia.b_2.c(activity.getApplicationContext()).a(activity.videoPath).a(ShareActivity.getPreviewImage(activity));
    }
}
