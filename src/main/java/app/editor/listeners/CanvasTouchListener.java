/*
 * Tells the edit activity about every touch on the attached view.
 */
package app.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class CanvasTouchListener implements View.OnTouchListener
{
	public final EditActivity activity;
	
	public CanvasTouchListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	/**
	 * Returning false leaves the event unconsumed, so the view's own touch handling still runs
	 * after the activity is notified.
	 */
	public boolean onTouch(View view, MotionEvent motionevent) {activity.onCanvasTouched(); return false;}
	
}
