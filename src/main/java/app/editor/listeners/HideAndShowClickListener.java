/*
 * Removes the picker list from the layout with GONE, so it takes no space, and then has the edit
 * activity open the background panel.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class HideAndShowClickListener implements View.OnClickListener
{
	public final EditActivity activity;
	
	public HideAndShowClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View view)
	{
		activity.pickerList.setVisibility(View.GONE);
		activity.openBackgroundPanel();
	}
	
}
