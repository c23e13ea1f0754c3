/*
 * Builds the font adapter once the item list has a size. It unregisters itself, creates the
 * adapter with the list's height, installs it, and refreshes the activity's view.
 */
package app.editor.listeners;

import android.view.ViewTreeObserver;

import adapter.FontAdapter;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class StickerGridLayoutListener implements  ViewTreeObserver.OnGlobalLayoutListener {
	
	public final EditActivity activity;
	
	public StickerGridLayoutListener(EditActivity editactivity) {
       
        activity = editactivity;
    }
	@Override
	public void onGlobalLayout() {
        // Unregistering first keeps later layout passes from rebuilding the adapter.
        activity.itemList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The height is read here because it is still 0 before the first layout.
        activity.fontAdapter = new FontAdapter(activity.fontNames, activity, activity.itemList.getHeight());
        activity.itemList.setAdapter(activity.fontAdapter);
		activity.refreshView();
    }
}
