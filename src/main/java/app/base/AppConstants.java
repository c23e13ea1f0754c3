package app.base;

import android.view.View;

/**
 * Names and values shared by the screens: the save folder, the title font, the crop's output file,
 * the action waiting on the storage permission and the editor's default text colour.
 */
public final class AppConstants {

    /** Folder under Pictures/ that the editor saves into and My Creations lists. */
    public static final String FOLDER_NAME = "Magazine Cover";

    /** Asset font of the screen titles. */
    public static final String FONT_PATH = "fonts/title.ttf";

    /** Cache file the crop writes; each crop replaces the previous one. */
    public static final String croppedImageName = "cropped_image.jpg";

    /** Action to resume after the storage permission: 1 gallery, 2 camera. */
    public static int pendingAction = 0;

    /** Colour picked in the text editor before the user picks one. */
    public static int defaultColor = 0xFF000000;

    public static int getViewLeft(View view) {
        return view.getLeft();
    }

    public static int getViewTop(View view) {
        return view.getTop();
    }
}
