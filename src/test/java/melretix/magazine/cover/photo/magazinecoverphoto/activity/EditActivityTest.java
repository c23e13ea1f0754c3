/*
 * Writes an 800 x 400 single-colour JPEG to the cache dir and opens EditActivity on its file URI.
 * The tests then drive panels, dialogs, edit modes and layers with clicks and touch events, idling
 * the main looper after each step so posted work has run. Layers come from EditActivity.getLayers
 * and are drawn into bitmaps to test pixels; NATIVE graphics mode makes these decodes and draws
 * real. Saving is checked by decoding the file passed to ShareActivity.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppConstants;
import app.editor.listeners.ItemSelectListener;
import layer.LayerView;
import melretix.magazine.cover.photo.magazinecoverphoto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;

/** The editor opened on a cropped photo, as StartActivity opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    private static final int RED = 0xFFF44336; // assets/stickers/sticker_1.png
    private EditActivity activity;

    @Before
    public void open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        // One colour everywhere lets any pixel stand for the whole photo in the filter and save
        // checks.
        photo.eraseColor(Color.rgb(200, 100, 50));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), AppConstants.croppedImageName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Even at quality 100 JPEG shifts colours a little, so the save test checks channel
            // ranges rather than exact values.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).setData(Uri.fromFile(file));
        activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Lets work posted during creation run, so the canvas is sized before any test starts.
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private void done() {
        // clickMenuItem returns false when no such item exists, so this also checks that Done is
        // in the menu.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_edit_done));
        idle();
    }

    private static boolean touch(View view, float x, float y) {
        // A lone DOWN event with time 0; the result says whether the view, or a child, consumed
        // it.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static Bitmap drawn(View view) {
        // The view must already be laid out: createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Bitmap photo() {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.edit_photo)).getDrawable()).getBitmap();
    }

    private List<LayerView> layers() {
        return EditActivity.getLayers(activity);
    }

    @Test
    public void opensOnThePhotoWithCanvasSizedForLandscape() {
        assertEquals(800, activity.sourceBitmap.getWidth());
        // The shown photo is the decoded source itself, not a scaled copy.
        assertSame(activity.sourceBitmap, photo());
        assertEquals(activity.canvasWidth, activity.canvasLayout.getLayoutParams().width);
        // The canvas keeps the photo's 2:1 shape: 800 x 400 gives a height of canvasWidth / 2.
        assertEquals(activity.canvasWidth / 2, activity.canvasLayout.getLayoutParams().height);
        // The laid-out height matches too, which needs the idle in open().
        assertEquals(activity.canvasWidth / 2, activity.canvasLayout.getHeight());
        assertNotNull(activity.fontAdapter);
    }

    @Test
    public void panelTabsListTheirKeysAndPicksChangeTheCanvas() {
        click(R.id.edit_open_frames);
        assertEquals(View.VISIBLE, activity.listPanel.getVisibility());
        RecyclerView list = activity.findViewById(R.id.edit_panel_list);
        // Two frames are listed; picking one fills edit_frame and adds no layer.
        assertEquals(2, list.getAdapter().getItemCount());
        clickRow(list, 1);
        assertNotNull(((ImageView) activity.findViewById(R.id.edit_frame)).getDrawable());
        assertTrue(layers().isEmpty());

        click(R.id.edit_tab_snaps);
        // The snaps tab reuses the same list, and a picked snap becomes a layer.
        assertEquals(2, list.getAdapter().getItemCount());
        clickRow(list, 0);
        assertEquals(1, layers().size());

        activity.textPanel.setVisibility(View.VISIBLE);
        // With the text panel showing, a pick is ignored and the count stays at 1.
        clickRow(list, 0);
        assertEquals(1, layers().size());
    }

    @Test
    public void dialogsAddStickersAndTextArt() {
        click(R.id.edit_open_art);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.dialog_edit_list);
        assertEquals(5, list.getAdapter().getItemCount());
        // Picking any of the five art items adds a layer and closes the dialog.
        clickRow(list, 3);
        assertEquals(1, layers().size());
        assertFalse(dialog.isShowing());

        click(R.id.edit_open_stickers);
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.dialog_edit_list);
        assertEquals(3, list.getAdapter().getItemCount());
        clickRow(list, 0);
        assertEquals(2, layers().size());

        click(R.id.edit_open_stickers);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_edit_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, layers().size());
    }

    @Test
    public void stickerModePlacesTheStickerWhereTouched() {
        click(R.id.edit_sticker_mode);
        // 2 is sticker mode; done() takes it back to 0.
        assertEquals(2, activity.editMode);
        click(R.id.edit_sticker_grid);
        clickRow(activity.pickerList, 0);
        assertTrue(touch(activity.stickerImage, 100, 60));
        // Worked: a touch at y 60 in stickerImage puts edit_target at stickerImage.getTop() + 28.
        assertEquals(activity.stickerImage.getTop() + 60 - 32, activity.findViewById(R.id.edit_target).getY(), 0);
        done();
        assertEquals(0, activity.editMode);
        assertEquals(1, layers().size());
        // The new layer takes a touch at the same spot and draws RED there, but not at 160, 80.
        assertTrue(touch(layers().get(0), 100, 60));
        Bitmap layer = drawn(layers().get(0));
        assertEquals(RED, layer.getPixel(100, 60));
        assertNotEquals(RED, layer.getPixel(160, 80));
    }

    @Test
    public void textModeAddsTheTypedTextAndResetAddsNothing() {
        click(R.id.edit_text_mode);
        activity.inputField.setText("Cover");
        idle();
        // The preview follows the typed text once the looper has idled.
        assertEquals("Cover", activity.textPreview.getText().toString());
        Typeface font = activity.textPreview.getTypeface();
        clickRow(activity.itemList, 1);
        assertNotSame(font, activity.textPreview.getTypeface());
        click(R.id.edit_color);
        // Picker row 2 is the colour checked as 0xFFF44336 below.
        clickRow(activity.pickerList, 2);
        activity.shadowButton.performClick();
        idle();
        assertEquals(0xFFF44336, activity.textPreview.getCurrentTextColor());
        assertTrue(activity.textPreview.getShadowRadius() > 0);
        // After the toggle the button shows ic_add_shadow while the preview has a shadow radius
        // above 0.
        assertEquals(R.drawable.ic_add_shadow, shadowOf(activity.shadowButton.getDrawable()).getCreatedFromResId());
        done();
        assertEquals(1, layers().size());

        click(R.id.edit_text_mode);
        activity.inputField.setText("Other");
        // Reset leaves text mode and hides the panel without adding the typed text.
        click(R.id.edit_text_reset);
        assertEquals(0, activity.editMode);
        assertEquals(View.GONE, activity.textPanel.getVisibility());
        assertEquals(1, layers().size());
    }

    @Test
    public void eachFilterChangesThePhotoAndResetRestoresIt() {
        int original = activity.sourceBitmap.getPixel(10, 10);
        click(R.id.edit_filter_mode);
        HashSet<Integer> seen = new HashSet<>();
        for (int i = 0; i < 7; i++) {
            // Each of the first seven toolPanel children must give a different pixel at 10, 10,
            // none equal to the original.
            activity.toolPanel.getChildAt(i).performClick();
            seen.add(photo().getPixel(10, 10));
        }
        assertEquals(7, seen.size());
        assertFalse(seen.contains(original));
        click(R.id.edit_filter_reset);
        // Reset puts back the source bitmap itself, not a copy.
        assertSame(activity.sourceBitmap, photo());
        // After tabButtonThree and Done, the mode is 0 and the photo keeps a changed pixel.
        activity.tabButtonThree.performClick();
        done();
        assertEquals(0, activity.editMode);
        assertNotEquals(original, photo().getPixel(10, 10));
    }

    @Test
    public void layersAreSelectedRaisedAndDeleted() {
        ItemSelectListener select = new ItemSelectListener(activity);
        // Picks go through the listener directly with no view, adding two sticker layers.
        select.onPick(null, "stickers/sticker_1.png");
        select.onPick(null, "stickers/sticker_2.png");
        idle();
        LayerView first = layers().get(0);
        LayerView second = layers().get(1);
        // The layer added last is the one being edited.
        assertSame(second, EditActivity.getLayerEditor(activity));
        // each 64 px sticker sits at the middle of the 320 x 160 photo: 128..192, 48..112
        assertTrue(touch(first, 130, 100));
        // Touching the first layer selects it and moves it to the end of both the layer list and
        // the canvas's children, so it draws on top.
        assertSame(first, EditActivity.getLayerEditor(activity));
        assertSame(first, layers().get(1));
        assertSame(first, activity.canvasLayout.getChildAt(activity.canvasLayout.getChildCount() - 1));
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 100, 0));
        assertEquals(RED, drawn(first).getPixel(200, 80)); // dragged 20 px right: 148..212

        // off the layers the canvas takes the edit frame away, so its delete control first selects
        assertFalse(touch(activity.canvasLayout, 10, 10));
        // 212, 48 is the top-right corner of the dragged layer's 148..212 by 48..112 area; the
        // first touch only reselects and both layers remain.
        assertTrue(touch(first, 212, 48));
        assertEquals(2, layers().size());
        // The second touch removes it from the layer list and from the canvas.
        assertTrue(touch(first, 212, 48));
        assertEquals(1, layers().size());
        assertEquals(-1, activity.canvasLayout.indexOfChild(first));
        click(R.id.edit_text_mode);
        assertFalse(touch(second, 160, 80));
    }

    @Test
    public void saveWritesTheCoverAndOpensShare() throws Exception {
        new ItemSelectListener(activity).onPick(null, "stickers/sticker_1.png");
        idle();
        // Saving starts ShareActivity with the file's URI as its data.
        click(R.id.edit_save);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File file = new File(share.getData().getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + AppConstants.FOLDER_NAME), file.getParentFile());
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(file)) {
            saved = BitmapFactory.decodeStream(in);
        }
        // The cover is saved 320 px wide, the displayed size noted in the layer test, not the 800
        // px source width.
        assertEquals(320, saved.getWidth());
        int pixel = saved.getPixel(160, 80);
        // The middle is the red sticker, checked by ranges because of JPEG.
        assertTrue(Color.red(pixel) > 230 && Color.green(pixel) < 85);
        assertTrue(Color.blue(saved.getPixel(130, 48)) < 120); // no white edit frame at the layer's top

        // A RESULT_OK from ShareActivity makes the editor finish with RESULT_OK too.
        shadowOf(activity).receiveResult(share, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
