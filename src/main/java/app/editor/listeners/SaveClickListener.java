/*
 * Forwards a click straight to the edit activity's saveImage, with no checks or state changes of
 * its own.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class SaveClickListener implements View.OnClickListener
{
	
	public final EditActivity activity;

	public SaveClickListener(EditActivity editactivity) {
        activity = editactivity;
    }
	
	public void onClick(View view)
	{
		activity.saveImage();
	}

}
