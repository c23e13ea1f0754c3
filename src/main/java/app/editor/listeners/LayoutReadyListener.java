package app.editor.listeners;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;
import app.base.AdsLog;

public class LayoutReadyListener implements  ViewTreeObserver.OnGlobalLayoutListener {
	public final EditActivity activity;
    public LayoutReadyListener(EditActivity editactivity) {

        activity = editactivity;
    }
    /**
     * Runs once after the first layout, because the listener removes itself before the canvas is
     * sized.
     */
    public void onGlobalLayout()
    {
        try
        {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) 
			{
                activity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                
            } else {
                activity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
			
            RelativeLayout.LayoutParams rllayoutparams = new RelativeLayout.LayoutParams(activity.rootLayout.getMeasuredWidth(), activity.rootLayout.getMeasuredHeight());
            AdsLog.dpToPx(activity, 10F);
            AdsLog.dpToPx(activity, 125F);
            activity.sourceBitmap.getHeight();
            activity.sourceBitmap.getWidth();
            // Only landscape or square bitmaps are fitted to the canvas width here
            if(activity.sourceBitmap.getWidth() >= activity.sourceBitmap.getHeight())
            {
                // Height keeps the bitmap's aspect ratio. With canvasWidth 1080 and a 2000x1000
                // bitmap it is 1080 * 1000 / 2000 = 540. Multiplying before dividing limits
                // integer truncation.
                rllayoutparams = new RelativeLayout.LayoutParams(activity.canvasWidth, activity.canvasWidth * activity.sourceBitmap.getHeight() / activity.sourceBitmap.getWidth());
                rllayoutparams.addRule(RelativeLayout.CENTER_VERTICAL);
                activity.canvasLayout.setLayoutParams(rllayoutparams);
            }
        }
        catch (Exception exception)
        {
            // Any exception, for example from a null bitmap, is only printed, and the canvas keeps
            // its earlier layout.
            exception.printStackTrace();
        }
    }
}
