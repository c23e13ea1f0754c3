/*
 * Shows one image from the intent's data path under a toolbar whose colors and title come from
 * intent extras, with resource fallbacks. onCreate styles the toolbar, tints the back icon, then
 * decodes the image through BitmapUtils into the ImageView. The back key and the toolbar home item
 * both finish the screen. As a BaseActivity, any dialog it shows through showAlertDialog is
 * dismissed in onStop.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import melretix.magazine.cover.photo.magazinecoverphoto.R;

import util.BitmapUtils;

import app.base.AppConstants;

import java.io.File;

public class ViewPhotoActivity extends BaseActivity {
    public int toolbarWidgetColor;
    public int toolbarColor;
    public String toolbarTitle;
    public ImageView imageView;
    public String imagePath;
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_photo);
        Intent intent = getIntent();
        // A missing color extra falls back to the teal resource; a missing widget color falls back
        // to white.
        this.toolbarColor = intent.getIntExtra("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(this, R.color.teal));
        this.toolbarWidgetColor = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(this, R.color.colorWhite));
        this.toolbarTitle = intent.getStringExtra("com.yalantis.ucrop.UcropToolbarTitleText");
        // A null or empty title extra falls back to the title_preview string.
        this.toolbarTitle = !TextUtils.isEmpty(this.toolbarTitle) ? this.toolbarTitle : getResources().getString(R.string.title_preview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(this.toolbarColor);
        toolbar.setTitleTextColor(this.toolbarWidgetColor);
        TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleTextView.setTextColor(this.toolbarWidgetColor);
        titleTextView.setText(this.toolbarTitle);
        // The typeface is loaded from the asset at AppConstants.FONT_PATH each time the screen is
        // created.
        titleTextView.setTypeface(Typeface.createFromAsset(getAssets(), AppConstants.FONT_PATH));
        
        // Tint the back arrow with the toolbar widget color
        Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_back).mutate();
        // mutate() gives this drawable its own state, so the tint does not change other uses of
        // ic_back.
        backIcon.setColorFilter(this.toolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationIcon(backIcon);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden because the custom toolbar_title TextView shows it.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The intent must carry a data URI; its path is read as a file path.
        this.imagePath = new File(intent.getData().getPath()).getAbsolutePath();
        this.imageView = (ImageView) findViewById(R.id.iv_preview_img);
        // BitmapUtils.decodeSampledBitmap is given a 1024 by 1024 target size.
        this.imageView.setImageBitmap(BitmapUtils.decodeSampledBitmap(new int[]{1024, 1024}, this.imagePath));
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The screen finishes and the event still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's navigation icon sends android.R.id.home, which closes the screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
