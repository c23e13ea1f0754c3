/*
 * Sets the title to the btn_original string and then has the edit activity reset the image.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class ResetClickListener implements View.OnClickListener
{
	public final EditActivity activity;
	
	public ResetClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View view)
	{
		// The title is set before the reset call, so it changes even if the reset does nothing
		// visible.
		activity.titleText.setText(activity.getResources().getString(R.string.btn_original));
		activity.resetImage();
	}
	
}
