// Stand-in for the image picker's callback base: told of the picked files, a cancel, or an error,
// with the source of the pick and the request mode that was kept for it.
package pickerutil;

import java.io.File;
import java.util.List;

import pickermodel.ImageSource;

public abstract class ImagePickerCallback {

    public abstract void onImagePickerError(Exception e, ImageSource source, int type);

    public abstract void onImageCanceled(ImageSource source, int type);

    public abstract void onImagesPicked(List<File> files, ImageSource source, int type);
}
