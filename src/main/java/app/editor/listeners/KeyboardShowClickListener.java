/*
 * Replaces the picker list with the text input field and asks the system to show the soft keyboard
 * for that field.
 */
package app.editor.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class KeyboardShowClickListener implements View.OnClickListener
{
	public final EditActivity activity;
	
	public KeyboardShowClickListener(EditActivity editActivity){
		activity = editActivity;
	}
	
	public void onClick(View view)
	{
		activity.pickerList.setVisibility(View.GONE);
		activity.inputField.setVisibility(View.VISIBLE);
		// Focus is given to the input field first so it is the target of the keyboard request;
		// SHOW_IMPLICIT marks that request as implicit rather than forced.
		activity.inputField.requestFocus();
		((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.inputField, InputMethodManager.SHOW_IMPLICIT);
	}
	
}
