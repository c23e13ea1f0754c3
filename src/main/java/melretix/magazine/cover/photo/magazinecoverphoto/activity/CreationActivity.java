/*
 * Lists the saved JPEG images in the app's folder under external Pictures in a one-column list,
 * and acts as the ImageAdapter's listener for preview, delete and share actions. onCreate fills
 * the static imagePaths list and hands it to the adapter. The positions the adapter passes back to
 * showImagePreview, showDeleteDialog and shareImage are read as indexes into that same list. The
 * preview dialog is kept in a field that the static getPreviewDialog accessor returns.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.MyApplication;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.SplashActivity;

import app.editor.listeners.DeleteDialogCancelListener;
import app.editor.listeners.DeletePhotoClickListener;
import app.editor.listeners.FinishClickListener;
import app.editor.listeners.CancelClickListener;

import adapter.ImageAdapter;

import app.base.AppConstants;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CreationActivity extends AppCompatActivity implements ImageAdapter.ImageAdapterListener {
    
    /**
     * Static, so it outlives a single activity instance; onCreate clears it before refilling it,
     * so it never keeps entries from an earlier listing.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public File folder;
    public Uri shareUri;
    public Dialog previewDialog;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public ImageAdapter imageAdapter;
    
    
    
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_creation);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.banner_container);
        if (SplashActivity.adModel != null && SplashActivity.adModel.getIsfbEnable() == 1) {
            MyApplication.loadBannerAd(this, frameLayout, SplashActivity.adModel.getFbBanner());
        }
        
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(new FinishClickListener(this));
        imagePaths.clear();
        // Builds external storage root + "/" + the Pictures directory name + "/" +
        // AppConstants.FOLDER_NAME + "/".
        this.folder = new File(new StringBuilder()
                .append(Environment.getExternalStorageDirectory().getPath())
                .append("/")
                .append(Environment.DIRECTORY_PICTURES)
                .append("/")
                .append(AppConstants.FOLDER_NAME)
                .append("/").toString());
        if (!this.folder.exists()) {
            // mkdir creates only the last directory, so its parent must already exist.
            this.folder.mkdir();
        }
        // The same folder path, this time used for the listing.
        File file = new File(new StringBuilder()
                .append(Environment.getExternalStorageDirectory().getAbsolutePath())
                .append("/")
                .append(Environment.DIRECTORY_PICTURES)
                .append("/")
                .append(AppConstants.FOLDER_NAME)
                .append("/").toString());
        imagePaths.clear();
        // listFiles returns null when the path is not a readable directory, which the else branch
        // below handles.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            // The order from listFiles is not fixed; the sort after the loop sets the final order.
            for (int length = listFiles.length - 1; length >= 0; length--) {
                String filePath = listFiles[length].toString();
                File imageFile = new File(filePath);
    
                String fileSize = String.valueOf(imageFile.length());
                Log.d(fileSize, fileSize);
                // Files of 1 KB or less are treated as broken images
                if (imageFile.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (imageFile.toString().contains(".jpg") || imageFile.toString().contains(".jpeg")) {
                    imagePaths.add(filePath);
                }
                System.out.println(filePath);
            }
            // Sort then reverse gives descending string order, not numeric: "img_2.jpg" comes
            // before "img_10.jpg" because '2' is greater than '1'.
            Collections.sort(imagePaths);
            Collections.reverse(imagePaths);
        } else {
            System.out.println("Empty Folder");
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.creation_list);
        this.recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // This activity is passed both as the context and as the listener that receives the
        // adapter's callbacks.
        this.imageAdapter = new ImageAdapter(this, this, imagePaths);
        this.recyclerView.setAdapter(this.imageAdapter);
    }
    
    @Override
    public void showImagePreview(int position) {
        // A title-less dialog in the FullScreenDialog style, stretched to fill the window.
        this.previewDialog = new Dialog(this, R.style.FullScreenDialog);
        this.previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.previewDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        this.previewDialog.setContentView(R.layout.dialog_image_zoom);
        ImageView imageView = (ImageView) this.previewDialog.findViewById(R.id.item);
        // Both the memory and the disk cache are skipped, so each preview decodes the file again.
        Glide.with(this).load(imagePaths.get(position)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        ((TextView) this.previewDialog.findViewById(R.id.cancel)).setOnClickListener(new DeleteDialogCancelListener(this));
        this.previewDialog.show();
    }
    
    @Override
    public void showDeleteDialog(int position) {
        // Each delete dialog is new and is handed to its listeners together with the position they
        // act on.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_delete_dialog);
        // Only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.tv_ok_dialog).setOnClickListener(new DeletePhotoClickListener(this, position, dialog));
        dialog.findViewById(R.id.tv_cancel_dialog).setOnClickListener(new CancelClickListener(this, dialog));
        dialog.show();
    }
    
    /**
     * Static accessor that returns the preview dialog held by the given activity.
     */
    public static Dialog getPreviewDialog(CreationActivity activity) {
        return activity.previewDialog;
    }
    
    @Override
    public void shareImage(int position) {
        // Sends one image plus a share text that ends with the store link for this package.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.str_share_text));
        sb.append(" Create By : ");
        sb.append("https://play.google.com/store/apps/details?id=");
        sb.append(getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        // From API 23 the file goes out through a FileProvider; its authority, package name plus
        // ".provider", must match the one declared in the manifest. The position must be valid in
        // imagePaths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.shareUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(imagePaths.get(position)));
        } else {
            this.shareUri = Uri.fromFile(new File(imagePaths.get(position)));
        }
        intent.putExtra(Intent.EXTRA_STREAM, this.shareUri);
        // A chooser makes the system ask which app receives the image.
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }
    
    
}
