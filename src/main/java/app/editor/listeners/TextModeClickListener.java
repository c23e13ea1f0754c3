/*
 * Prepares the editor for new text in mode 1. It titles the screen, shows the text panel and input
 * field in place of the picker, clears the preview and input, resets the shadow and outline
 * toggles, removes the preview shadow, disables the canvas, applies a default color and opens the
 * soft keyboard.
 */
package app.editor.listeners;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;
import app.base.AppConstants;

public class TextModeClickListener implements View.OnClickListener
{
	public final EditActivity activity;
	
	public TextModeClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View view)
	{
		activity.editMode = 1;
		activity.titleText.setText(activity.getResources().getString(R.string.title_text_input));
		activity.textPanel.setVisibility(View.VISIBLE);
		activity.pickerList.setVisibility(View.GONE);
		activity.inputField.setVisibility(View.VISIBLE);
		activity.inputField.requestFocus();
		activity.textPreview.setText("");
		activity.inputField.setText("");
		// Each button's tag is set together with its icon: shadow gets tag 1 with the
		// remove-shadow icon, and outline gets tag 0 with the add-outline icon.
		activity.shadowButton.setTag(1);
		activity.shadowButton.setImageResource(R.drawable.ic_remove_shadow);
		activity.outlineButton.setTag(0);
		activity.outlineButton.setImageResource(R.drawable.ic_add_outline);
		// A radius of 0 draws no shadow, so the preview text starts plain whatever color is
		// passed.
		activity.textPreview.setShadowLayer(0.0F, 0.0F, 0.0F, Color.WHITE);
		activity.setCanvasEnabled(false);
		// applyColor gets black as a hex string, AppConstants.defaultColor, and an empty string as
		// its third argument.
		activity.applyColor("#000000", AppConstants.defaultColor, "");
		((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.inputField, InputMethodManager.SHOW_IMPLICIT);
		activity.menuItem.setIcon(activity.menuIcon);
	}
	
}
