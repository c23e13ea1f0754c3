/*
 * Switches the editor to tool 5 on click. It sets toolIndex to 5, marks tabButtonFive as the
 * selected tab, then has the activity refresh its tool panel.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class FilterFiveClickListener implements View.OnClickListener{
	
	public final EditActivity activity;

	public FilterFiveClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View v){
		activity.toolIndex = 5;
		activity.selectTab(activity.tabButtonFive);
		activity.updateToolPanel();
	}
}
