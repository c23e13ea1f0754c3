package adapter;

import android.content.Context;

/**
 * The item adapter of the stickers-only dialog; it also holds the callback it is handed.
 */
public class StickerAdapter extends ItemAdapter {

    public interface Callback {
    }

    public Callback callback;

    public StickerAdapter(Context context, OnPickListener listener) {
        super(context, listener);
    }
}
