/*
 * Switches the panel to its second tab on click. It restyles the two tab layouts as selected and
 * unselected, loads the panel controller with the second tab's items, and then hides one layout
 * and shows another.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class TabSwapClickListener implements View.OnClickListener
{
	public final LinearLayout	selectedTab;
	public final LinearLayout	unselectedTab;
	public final RelativeLayout	hiddenLayout;
	public final RelativeLayout	shownLayout;
	public final EditActivity    activity;

	/**
	 * Arguments map in order to the activity, the tab to highlight, the tab to dim, the layout to
	 * hide and the layout to show.
	 */
	public TabSwapClickListener(EditActivity editactivity, LinearLayout linearlayout, LinearLayout linearlayout1, RelativeLayout relativelayout, RelativeLayout relativelayout1) {
       
		activity = editactivity;
        selectedTab = linearlayout;
        unselectedTab = linearlayout1;
        hiddenLayout = relativelayout;
        shownLayout = relativelayout1;
    }
	
	public void onClick(View view)
	{
		
		selectedTab.setBackground(activity.getResources().getDrawable(R.drawable.shape_panel_selected_tab));
		unselectedTab.setBackground(activity.getResources().getDrawable(R.drawable.shape_panel_unselected_tab));
		// Items come from the activity's second tab key, the counterpart to the first-tab key that
		// the background swap listener loads.
		EditActivity.getPanelController(activity).setItems(EditActivity.getSecondTabKey(activity));
		// The hide runs before the show, so both layouts are never visible at the same moment.
		hiddenLayout.setVisibility(View.GONE);
		shownLayout.setVisibility(View.VISIBLE);
	}
}
