/*
 * Adds a sticker and closes the dialog only when the text, overlay and tool panels are all hidden
 * and the path contains sticker_. Any other pick leaves the dialog open and changes nothing.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

import adapter.ItemAdapter;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class StickerPickListener implements ItemAdapter.OnPickListener {

    public final EditActivity activity;
    public final Dialog dialog;

    public StickerPickListener(EditActivity editactivity, Dialog dialog) {

        activity = editactivity;
        this.dialog = dialog;
    }
	
	@Override
	public void onPick(View view, String path) {
		if (activity.textPanel.getVisibility() == View.GONE && activity.overlayPanel.getVisibility() == View.GONE && activity.toolPanel.getVisibility() == View.GONE && path.contains("sticker_")) {
			activity.addSticker(path);
			dialog.dismiss();
		}
	}
}
