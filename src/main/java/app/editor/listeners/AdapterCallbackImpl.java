/*
 * Serves as the font adapter's callback, keeping a final reference to the edit activity passed to
 * its constructor.
 */
package app.editor.listeners;

import adapter.FontAdapter;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class AdapterCallbackImpl implements FontAdapter.Callback
{
	public final EditActivity activity;
	
	public AdapterCallbackImpl(EditActivity editActivity){
		activity = editActivity;
	}
}
