package adapter;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

import java.util.Arrays;

/**
 * Sticker thumbnails of sticker mode; a tapped one becomes the editor's touch target.
 */
public class StickerGridAdapter extends ItemAdapter {

    public interface Callback {
    }

    public Callback callback;

    public StickerGridAdapter(String[] stickerList, EditActivity activity) {
        super(activity, (view, path) -> activity.setTouchTarget(path));
        paths.addAll(Arrays.asList(stickerList));
    }
}
