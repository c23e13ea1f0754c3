/*
 * Closes the creation activity's preview dialog. The dialog is fetched through the activity's
 * static accessor at click time, so whichever dialog the activity holds then is dismissed.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.CreationActivity;

public class DeleteDialogCancelListener implements View.OnClickListener
{
	
	public final CreationActivity activity;
	
	public DeleteDialogCancelListener(CreationActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View view) {
       
		CreationActivity.getPreviewDialog(activity).dismiss();
    }

}
