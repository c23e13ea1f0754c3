/*
 * Switches the editor to tool 7 on click. It sets toolIndex to 7, marks tabButtonSeven as the
 * selected tab, and then has the activity refresh its tool panel.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class FilterSevenClickListener implements View.OnClickListener{
	
	public final EditActivity activity;

	public FilterSevenClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View v){
		activity.toolIndex = 7;
		activity.selectTab(activity.tabButtonSeven);
		activity.updateToolPanel();
	}
}
