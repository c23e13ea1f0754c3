/*
 * Writes files into the app's pictures folder and drives CreationActivity, ShareActivity and
 * ViewPhotoActivity under Robolectric by clicking their views. Shares are checked by unpacking the
 * chooser that each click starts, dialogs and toasts through Robolectric's shadows, and the viewer
 * by reading the bitmap and toolbar it shows. The folder is rebuilt before each test, after
 * FileProvider's cached roots are dropped, so every test lists only its own files.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppConstants;
import melretix.magazine.cover.photo.magazinecoverphoto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

/** My creations, the share screen and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class CreationShareViewTest {
    /**
     * Pictures/FOLDER_NAME under external storage, where the creations list reads and saved covers
     * go.
     */
    private File folder;

    @Before
    public void makeFolder() throws Exception {
        // FileProvider keeps its roots for the whole run, but each test has a new external dir
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection has to open it before reading it.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + AppConstants.FOLDER_NAME);
        // Creates every missing parent too; the writes below fail without the folder.
        folder.mkdirs();
    }

    private File write(String name, int bytes) throws Exception {
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        // The file holds only zero bytes, so its length, not any image content, is what the list
        // can tell it apart by.
        out.write(new byte[bytes]);
        out.close();
        return file;
    }

    /** The started intent is a chooser around a SEND of file through the FileProvider. */
    private static Intent sharedInside(Intent chooser, File file) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("melretix.magazine.cover.photo.magazinecoverphoto.provider", uri.getAuthority());
        // Only the last path segment is compared, since the segments before it come from the
        // provider's root names.
        assertEquals(file.getName(), uri.getLastPathSegment());
        return send;
    }

    private static void clickRow(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        // Idling lets pending adapter updates land, and the manual 1080 x 1920 layout binds the
        // rows, since findViewHolderForAdapterPosition returns null for a position with no bound
        // view.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void creationsListPreviewShareAndDelete() throws Exception {
        File older = write("cover_1.jpg", 2000);
        File newer = write("cover_2.jpeg", 2000);
        // At 1024 bytes this file, and the png below, are expected to be left out of the list.
        write("cover_3.jpg", 1024);
        write("cover_4.png", 2000);
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.creation_list);
        // cover_2 comes before cover_1, and imagePaths is static, so it holds what this activity
        // just built.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), CreationActivity.imagePaths);
        assertEquals(2, list.getAdapter().getItemCount());

        clickRow(list, 0, R.id.tv_view_creation);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        preview.findViewById(R.id.cancel).performClick();
        assertFalse(preview.isShowing());

        // Row 1 is older because of that order.
        clickRow(list, 1, R.id.tv_share_creation);
        sharedInside(shadowOf(activity).getNextStartedActivity(), older);

        // This removes newer; the second delete then finds older at row 0.
        clickRow(list, 0, R.id.tv_delete_creation);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_dialog).performClick();
        assertFalse(newer.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        // No toast while a row remains; the empty-list toast comes only when the last one is
        // deleted.
        assertNull(ShadowToast.getLatestToast());
        clickRow(list, 0, R.id.tv_delete_creation);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_dialog).performClick();
        assertFalse(older.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("No Photo Found..", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareScreenOtherAppsNamedAppsAndBack() throws Exception {
        File file = write("cover_9.jpg", 2000);
        // The file reaches ShareActivity as the intent's data URI.
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, new Intent().setData(Uri.fromFile(file))).setup().get();
        activity.findViewById(R.id.iv_other).performClick();
        sharedInside(shadowOf(activity).getNextStartedActivity(), file);

        activity.findViewById(R.id.iv_facebook).performClick();
        assertEquals("Please Install Facebook", ShadowToast.getTextOfLatestToast());
        // Facebook is not installed in the test's package manager, so the click only toasts and
        // starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering com.whatsapp makes the WhatsApp button find the app installed.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        activity.findViewById(R.id.iv_whatsapp).performClick();
        assertEquals("com.whatsapp", sharedInside(shadowOf(activity).getNextStartedActivity(), file).getPackage());

        activity.findViewById(R.id.iv_back_share).performClick();
        // Going back reports RESULT_OK before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewerShowsSampledImageUnderToolbarFromExtras() throws Exception {
        File file = new File(folder, "big.jpg");
        FileOutputStream out = new FileOutputStream(file);
        // A real 2048 x 2048 JPEG, since the viewer decodes the file and samples it down.
        Bitmap.createBitmap(2048, 2048, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // The uCrop extra keys set the toolbar colour, the title's colour and the title text.
        Intent intent = new Intent().setData(Uri.fromFile(file))
                .putExtra("com.yalantis.ucrop.ToolbarColor", Color.RED)
                .putExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.BLUE)
                .putExtra("com.yalantis.ucrop.UcropToolbarTitleText", "My cover");
        ViewPhotoActivity activity = Robolectric.buildActivity(ViewPhotoActivity.class, intent).setup().get();
        // 2048 px sampled for at least 1024 px: sample size 2, not 1 or 4
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_preview_img)).getDrawable()).getBitmap();
        assertEquals(1024, shown.getWidth());
        assertEquals(1024, shown.getHeight());
        assertEquals(Color.RED, ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("My cover", title.getText().toString());
        assertEquals(Color.BLUE, title.getCurrentTextColor());
        // The title is shown in toolbar_title, so the action bar's own title flag must be off.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);

        ViewPhotoActivity plain = Robolectric.buildActivity(ViewPhotoActivity.class, new Intent().setData(Uri.fromFile(file))).setup().get();
        // Without the extras the title falls back to Preview.
        assertEquals("Preview", ((TextView) plain.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
