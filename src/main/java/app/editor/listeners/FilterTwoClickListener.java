/*
 * Selects tool 2 on click. It stores 2 in toolIndex, highlights tabButtonTwo, and then asks the
 * activity to update the tool panel.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class FilterTwoClickListener implements View.OnClickListener{
	
	public final EditActivity activity;

	public FilterTwoClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View v){
		activity.toolIndex = 2;
		activity.selectTab(activity.tabButtonTwo);
		activity.updateToolPanel();
	}
}
