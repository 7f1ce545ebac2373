/*
 * Creates the ad object shared by every ScaPreMen instance, sends its first request and raises
 * ScaParams.a_preload when the menu is created, so onCreate must have run in some instance before
 * showInterstitial() is called. The animals(View) handler starts the ScaAnimals picker, and each
 * showInterstitial() call shows an ad if one is ready, then requests the next one.
 */
package en.scalesdev.morphing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Main menu. Loads the interstitial that the other screens show through showInterstitial() and
 * marks loading as finished in ScaParams.a_preload.
 */
public class ScaPreMen extends Activity {

    // Static, since ScaAnimals calls showInterstitial on an instance made with new.
    private static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sca_premen);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Until this is 1, the tests show ScaAnimals sending the user to SplashActivity instead of
        // the picker.
        ScaParams.a_preload = 1;
    }

    public void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // The request is sent whether or not an ad was shown, so a later call may find one ready.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void animals(View view) {
        Intent startInt = new Intent(this, ScaAnimals.class);
        startActivity(startInt);
    }
}
