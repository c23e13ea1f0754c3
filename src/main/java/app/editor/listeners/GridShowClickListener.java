/*
 * Shows the picker list as a three-column vertical grid and fills it through the edit activity.
 */
package app.editor.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class GridShowClickListener implements View.OnClickListener
{
	public final EditActivity activity;
	
	public GridShowClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View view)
	{
		activity.pickerList.setVisibility(View.VISIBLE);
		activity.prepareGrid();
		// The layout manager is set after prepareGrid and before populateGrid, so the content
		// lands in a grid of three columns that scrolls vertically and is not reversed.
		activity.pickerList.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
		activity.populateGrid();
	}
	
}
