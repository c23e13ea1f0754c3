/*
 * Drives the splash and home screens under Robolectric and checks where each launch path or button
 * leads. It judges this by the intents the activities start, the request codes they use, and the
 * dialogs and toasts they show. Results from other screens and from permission prompts are fed
 * back by hand through onActivityResult, onRequestPermissionsResult or the shadow's receiveResult,
 * so each test walks one path step by step. The static SplashActivity.adModel and the database
 * system property are shared by all tests and are reset after each one. Most tests open the home
 * screen through start(), which answers its launch-time permission request first.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.splashnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;
import melretix.magazine.cover.photo.magazinecoverphoto.model.AdModel;

import com.google.firebase.database.DataSnapshot;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.ui.listeners.PolicyWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Robolectric's application for the current test, used to grant permissions, reach system
     * services and read the package name and cache dirs.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // adModel is static, so a value set by one test would otherwise still be there in the next
        // test run in the same JVM.
        SplashActivity.adModel = null;
        System.clearProperty("magazinecover.database");
    }

    /**
     * Builds an AdModel through DataSnapshot.getValue, which copies map entries onto fields of the
     * same name. For example, settings("") gives isfbEnable 1 and an empty moreapps.
     */
    static AdModel settings(String moreApps) {
        Map<String, Object> value = new HashMap<>();
        value.put("isfbEnable", 1);
        value.put("moreapps", moreApps);
        return new DataSnapshot(value).getValue(AdModel.class);
    }

    /** Opens the home screen, and denies its launch-time storage request (code 10) as a user would. */
    StartActivity start() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Robolectric records a runtime permission request as a started activity, so the
        // launch-time request shows up here as the next started intent.
        Intent request = shadowOf(home).getNextStartedActivity();
        // When the permissions were already granted (as after grantPermissions), no request is
        // started and there is nothing to answer.
        if (request != null) {
            // -1 is RESULT_OK for the request itself, while -1 in the results array is
            // PERMISSION_DENIED for each name, in the same order as the names.
            shadowOf(home).receiveResult(request, -1, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{READ, WRITE})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1}));
        }
        return home;
    }

    static Intent idleAndNext(android.app.Activity activity) {
        // Four seconds of main-looper time lets any delayed start run. The next started intent is
        // then returned, or null if nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchReadsSettingsThenOpensHomeWithoutAds() {
        // Set before the splash is built, so that setup fills adModel, as the next two asserts
        // check. tearDown clears it.
        System.setProperty("magazinecover.database", "stubs/database.json");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(1, SplashActivity.adModel.getIsfbEnable());
        assertFalse(SplashActivity.adModel.getMoreapps().isEmpty());
        Intent next = idleAndNext(splash);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it hands over to the home screen.
        assertTrue(splash.isFinishing());

        // the home screen runs its ads through the stand-ins: nothing loads, nothing shows
        StartActivity home = start();
        // The interstitial's load only reports no fill to its listener, so it never counts as
        // loaded.
        assertFalse(home.interstitialAd.isAdLoaded());
        // The native ad load fails in the same way, so nothing is ever added to the ad container.
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.fb_container)).getChildCount());
    }

    @Test
    public void launchWithoutNetworkOpensHomeAfterTheDelay() {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Before the delay has passed, nothing has been started. After four seconds the home
        // screen starts, and adModel stays null because no settings were read.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(StartActivity.class.getName(), idleAndNext(splash).getComponent().getClassName());
        assertNull(SplashActivity.adModel);
    }

    @Test
    public void galleryPickGoesThroughTheCropToTheEditor() throws Exception {
        // With both permissions already granted, the gallery button goes straight to the picker
        // instead of asking first.
        shadowOf(app).grantPermissions(READ, WRITE);
        StartActivity home = start();
        home.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(4972, picker.requestCode);

        // A 2000x1000 JPEG in the cache dir serves as the picked photo.
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent crop = null;
        // Both result codes, 4972 and 2924, must lead to the same crop call for the same photo
        // URI.
        for (int code : new int[]{4972, 2924}) {
            home.onActivityResult(code, -1, new Intent().setData(Uri.fromFile(photo)));
            ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(69, started.requestCode);
            crop = started.intent;
            assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
            // The ratio of the two extras is compared, so 16,23 or any scaled pair passes: 16/23 ≈
            // 0.6957.
            assertEquals(16f / 23f, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0) / crop.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 1), 1e-6);
            assertEquals(1440, crop.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0));
        }

        // Builds UCropActivity with the last crop intent; the asserts below check that setup alone
        // sets a RESULT_OK result.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        Intent result = shadowOf(cropper).getResultIntent();
        assertEquals(-1, shadowOf(cropper).getResultCode());
        Uri cropped = result.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        Bitmap out = BitmapFactory.decodeFile(cropped.getPath());
        // The output must keep the 16:23 shape within 0.01 and stay within the 1440 maximum.
        assertEquals(16f / 23f, out.getWidth() / (float) out.getHeight(), 0.01);
        assertTrue(out.getHeight() <= 1440);

        // Feeding the crop result back under 69 opens the editor for result 112, with the cropped
        // file's URI as its data.
        home.onActivityResult(69, -1, result);
        ShadowActivity.IntentForResult editor = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(112, editor.requestCode);
        assertEquals(EditActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(cropped, editor.intent.getData());
    }

    @Test
    public void deniedBeforeTheGalleryExplainsThenAsksUnder102AndResumes() {
        // With a rationale due for WRITE, a gallery click first shows an explanation dialog
        // instead of asking directly.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        // A plain launch, built to check that the launch-time request uses code 10. start() below
        // then gives a fresh home screen whose request has been denied.
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        home = start();
        home.findViewById(R.id.gallery).performClick();
        // The positive button leads to a new request under 102. That request is posted, so the
        // looper is idled before it is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(102, shadowOf(home).getLastRequestedPermission().requestCode);

        // 0 is PERMISSION_GRANTED, so granting WRITE under 102 resumes the gallery pick and opens
        // the picker under 4972.
        home.onRequestPermissionsResult(102, new String[]{WRITE}, new int[]{0});
        assertEquals(4972, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void storageDeniedShowsTheDialogWhileExplainableElseTheToast() {
        StartActivity home = start();
        // Both denied and no rationale due: only a toast appears, with no dialog.
        home.onRequestPermissionsResult(2000, new String[]{WRITE, READ}, new int[]{-1, -1});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        // Once a rationale is due for the denied READ, the dialog appears, and its positive button
        // asks again under 2000.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        home.onRequestPermissionsResult(2000, new String[]{WRITE, READ}, new int[]{0, -1});
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void rateAndMoreAppsOpenTheirPagesOrToast() {
        StartActivity home = start();
        home.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());

        // adModel is null here, so more apps starts nothing.
        home.findViewById(R.id.moreapps).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        SplashActivity.adModel = settings("https://example.org/apps");
        home.findViewById(R.id.moreapps).performClick();
        assertEquals("https://example.org/apps", shadowOf(home).getNextStartedActivity().getDataString());
        // An empty moreapps link gives the no-connection toast instead of an intent.
        SplashActivity.adModel = settings("");
        home.findViewById(R.id.moreapps).performClick();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());

        // From here on, starting an intent that no activity resolves throws, so rate falls back to
        // its toast.
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.rate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyShowsItsPageKeepsWebLinksAndCloses() {
        StartActivity home = start();
        home.findViewById(R.id.policy).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        WebView web = policy.webView;
        assertEquals(policy.getString(R.string.policy_url), shadowOf(web).getLastLoadedUrl());
        PolicyWebViewClient client = (PolicyWebViewClient) shadowOf(web).getWebViewClient();
        // Web links stay in the WebView (false). mailto is handed to another activity (true).
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.org/"));
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:someone@example.org"));
        assertEquals("mailto:someone@example.org", shadowOf(policy).getNextStartedActivity().getDataString());
        shadowOf(app).checkActivities(true);
        // A link that no activity handles still counts as handled and does not throw.
        assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=unhandled"));
        policy.findViewById(R.id.tv_close).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void shareAppSendsTheIconThroughTheProvider() throws Exception {
        // FileProvider keeps its roots for the whole run, but each test has a new external dir
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Sharing writes the icon as image.png in the external cache dir. It sends that file
        // through the package's ".provider" authority inside a chooser intent.
        StartActivity home = start();
        home.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(new File(app.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsStayOrLeave() {
        // The home screen opens here with a non-null adModel in place.
        SplashActivity.adModel = settings("");
        StartActivity home = start();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dismiss button only closes the dialog and leaves the home screen running.
        dialog.findViewById(R.id.btn_quit_dismiss).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // The exit dialog holds a placeholder for a native ad.
        assertNotNull(dialog.findViewById(R.id.fl_adplaceholder));
        // The rate-dismiss button closes the dialog and also finishes the home screen.
        dialog.findViewById(R.id.btn_rate_dismiss).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
