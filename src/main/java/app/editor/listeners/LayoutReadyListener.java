/*
 * Sizes the canvas after the root layout has been laid out. It unregisters itself, then, for a
 * bitmap at least as wide as it is tall, gives the canvas the full canvas width, scales the height
 * to the bitmap's aspect ratio and centers it vertically.
 */
package app.editor.listeners;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class LayoutReadyListener implements  ViewTreeObserver.OnGlobalLayoutListener {
	public final EditActivity activity;
    public LayoutReadyListener(EditActivity editactivity) {

        activity = editactivity;
    }
    public void onGlobalLayout()
    {
        try
        {
            // Removing itself first makes this a one-shot callback; global layout fires on every
            // layout pass, including the one caused by setting new layout params below.
            activity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            // Only landscape or square bitmaps are fitted to the canvas width here
            if(activity.sourceBitmap.getWidth() >= activity.sourceBitmap.getHeight())
            {
                // Multiplying before dividing keeps integer precision: canvasWidth 1080 with a
                // 2000x1000 bitmap gives 1080*1000/2000 = 540, while computing 1000/2000 first
                // would give 0.
                RelativeLayout.LayoutParams rllayoutparams = new RelativeLayout.LayoutParams(activity.canvasWidth, activity.canvasWidth * activity.sourceBitmap.getHeight() / activity.sourceBitmap.getWidth());
                rllayoutparams.addRule(RelativeLayout.CENTER_VERTICAL);
                activity.canvasLayout.setLayoutParams(rllayoutparams);
            }
        }
        catch (Exception exception)
        {
            // Any failure, such as a null bitmap, is only printed, and the canvas keeps its
            // previous layout.
            exception.printStackTrace();
        }
    }
}
