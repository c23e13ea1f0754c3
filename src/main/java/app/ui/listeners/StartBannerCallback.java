package app.ui.listeners;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

/**
 * Keeps no reference to the activity and ignores every callback.
 */
public class StartBannerCallback extends Pa.b_2 {

    public StartBannerCallback(StartActivity activity) {

    }

    @Override
    public void a(int errorCode) {

    }
}
