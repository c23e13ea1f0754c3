/*
 * Serves as the sticker adapter's callback and keeps the edit activity passed to its constructor
 * in a final field.
 */
package app.editor.listeners;

import adapter.StickerAdapter;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

public class StickerAdapterCallback implements StickerAdapter.Callback {
    public final EditActivity activity;

    public StickerAdapterCallback(EditActivity editactivity){
        activity = editactivity;
    }
}
