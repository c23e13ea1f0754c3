/*
 * Enters edit mode 3 on the first tool. It selects tab one, refreshes the tool panel, hides the
 * list panel and item list, shows the tool and bottom panels, resets the menu icon and disables
 * canvas interaction.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class ModeSwitchClickListener implements View.OnClickListener
{

	public final EditActivity activity;

	public ModeSwitchClickListener(EditActivity editactivity) {
      
        activity = editactivity;
    }
	
	public void onClick(View view)
	{
		activity.editMode = 3;
		activity.toolIndex = 1;
		activity.selectTab(activity.tabButtonOne);
		activity.updateToolPanel();
		activity.listPanel.setVisibility(View.GONE);
		activity.itemList.setVisibility(View.GONE);
		activity.toolPanel.setVisibility(View.VISIBLE);
		activity.bottomPanel.setVisibility(View.VISIBLE);
		activity.menuItem.setIcon(activity.menuIcon);
		activity.setCanvasEnabled(false);
	}

}
