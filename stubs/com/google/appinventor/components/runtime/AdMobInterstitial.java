// Stand-in for App Inventor's AdMob interstitial ad. The ad service is not rebuilt: no view, no network.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class AdMobInterstitial implements Component {
    public AdMobInterstitial(Form form) {
    }

    public void LoadAd() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }

    public void ShowInterstitialAd() {
        Log.i("AdMobInterstitial", "interstitial ad shown");
    }
}
