// Stand-in for App Inventor's AdMob banner. The ad service is not rebuilt: a blank view, no network.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdMobBanner extends AndroidViewComponent {
    public AdMobBanner(Form form) {
        super(form, new View(form));
    }

    public void LoadAd() {
        EventDispatcher.dispatchEvent(this, "AdLoaded");
    }
}
