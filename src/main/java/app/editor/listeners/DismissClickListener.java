/*
 * Closes the dialog passed in at construction each time the attached view is clicked, leaving the
 * editor's state unchanged.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class DismissClickListener implements View.OnClickListener
{

	public final Dialog	dialog;

	public DismissClickListener(EditActivity editactivity, Dialog dialog) {
       
        this.dialog = dialog;
    }
	
	public void onClick(View view)
	{
		dialog.dismiss();
	}

}
