/*
 * Handles a click that reveals a panel and puts it on its first tab. The panel layout becomes
 * visible, the activity's panel controller is loaded with the first tab's items, and the two tab
 * layouts swap to the selected and unselected backgrounds.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class BackgroundSwapClickListener implements View.OnClickListener
{

	public final RelativeLayout	panelLayout;
	public final LinearLayout	selectedTab;
	public final LinearLayout	unselectedTab;
	public final EditActivity    activity;

	/**
	 * Arguments map in order to the activity, the panel to reveal, the tab to mark selected and
	 * the tab to mark unselected.
	 */
	public BackgroundSwapClickListener(EditActivity editactivity, RelativeLayout relativelayout, LinearLayout linearlayout, LinearLayout linearlayout1) {
      
		activity = editactivity;
        panelLayout = relativelayout;
        selectedTab = linearlayout;
        unselectedTab = linearlayout1;
    }
	
	public void onClick(View view)
	{
		panelLayout.setVisibility(View.VISIBLE);
		// Both the controller and the key come from the activity's static accessors at click time,
		// so the first tab's items load whichever tab was showing before.
		EditActivity.getPanelController(activity).setItems(EditActivity.getFirstTabKey(activity));
		selectedTab.setBackground(activity.getResources().getDrawable(R.drawable.shape_panel_selected_tab));
		unselectedTab.setBackground(activity.getResources().getDrawable(R.drawable.shape_panel_unselected_tab));
	}
}
