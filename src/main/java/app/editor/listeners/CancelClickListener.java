/*
 * Closes the dialog supplied to the constructor whenever the attached view is clicked, with no
 * other change to activity state.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.CreationActivity;

public class CancelClickListener implements View.OnClickListener
{
	
	public final Dialog dialog;
	
	public CancelClickListener(CreationActivity creationActivity, Dialog dialog) {
		this.dialog = dialog;

    }
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
