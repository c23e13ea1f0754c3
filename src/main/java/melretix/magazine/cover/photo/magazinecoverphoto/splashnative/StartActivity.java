/*
 * Home screen that sends taps to photo picking, saved creations, the policy page, rating, sharing
 * and a more-apps link, and shows ads around these flows. A picked image comes back to
 * onActivityResult and goes to uCrop through cropImage under request 69. The cropped file then
 * goes to EditActivity under request 112, and a loaded Facebook interstitial is shown when the
 * editor opens and again when it returns. A gallery tap records AppConstants.pendingAction, so the
 * storage-permission result under code 102 can relaunch the picker. A back press builds a
 * full-screen exit dialog and starts loading a native ad, and static accessors give any code
 * holding the activity its native ad, exit dialog and view binding.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.splashnative;

import pickerutil.ImagePickerUtils;

import adsdk.LoadRequest;
import adsdk.NativeLoader;
import adsdk.VideoSettings;

import nativeads.NativeAd2;
import nativeads.NativeOptions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.BaseActivity;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.CreationActivity;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.base.AdsLog;
import app.base.AppConstants;

import app.ui.listeners.StartBannerCallback;
import app.ui.listeners.StartDialogListener;
import app.ui.listeners.StartDismissExitListener;
import app.ui.listeners.StartDismissListener;
import app.ui.listeners.StartInterstitialListener;
import app.ui.listeners.StartNativeAdLoader;
import app.ui.listeners.StartPhotoCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pickermodel.ImageSource;

import adinternal.AdConfig;
import adinternal.AdListenerWrapper;
import adinternal.AdsInitializer;
import adinternal.AdsManager;
import adinternal.NativeAdImpl;
import adinternal.NativeAdListenerWrapper;
import adinternal.NativeAdLoaderProxy;
import adinternal.NativeAdOptionsWrapper;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

/**
 * Implements View.OnClickListener so that onCreate can register this activity as the click handler
 * for all six menu layouts, and onClick tells them apart by view id.
 */
public class StartActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Facebook interstitial, created in onCreate only when SplashActivity.adModel is present with
     * getIsfbEnable() equal to 1; otherwise it stays null, and every use checks for null first.
     */
    public InterstitialAd interstitialAd;
    /**
     * Replaced by a new Dialog on each back press, so getExitDialog returns the most recently
     * built one, or null before the first back press.
     */
    public Dialog exitDialog;
    /**
     * Written only through setNativeAd and read only through getNativeAd; nothing else in this
     * class touches it.
     */
    public NativeAd2 nativeAd;
    public LinearLayout galleryLayout, creationLayout, moreAppsLayout, rateLayout, policyLayout, shareLayout;
    /**
     * Assigned only on the Facebook-enabled path of onCreate, so it is null when that path is
     * skipped.
     */
    public FrameLayout nativeContainer;

    @SuppressLint("ShowToast")
    @Override
    public void onBackPressed() {
        // A fresh dialog is built on every back press, sized MATCH_PARENT on both axes, so it
        // covers the screen with the dialog_dismiss layout.
        exitDialog = new Dialog(StartActivity.this, R.style.DialogBlackTheme);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Not cancelable, even by an outside touch, so only the two ImageView buttons wired below
        // can close it or leave the app.
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.dialog_dismiss);
        exitDialog.setCanceledOnTouchOutside(false);
        // The ad is requested only when the splash screen's ad configuration exists; without it
        // the dialog still shows, just without starting an ad load.
        if (SplashActivity.adModel != null) {
            String adUnitId = SplashActivity.adModel.getAdMobNative();
            AdsLog.checkNotNull(this, "context cannot be null");
            // The loader proxy is created from the shared AdsManager factory with the unit id from
            // the ad model and a default AdConfig.
            NativeAdLoaderProxy loaderProxy = AdsManager.instance.loaderFactory.createNativeAdLoader(this, adUnitId, new AdConfig());
            StartNativeAdLoader nativeAdLoader = new StartNativeAdLoader(this);
            try {
                // Each RemoteException while configuring the proxy is only logged, so a failed
                // listener or option step does not stop the remaining steps or the dialog.
                loaderProxy.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoader));
            } catch (RemoteException e) {
                AdsLog.logWarning("Failed to add google native ad listener", e);
            }
            VideoSettings.Builder videoBuilder = new VideoSettings.Builder();
            // startMuted is set to false, so video creatives in the native ad play with sound.
            videoBuilder.startMuted = false;
            NativeOptions nativeOptions = new NativeOptions.Builder().setVideoSettings(new VideoSettings(videoBuilder, null)).build();
            try {
                loaderProxy.setNativeAdOptions(new NativeAdOptionsWrapper(nativeOptions));
            } catch (RemoteException e) {
                AdsLog.logWarning("Failed to specify native ad options", e);
            }
            StartBannerCallback bannerCallback = new StartBannerCallback(this);
            try {
                loaderProxy.setAdListener(new AdListenerWrapper(bannerCallback));
            } catch (RemoteException e) {
                AdsLog.logWarning("Failed to set AdListener.", e);
            }
            NativeLoader nativeLoader;
            try {
                // When building the loader throws, nativeLoader becomes null and the null check
                // below skips the load, so the dialog appears without an ad.
                nativeLoader = new NativeLoader(this, loaderProxy.buildLoader());
            } catch (RemoteException e) {
                AdsLog.logError("Failed to build AdLoader.", e);
                nativeLoader = null;
            }
            if (nativeLoader != null) {
                // The load runs asynchronously with an empty request, and exitDialog.show() below
                // does not wait for it.
                nativeLoader.loadAd(new LoadRequest.Builder().build());
            }
        }
        ((ImageView) exitDialog.findViewById(R.id.btn_quit_dismiss)).setOnClickListener(new StartDismissListener(this));
        ((ImageView) exitDialog.findViewById(R.id.btn_rate_dismiss)).setOnClickListener(new StartDismissExitListener(this));
        exitDialog.show();
    }

    /**
     * Only the first file of the list is cropped, so an empty list throws
     * IndexOutOfBoundsException. The output always goes to the same cache file,
     * AppConstants.croppedImageName, so each crop overwrites the last. The aspect ratio is
     * 768:1104, about 0.696, so a crop 1440 px tall comes out about 1002 px wide. Both sides are
     * capped at 1440 px and the result is written as JPEG. Request code 69 is the value
     * onActivityResult checks before it opens EditActivity.
     */
    public void cropImage(List<File> list) {
        Uri inputUri = Uri.fromFile(list.get(0));
        Uri outputUri = Uri.fromFile(new File(getCacheDir(), AppConstants.croppedImageName));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // These bundle keys are uCrop's own extra names, which UCropActivity reads directly
        // because the intent is built by hand rather than through UCrop.of.
        bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 768);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1104);
        bundle.putInt("com.yalantis.ucrop.MaxSizeX", 1440);
        bundle.putInt("com.yalantis.ucrop.MaxSizeY", 1440);
        bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 69);
    }
    /**
     * Static so that code holding only a StartActivity reference can trigger a reload. It does
     * nothing when no interstitial exists or one is already loaded.
     */
    public static void reloadInterstitialAd(StartActivity startActivity) {
        if ((startActivity.interstitialAd != null) && !(startActivity.interstitialAd.isAdLoaded())) {
            startActivity.interstitialAd.loadAd();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // First pass over successful results. Request codes 1 and 2 are skipped, 101 finishes the
        // activity, and 112, the return from EditActivity, shows the interstitial if it is loaded.
        // Any other code falls through to the second pass below.
        if (resultCode == RESULT_OK && requestCode != 1 && requestCode != 2) {
            if (requestCode != 101) {
                if (requestCode == 112) {
                    if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
                        this.interstitialAd.show();
                    }
                }
            } else {
                finish();
            }
        }
        // Second pass, covering both OK and CANCELED results. A successful crop (69) opens the
        // editor, and everything else goes through the picker request-code handling.
        if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
            Uri uri;
            if (requestCode == 69 && resultCode == RESULT_OK) {
                // uCrop returns the output Uri as an extra; if it is missing, the editor is not
                // opened.
                uri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (uri != null) {
                    Intent editIntent = new Intent(this, EditActivity.class);
                    editIntent.setData(uri);
                    // Request 112 brings control back to the first pass above when the editor
                    // returns, which shows the interstitial again if it has loaded by then.
                    startActivityForResult(editIntent, 112);
                    if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
                        this.interstitialAd.show();
                    }
                }
            } else {
                // Handle gallery/camera results using ImagePickerUtils
                StartPhotoCallback callback = new StartPhotoCallback(this);
                // Any nonzero overlap with the 0x36c mask passes this test. 4972 (0x136C), 9068
                // (0x236C) and 2924 (0xB6C) each AND to 0x36C. 69, 0x45, gives 0x44, and 112,
                // 0x70, gives 0x60, but neither matches the three codes below, so both do nothing
                // further here.
                if ((requestCode & 0x36c) > 0) {
                    // Bit 0x4000 is cleared before the comparison, so 0x4000 | 4972 would be
                    // handled as 4972. None of the three codes sent by this class has that bit
                    // set.
                    requestCode &= ~0x4000;
                    if (requestCode == 4972 || requestCode == 9068 || requestCode == 2924) {
                        if (resultCode == RESULT_OK) {
                            // 2924 comes from the ACTION_GET_CONTENT fallback. A single result
                            // without clip data goes straight to processImageResult and returns,
                            // skipping the remaining branches.
                            if (requestCode == 2924 && !ImagePickerUtils.hasClipData(intent)) {
                                ImagePickerUtils.processImageResult(intent, this, callback);
                                return;
                            }
                            // 4972 comes from the photo picker. A single Uri is turned into a
                            // File, the pending picker request is consumed, and the file goes to
                            // cropImage, which leads into uCrop under request 69.
                            if (requestCode == 4972 && !ImagePickerUtils.hasClipData(intent)) {
                                try {
                                    List<File> selectedFileList = new ArrayList<>();
                                    uri = intent.getData();
                                    File file = ImagePickerUtils.getFileFromUri(this, uri);
                                    selectedFileList.add(file);
                                    ImagePickerUtils.consumePendingRequest(this);
                                    callback.activity.cropImage(selectedFileList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ImagePickerUtils.consumePendingRequest(this);
                                    e.printStackTrace();
                                }
                            } else if (requestCode == 9068 || ImagePickerUtils.hasClipData(intent)) {
                                ImagePickerUtils.processCameraResult(this, callback);
                            } else {
                                ImagePickerUtils.processImageResult(intent, this, callback);
                            }
                        } else {
                            // A cancel reports the source that matches the code: 2924 as
                            // DOCUMENTS, 4972 as GALLERY, and 9068 as CAMERA. The pending request
                            // is consumed and passed along with it.
                            if (requestCode == 2924) {
                                callback.onImageCanceled(ImageSource.DOCUMENTS, ImagePickerUtils.consumePendingRequest(this));
                            } else if (requestCode == 4972) {
                                callback.onImageCanceled(ImageSource.GALLERY, ImagePickerUtils.consumePendingRequest(this));
                            } else {
                                callback.onImageCanceled(ImageSource.CAMERA, ImagePickerUtils.consumePendingRequest(this));
                            }
                        }
                    }
                }
            }
        }
        // uCrop reports a crop failure with its RESULT_ERROR code and puts a Throwable under its
        // Error extra; only the message is logged.
        if (resultCode == UCrop.RESULT_ERROR) {
            Log.i("Photos to Collage", ((Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error")).getMessage());
        }
        }

    @Override
    public void onClick(View view) {
        Intent intent;
        Uri uri;
        switch (view.getId()) {
            case R.id.moreapps:
                // With no ad model the tap does nothing. An ad model with an empty more-apps link
                // shows the no-internet toast instead of opening anything.
                if (SplashActivity.adModel != null) {
                    if (!SplashActivity.adModel.getMoreapps().isEmpty()) {
                        uri = Uri.parse(SplashActivity.adModel.getMoreapps());
                        Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(moreAppsIntent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            case R.id.rate:
                // Opens this app's own store page, built from getPackageName(). When no activity
                // can handle the URL, a toast is shown instead.
                uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(rateIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    return;
                }

            case R.id.share:
                // The launcher icon is written as a PNG to image.png in the external cache,
                // overwriting any earlier copy, and attached to the share. A write failure is
                // rethrown as a RuntimeException.
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                File file = new File(getExternalCacheDir() + "/" + "image.png");
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    icon.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                // From API 23 the file is shared through FileProvider with the authority package
                // name plus ".provider", which must match a provider declared for this app; older
                // versions share the raw file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file));
                else
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                return;
            case R.id.policy:
                intent = new Intent(this, PolicyActivity.class);
                // Policy and creations both use request code 1, which the first pass of
                // onActivityResult skips.
                startActivityForResult(intent, 1);
                return;
            case R.id.creation:
                intent = new Intent(this, CreationActivity.class);
                startActivityForResult(intent, 1);
                return;
            case R.id.gallery:
                try {
                    // Recorded before the permission check, so that when the request under code
                    // 102 returns, onRequestPermissionsResult knows to open the gallery.
                    AppConstants.pendingAction = 1;
                    // Check permissions
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // requestPermissionWithRationale comes from BaseActivity. The picker is
                        // not opened here; it opens from the 102 branch of
                        // onRequestPermissionsResult.
                        requestPermissionWithRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.storage_permission_rationale), 102);
                        return;
                    }
                    // When the system photo picker is available, single selection is launched
                    // under 4972; otherwise an ACTION_GET_CONTENT image chooser is launched under
                    // 2924. onActivityResult parses each code differently.
                    if (ImagePickerUtils.isPhotoPickerAvailable(this)) {
                        ImagePickerUtils.setRequestMode(this, 0);
                        Intent galleryIntent = ImagePickerUtils.createGalleryIntent();
                        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                        startActivityForResult(galleryIntent, 4972);
                        return;
                    }
                    ImagePickerUtils.setRequestMode(this, 0);
                    Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    galleryIntent.setType("image/*");
                    startActivityForResult(galleryIntent, 2924);
                    return;
                } catch (Exception exception) {
                    // Any exception while launching only logs its message, so the tap has no
                    // visible effect.
                    Log.i("Photos to Collage", exception.getMessage());
                }
                return;
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select);
        String s = getResources().getString(R.string.app_name);
        // The ad SDK is initialized with the app name before any ad object in this class is
        // created.
        AdsInitializer.getInstance().initialize(this, s, null, null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The Facebook interstitial and native ad are set up only when the ad model exists and its
        // Facebook flag equals 1.
        if (SplashActivity.adModel != null && SplashActivity.adModel.getIsfbEnable() == 1) {
            if (this.interstitialAd == null || !this.interstitialAd.isAdLoaded()) {
                this.interstitialAd = new InterstitialAd(this, SplashActivity.adModel.getFbInter());
                this.interstitialAd.setAdListener(new StartInterstitialListener(this));
            }
            // True only when an interstitial exists and is not yet loaded, so an already loaded ad
            // is not reloaded.
            if (!(this.interstitialAd == null || this.interstitialAd.isAdLoaded())) {
                this.interstitialAd.loadAd();
            }
            this.nativeContainer = findViewById(R.id.fb_container);
            MyApplication.showFbNativeAd(this, this.nativeContainer, SplashActivity.adModel.getFbNative());
        }
        // From API 23, if either storage permission is missing, both are requested under code 10.
        // onRequestPermissionsResult has no case for 10, so the outcome is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
        }
        // Each of the six ids found here must match a case in onClick, because this activity is
        // the listener for all of them.
        this.galleryLayout = (LinearLayout) findViewById(R.id.gallery);
        this.galleryLayout.setOnClickListener(this);
        this.creationLayout = (LinearLayout) findViewById(R.id.creation);
        this.creationLayout.setOnClickListener(this);
        this.rateLayout = (LinearLayout) findViewById(R.id.rate);
        this.rateLayout.setOnClickListener(this);
        this.moreAppsLayout = (LinearLayout) findViewById(R.id.moreapps);
        this.moreAppsLayout.setOnClickListener(this);
        this.policyLayout = (LinearLayout) findViewById(R.id.policy);
        this.policyLayout.setOnClickListener(this);
        this.shareLayout = (LinearLayout) findViewById(R.id.share);
        this.shareLayout.setOnClickListener(this);
    }

    /**
     * Empties the picker's image directory when the activity is destroyed, before
     * super.onDestroy().
     */
    @Override
    public void onDestroy() {
        try {
            // Delete the files in the picker's image directory
            File imageFolder = ImagePickerUtils.getImageDirectory(this);
            // If the directory does not exist, listFiles returns null and the loop throws. The
            // catch below prints that error, and super.onDestroy() still runs.
            File[] files = imageFolder.listFiles();
            for (File file : files) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // On a denial under code 4, READ_EXTERNAL_STORAGE is requested again under code 1,
            // which falls to the default case.
            case 4:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        return;
                    }
                    return;
                }
                return;
            case 102:
                // Handle storage permission for gallery/camera
                int pendingAction = AppConstants.pendingAction;
                if (pendingAction == 1) {
                    if (ImagePickerUtils.isPhotoPickerAvailable(this)) {
                        ImagePickerUtils.setRequestMode(this, 0);
                        Intent galleryIntent = ImagePickerUtils.createGalleryIntent();
                        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                        startActivityForResult(galleryIntent, 4972);
                    } else {
                        ImagePickerUtils.setRequestMode(this, 0);
                        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        galleryIntent.setType("image/*");
                        startActivityForResult(galleryIntent, 2924);
                    }
                } else if (pendingAction == 2) {
                    ImagePickerUtils.setRequestMode(this, 0);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    try {
                        // Every camera app that can resolve the capture intent is granted read and
                        // write access to the target Uri, so it can save the photo there. If
                        // creating the Uri fails, the camera is not launched.
                        Uri imageUri = ImagePickerUtils.createImageUri(this);
                        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // The camera result comes back as 9068 and is sent to processCameraResult in
                    // onActivityResult.
                    startActivityForResult(cameraIntent, 9068);
                }
                return;
            case 2000:
                // Both permissions start as granted. A permission missing from the request
                // therefore counts as granted, since checkStoragePermissions asks only for the
                // missing ones under code 2000.
                Map<String, Integer> hashMap = new HashMap<>();
                hashMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                hashMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // An empty grantResults array, as when the request is interrupted, leaves the
                // method without any message.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        hashMap.put(permissions[i], grantResults[i]);
                    }
                    if (hashMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && hashMap.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // When either permission may still be asked for with a rationale, a dialog is
                    // shown whose two buttons share one StartDialogListener. Otherwise, as after a
                    // permanent denial, only a toast points to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        StartDialogListener permissionClickListener = new StartDialogListener(this);
                        new AlertDialog.Builder(this).setMessage("Permission required for this app").setPositiveButton("OK", permissionClickListener).setNegativeButton("Cancel", permissionClickListener).create().show();
                        return;
                    }
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Binds every asset view before setNativeAd, which must come last so the ad sees the
     * registered views. Missing text fields and the rating are INVISIBLE and keep their space. A
     * missing icon is GONE and collapses.
     */
    public final void populateNativeAdView(NativeAd2 nativeAd2, UnifiedNativeAdView unifiedNativeAdView) {
        // Each asset view is looked up by id inside the ad view, so the layout must contain all
        // nine ids. The casts below also require a TextView for each text field, a Button for the
        // call to action, an ImageView for the icon and a RatingBar for the stars.
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd2.getHeadline());

        if (nativeAd2.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd2.getBody());
        }
        if (nativeAd2.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd2.getCallToAction());
        }
        // The icon is read through a cast to NativeAdImpl, so any other NativeAd2 type throws
        // ClassCastException here.
        if (((NativeAdImpl) nativeAd2).icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((NativeAdImpl) nativeAd2).icon.drawable);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd2.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd2.getPrice());
        }
        if (nativeAd2.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd2.getStore());
        }
        if (nativeAd2.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd2.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd2.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd2.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        unifiedNativeAdView.setNativeAd(nativeAd2);
    }



	/**
	 * Stores the ad in the given activity and returns the same ad, so a caller can assign and use
	 * it in one expression.
	 */
	public static NativeAd2 setNativeAd(StartActivity startactivity, NativeAd2 nativeAd)
    {
        startactivity.nativeAd = nativeAd;
        return nativeAd;
    }

    public static Dialog getExitDialog(StartActivity startactivity)
    {
        return startactivity.exitDialog;
    }

    /**
     * Static bridge to populateNativeAdView for code holding only a StartActivity reference.
     */
    public static void showNativeAd(StartActivity startactivity, NativeAd2 nativeAd, UnifiedNativeAdView unifiedNativeAdView)
    {
        startactivity.populateNativeAdView(nativeAd, unifiedNativeAdView );
    }

    public static NativeAd2 getNativeAd(StartActivity startactivity)
    {
        return startactivity.nativeAd;
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }


    /**
     * Check and request storage permissions using ActivityCompat
     * @return true only when READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are both granted
     * */
    public boolean checkStoragePermissions() {
        // Requests only the missing permissions, under code 2000. It returns false while the
        // request is pending; the outcome arrives later in onRequestPermissionsResult.
        // Check if we have both permissions
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Code 2000 is the request code that the matching branch of onRequestPermissionsResult
        // handles.
        final int REQUEST_PERMISSION_STORAGE = 2000;
        List<String> requiredPermissions = new ArrayList<>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // The array lists WRITE before READ when both are missing. The result branch keys grant
        // values by permission name, so that order does not matter there.
        if (!requiredPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    requiredPermissions.toArray(new String[requiredPermissions.size()]),
                    REQUEST_PERMISSION_STORAGE
            );
            return false;
        }
        // Reached only when both permissions are already granted, and no request is made.
        return true;

    }
}
