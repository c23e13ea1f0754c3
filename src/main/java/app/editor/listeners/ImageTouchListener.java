/*
 * Copies each touch position on the view into the activity's touchX and touchY, then has the
 * activity move its touch target.
 */
package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class ImageTouchListener implements View.OnTouchListener{

    public final EditActivity activity;

    public ImageTouchListener(EditActivity editactivity) {

        activity = editactivity;
    }

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The cast truncates the float coordinates; for example, 12.9 becomes 12.
		activity.touchX = (int) event.getX();
        activity.touchY = (int) event.getY();
        activity.moveTouchTarget();
        // Returning true consumes every event, so move events keep arriving after the first down.
        return true;
	}
}
