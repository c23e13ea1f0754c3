package app.editor.listeners;

import adapter.ColorAdapter;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

/**
 * Gives a colour adapter a reference to the edit activity; no methods are declared here.
 */
public class ColorCallbackImpl implements ColorAdapter.Callback {

    public final EditActivity activity;
    
    public ColorCallbackImpl(EditActivity editActivity){
         activity = editActivity;
    }
    
}
