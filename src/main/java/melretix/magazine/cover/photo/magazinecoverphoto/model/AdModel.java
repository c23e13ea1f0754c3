/*
 * Holds the ad settings as plain fields with getters only; there are no setters or constructor
 * arguments, so the values are filled from outside by field name, and each getter returns null, or
 * 0 for isfbEnable, until that happens.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.model;

/**
 * The ad settings read from the database at launch; the field names are the database's keys.
 */
public class AdModel {
    private int isfbEnable;
    private String fbBanner;
    private String fbNativeBanner;
    private String fbInter;
    private String fbNative;
    private String adMobNative;
    private String adMobAppID;
    /**
     * SplashActivity.loadInterstitial uses this as the interstitial's unit id.
     */
    private String adMobInter;
    private String moreapps;

    public int getIsfbEnable() {
        return isfbEnable;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public String getFbInter() {
        return fbInter;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getAdMobNative() {
        return adMobNative;
    }

    public String getAdMobAppID() {
        return adMobAppID;
    }

    public String getAdMobInter() {
        return adMobInter;
    }

    public String getMoreapps() {
        return moreapps;
    }
}
