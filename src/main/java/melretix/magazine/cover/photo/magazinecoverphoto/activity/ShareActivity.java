/*
 * Shows a saved image passed in the intent's data URI and offers buttons that send it to one of
 * three set apps or to any app through a chooser. onCreate turns the URI's path into imageFile,
 * posts a ShareRunnable for 500 ms later, and registers this activity as the click listener for
 * the back button and the four share buttons. onClick dispatches on the view id. shareToApp and
 * the "other" branch each rebuild imageUri from imageFile, through a FileProvider from API 23.
 * Leaving by back returns RESULT_OK.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.model.AdModel;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.MyApplication;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.SplashActivity;

import app.editor.listeners.ShareRunnable;

import java.io.File;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView previewImage;
    public ImageView backButton;
    public File imageFile;
    public String imagePath;
    /**
     * Rebuilt on every share action from imageFile, so it always matches the current file.
     */
    public Uri imageUri;
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.native_banner_container);
        AdModel adModel = SplashActivity.adModel;
        if (adModel != null && adModel.getIsfbEnable() == 1) {
            MyApplication.loadNativeBannerAd(this, frameLayout, SplashActivity.adModel.getFbNativeBanner());
        }
        Intent intent = getIntent();
        Uri data = intent.getData();
        // The starting intent must carry a data URI; only its path part is kept and read as a file
        // path.
        this.imagePath = new File(data.getPath()).getAbsolutePath();
        this.backButton = (ImageView) findViewById(R.id.iv_back_share);
        this.backButton.setOnClickListener(this);
        this.previewImage = (ImageView) findViewById(R.id.iv_preview_image);
        this.imageFile = new File(this.imagePath);
        // new Handler() binds to the current (main) thread's looper, so the runnable, which
        // receives this activity, runs there 500 ms after onCreate posts it.
        new Handler().postDelayed(new ShareRunnable(this), 500);
        findViewById(R.id.iv_facebook).setOnClickListener(this);
        findViewById(R.id.iv_whatsapp).setOnClickListener(this);
        findViewById(R.id.iv_insta).setOnClickListener(this);
        findViewById(R.id.iv_other).setOnClickListener(this);
    }
    
    /**
     * Static accessor that returns the preview ImageView of the given activity.
     */
    public static ImageView getPreviewImage(ShareActivity activity) {
        return activity.previewImage;
    }
    
    /**
     * Shares imageFile as an image to one package, or shows a toast naming appName when that
     * package is not installed.
     */
    public void shareToApp(String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The FileProvider authority, package name plus ".provider", must match the provider
            // declared in the manifest.
            this.imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", this.imageFile);
        } else {
            this.imageUri = Uri.fromFile(this.imageFile);
        }
        intent.putExtra(Intent.EXTRA_STREAM, this.imageUri);
        intent.setType("image/*");
        // Only target the app directly when it is installed
        boolean installed = true;
        try {
            // Only whether the lookup throws matters here.
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            // With the package set, the chooser offers only that app's share targets.
            intent.setPackage(packageName);
            startActivity(Intent.createChooser(intent, "Share Image"));
        } else {
            // E.g. for appName "Instagram" the toast reads "Please Install Instagram".
            StringBuilder sb = new StringBuilder();
            sb.append("Please Install ");
            sb.append(appName);
            Toast.makeText(getApplicationContext(), sb.toString(), Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onBackPressed() {
        // The caller sees success whenever this screen is left by back.
        setResult(RESULT_OK);
        finish();
    }
    
    
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_share:
                // Goes through onBackPressed so the back button also sets RESULT_OK and finishes.
                onBackPressed();
                return;
            case R.id.iv_facebook:
                shareToApp("com.facebook.katana", "Facebook");
                return;
            case R.id.iv_insta:
                shareToApp("com.instagram.android", "Instagram");
                return;
            case R.id.iv_other:
                // Unlike shareToApp, this branch targets no package and also adds the share text
                // with the store link.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", this.imageFile);
                } else {
                    this.imageUri = Uri.fromFile(this.imageFile);
                }
                intent.putExtra(Intent.EXTRA_STREAM, this.imageUri);
                StringBuilder sb = new StringBuilder();
                sb.append(getResources().getString(R.string.str_share_text));
                sb.append(" Create By : ");
                sb.append("https://play.google.com/store/apps/details?id=");
                sb.append(getPackageName());
                intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
                startActivity(Intent.createChooser(intent, "Share Video"));
                return;
            case R.id.iv_whatsapp:
                shareToApp("com.whatsapp", "Whatsapp");
                return;
            // Other ids are ignored.
            default:
                return;
        }
    }
}
