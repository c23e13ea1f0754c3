/*
 * Selects tool 6 on click. It stores 6 in toolIndex, highlights tabButtonSix, and then asks the
 * activity to update the tool panel.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class FilterSixClickListener implements View.OnClickListener{
	
	public final EditActivity activity;

	public FilterSixClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View v){
		activity.toolIndex = 6;
		activity.selectTab(activity.tabButtonSix);
		activity.updateToolPanel();
	}
}
