/*
 * Leaves tool selection and restarts text editing: it clears toolIndex, sets the title to the
 * btn_edit string, and then calls the activity's text reset.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class ResetTextClickListener implements View.OnClickListener
{
	public final EditActivity activity;
	
	public ResetTextClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View view)
	{
		// 0 lies outside the values 1 to 7 that the tab listeners in this package assign.
		activity.toolIndex = 0;
		activity.titleText.setText(activity.getResources().getString(R.string.btn_edit));
		activity.resetTextEditing();
		
	}
}
