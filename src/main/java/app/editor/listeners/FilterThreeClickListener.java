/*
 * Switches the editor to tool 3 on click. It sets toolIndex to 3, marks tabButtonThree as the
 * selected tab, and then has the activity refresh its tool panel.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class FilterThreeClickListener implements View.OnClickListener{
	
	public final EditActivity activity;

	public FilterThreeClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View v){
		activity.toolIndex = 3;
		activity.selectTab(activity.tabButtonThree);
		activity.updateToolPanel();
	}
}
