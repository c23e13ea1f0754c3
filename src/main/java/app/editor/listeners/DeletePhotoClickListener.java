/*
 * Deletes a saved photo on click. It removes the file from storage, drops its path from the
 * creation activity's shared static path list, refreshes the grid adapter, shows a toast when the
 * list becomes empty, and then closes the confirmation dialog.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.CreationActivity;

import java.io.File;

public class DeletePhotoClickListener implements View.OnClickListener
{

	public final int position;
	public final Dialog dialog;
	public final CreationActivity activity;
	

	public DeletePhotoClickListener(CreationActivity creationActivity, int position, Dialog dialog) {
        activity = creationActivity;
        this.position = position;
        this.dialog = dialog;
    }
	
	public void onClick(View view){
		// position must still index the static list; the path is read before removal, because
		// after remove(position) the same index refers to the next entry.
		File f = new File(CreationActivity.imagePaths.get(position));
		if (f.exists() ) {
			f.delete();
		}
		CreationActivity.imagePaths.remove(position);
		activity.imageAdapter.notifyDataSetChanged();
		// Example: deleting the only photo leaves size 0, so the toast shows before the dialog
		// closes.
		if ((CreationActivity.imagePaths.size() == 0)) {
			Toast.makeText(activity, "No Photo Found..", Toast.LENGTH_SHORT).show();
		}
		
		dialog.dismiss();
	}
}
