/*
 * Banner listener for StartActivity that ignores load failures; the activity argument is not
 * stored.
 */
package app.ui.listeners;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

import com.google.android.gms.ads.AdListener;

public class StartBannerCallback extends AdListener {

    public StartBannerCallback(StartActivity activity) {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
