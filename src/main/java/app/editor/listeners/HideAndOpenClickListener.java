/*
 * Hides the picker list with GONE, so it no longer takes layout space, and then asks the edit
 * activity to open its layer panel.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class HideAndOpenClickListener implements View.OnClickListener
{
	public final EditActivity activity;
	
	public HideAndOpenClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View view)
	{
		activity.pickerList.setVisibility(View.GONE);
		activity.openLayerPanel();
	}
	
}
