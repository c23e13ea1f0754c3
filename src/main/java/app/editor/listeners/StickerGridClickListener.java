/*
 * Shows the picker list as a six-column sticker grid. It prepares the grid, sets a vertical layout
 * manager, attaches a new sticker grid adapter over the activity's sticker list, and gives that
 * adapter a callback linked back to this listener.
 */
package app.editor.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.StickerGridAdapter;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class StickerGridClickListener implements View.OnClickListener
{

	public final EditActivity activity;

	public StickerGridClickListener(EditActivity editactivity) {
       
        activity = editactivity;
    }
	
	public void onClick(View view)
	{
		
		activity.pickerList.setVisibility(View.VISIBLE);
		activity.prepareGrid();
		activity.pickerList.setLayoutManager(new GridLayoutManager(activity, 6, GridLayoutManager.VERTICAL, false));
		StickerGridAdapter stickeradapter = new StickerGridAdapter(activity.stickerList, activity);
		activity.pickerList.setAdapter(stickeradapter);
		// Each click builds a fresh adapter, so the callback must be set on that new instance
		// every time.
		stickeradapter.callback = new StickerItemCallback(this);
	}

}
