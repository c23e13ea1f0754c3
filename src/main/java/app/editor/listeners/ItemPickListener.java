/*
 * Adds a picked item to the canvas, choosing sticker or text by a substring of its path, and then
 * closes the dialog. Nothing happens while the text, overlay or tool panel is visible.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import adapter.ItemAdapter;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class ItemPickListener implements ItemAdapter.OnPickListener {
	
	public final EditActivity activity;
	
	public final Dialog dialog;

	public ItemPickListener(EditActivity editactivity, Dialog dialog) {
       
        activity = editactivity;
        this.dialog = dialog;
    }
	
	@Override
	public void onPick(View view, String path) {
		
		if (activity.textPanel.getVisibility() == View.GONE && activity.overlayPanel.getVisibility() == View.GONE && activity.toolPanel.getVisibility() == View.GONE) {
			
			// The sticker check comes first, so a path containing both sticker_ and text_ is added
			// as a sticker.
			if(path.contains("sticker_")) activity.addSticker(path);
			else if(path.contains("text_")) activity.addText(path);
			
            // The dialog closes whenever all three panels are hidden, even if the path matches
            // neither marker.
            dialog.dismiss();
		}
	}
				

}
