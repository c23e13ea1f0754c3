package app.ui.listeners;

import melretix.magazine.cover.photo.magazinecoverphoto.model.AdModel;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.SplashActivity;

import adinternal.AdsInitializer;

/**
 * Reads ad settings from the loaded data and starts ad loading.
 */
public class SplashAdLoader implements Nb.n_2 {

    public final SplashActivity activity;

    public void a(Nb.a_2 data) {
        // Empty data does nothing, so no ads load.
        if (!data.a.b.isEmpty()) {
            SplashActivity.adModel = Wb.a_2.a(data.a.b.getValue(), AdModel.class);

            String appId = SplashActivity.adModel.getAdMobAppID();

            // The app id is passed here before either load below starts.
            AdsInitializer.getInstance().initialize(this.activity, appId, null, null);
            SplashActivity.loadAds(this.activity, this.activity);
            SplashActivity.loadInterstitial(this.activity);
        }
    }


    public SplashAdLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Nb.b_2 error) {
    }
}
