/*
 * Enters edit mode 2 for stickers. It titles the screen, lays the sticker image over the canvas at
 * the same size and offset, shows the overlay panel and the image holding the source bitmap,
 * disables the canvas and resets the menu icon.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;
import app.base.AppConstants;

public class StickerModeClickListener implements View.OnClickListener
{
	public final EditActivity activity;
	
	public StickerModeClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View view)
	{
		activity.editMode = 2;
		activity.titleText.setText(activity.getResources().getString(R.string.title_stickers));
		// Width and height are taken from the canvas's current laid-out size, so the canvas must
		// already be measured, or the sticker image gets 0 by 0.
		RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(activity.canvasLayout.getWidth(), activity.canvasLayout.getHeight());
		// The left and top margins come from the AppConstants helpers applied to the canvas, which
		// lines the image up with the canvas; right and bottom stay 0.
		layoutparams.setMargins(AppConstants.getViewLeft(activity.canvasLayout), AppConstants.getViewTop(activity.canvasLayout), 0, 0);
		activity.stickerImage.setLayoutParams(layoutparams);
		activity.overlayPanel.setVisibility(View.VISIBLE);
		activity.stickerImage.setVisibility(View.VISIBLE);
		activity.stickerImage.setImageBitmap(activity.sourceBitmap);
		activity.setCanvasEnabled(false);
		activity.menuItem.setIcon(activity.menuIcon);
	}
	
}
