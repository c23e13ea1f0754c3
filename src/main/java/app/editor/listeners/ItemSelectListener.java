/*
 * Adds a picked item to the canvas only while the text, overlay and tool panels are all hidden,
 * choosing what to add by a substring of the path. No dialog is closed, so the picker stays open.
 */
package app.editor.listeners;

import android.view.View;

import adapter.ItemAdapter;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class ItemSelectListener implements ItemAdapter.OnPickListener {
	
	public final EditActivity activity;

	public ItemSelectListener(EditActivity editactivity) {
       
        activity = editactivity;
    }
	
	@Override
	public void onPick(View view, String path) {
        if (activity.textPanel.getVisibility() == View.GONE && activity.overlayPanel.getVisibility() == View.GONE && activity.toolPanel.getVisibility() == View.GONE) {
            
			// Markers are checked in the order thumb_frame_, sticker_, text_, snap_, and only the
			// first match is used; a path containing none of them is ignored.
			if(path.contains("thumb_frame_")) activity.addThumbFrame(path);
			else if(path.contains("sticker_")) activity.addSticker(path);
			else if(path.contains("text_")) activity.addText(path);
			else if(path.contains("snap_")) activity.addSnap(path);
        }
    }
}
