/*
 * Selects tool 1 on click. It sets toolIndex to 1, marks tabButtonOne as selected, and then has
 * the activity refresh the tool panel.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class FilterOneClickListener implements View.OnClickListener{
	
	public final EditActivity activity;

	public FilterOneClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View v){
		activity.toolIndex = 1;
		activity.selectTab(activity.tabButtonOne);
		activity.updateToolPanel();
	}
}
