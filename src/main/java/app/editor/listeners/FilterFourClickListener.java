/*
 * Switches the editor to tool 4 on click. It stores 4 in toolIndex, highlights tabButtonFour
 * through selectTab, and then asks the activity to update the tool panel.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class FilterFourClickListener implements View.OnClickListener{
	
	public final EditActivity activity;

	public FilterFourClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View v){
		activity.toolIndex = 4;
		activity.selectTab(activity.tabButtonFour);
		activity.updateToolPanel();
	}
}
