/*
 * Firebase value listener for the splash screen. When the snapshot exists, it stores it as the
 * shared SplashActivity.adModel, initializes ads with the AdMob app id read from that model, then
 * asks SplashActivity to load ads and an interstitial. A missing snapshot or a cancelled read does
 * nothing.
 */
package app.ui.listeners;

import melretix.magazine.cover.photo.magazinecoverphoto.model.AdModel;
import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.SplashActivity;

import adinternal.AdsInitializer;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class SplashAdLoader implements ValueEventListener {

    public final SplashActivity activity;

    @Override
    public void onDataChange(DataSnapshot data) {
        // A read with no data at the path leaves adModel unchanged and starts no ad loading.
        if (data.exists()) {
            // Stored in a static field, so later code reads the same model rather than a copy held
            // here.
            SplashActivity.adModel = data.getValue(AdModel.class);

            String appId = SplashActivity.adModel.getAdMobAppID();

            // Initialization is called first, before either load call.
            AdsInitializer.getInstance().initialize(this.activity, appId, null, null);
            SplashActivity.loadAds(this.activity, this.activity);
            SplashActivity.loadInterstitial(this.activity);
        }
    }


    public SplashAdLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
