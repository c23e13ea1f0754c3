/*
 * Acts as the sticker grid adapter's callback and keeps a final reference to the click listener
 * that created it.
 */
package app.editor.listeners;

import adapter.StickerGridAdapter;

public class StickerItemCallback implements StickerGridAdapter.Callback {

    public final StickerGridClickListener clickListener;

    public StickerItemCallback(StickerGridClickListener listener) {
       
        clickListener = listener;
    }
    
}
