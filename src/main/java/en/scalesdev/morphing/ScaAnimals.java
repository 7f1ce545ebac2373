/*
 * Runs the animal selection screen. On creation it does one of two things: it opens SplashActivity
 * while ScaParams.a_preload is 0, or it shows interstitials through the shared static preloader
 * and loads a banner. Tapping an animal view stores its number in ScaParams.main_animal, previews
 * that animal's "w"-prefixed drawable and enables the start view. start then opens ScaMorphing,
 * which reads that number. back, which the system back key also uses, opens ScaPreMen and steps
 * the shared interstitial counter ScaParams.a_first.
 */
package en.scalesdev.morphing;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ScaAnimals extends Activity {

    /**
     * Static, so one ScaPreMen object is shared by every ScaAnimals instance; only its
     * showInterstitial method is called here.
     */
    public static ScaPreMen preloader = new ScaPreMen();
    private AdView mAdView1;
    /**
     * Holds the last resolved drawable id; Select reuses it first for the animal preview and then
     * for the start view image.
     */
    int image_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sca_animals);
        // While a_preload is 0 the ad setup in start_func is skipped and SplashActivity is opened
        // instead; this screen's layout is still set.
        if(ScaParams.a_preload == 0){
            Intent startInt = new Intent(this, SplashActivity.class);
            startActivity(startInt);
        }else{
            start_func();
        }
    }

    private void start_func() {
        //При первом запуске показываем рекламу
        if(ScaParams.a_start==0){
            preloader.showInterstitial();
            ScaParams.a_start = 1;
        }

        //Показываем межстраничную рекламу каждый третий раз
        if(ScaParams.a_first == 0){
            preloader.showInterstitial();
            ScaParams.a_first = 1;
        }else{
            if(ScaParams.a_first == 1){
                ScaParams.a_first = 2;
            }else{
                if(ScaParams.a_first == 2){
                    ScaParams.a_first = 0;
                }
            }
        }

        mAdView1 = findViewById(R.id.adView);
        mAdView1.setAdListener(new ToastAdListener(this));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest2);
    }

    public void Select(View target){
        //Выбор одного животного
        Resources res = target.getResources();
        String resName = res.getResourceEntryName(target.getId());
        // Drops the first two characters of the tapped view's resource entry name and parses the
        // rest as the animal number; anything but digits there makes parseInt throw
        // NumberFormatException.
        ScaParams.main_animal = Integer.parseInt(resName.substring(2));

        image_id = getResources().getIdentifier("w"+ScaParams.main_animal, "drawable", getPackageName());
        ImageView animalImg = findViewById(getResources().getIdentifier("morph_animal", "id", getPackageName()));
        animalImg.setImageResource(image_id);

        //И показываем кнопку СТАРТ для перехода на следующий экран
        image_id = getResources().getIdentifier("right2", "drawable", getPackageName());
        ImageView startImg = findViewById(getResources().getIdentifier("start", "id", getPackageName()));
        startImg.setImageResource(image_id);
        startImg = findViewById(getResources().getIdentifier("start", "id", getPackageName()));
        startImg.setClickable(true);
    }
    
    public void start(View view) {
        // ScaMorphing reads ScaParams.main_animal as Select left it.
        Intent start2Int = new Intent(this, ScaMorphing.class);
        startActivity(start2Int);
    }
    
    public void back(View view) {
        Intent start1Int = new Intent(this, ScaPreMen.class);
        startActivity(start1Int);

        //Показываем рекламу межстраничную
        if(ScaParams.a_first == 0){
            preloader.showInterstitial();
            ScaParams.a_first = 1;
        }else{
            ScaParams.a_first = 0;
        }
    }

    @Override
    public void onBackPressed()
    {
        // Sends the system back key through back(), so it opens ScaPreMen instead of finishing;
        // null is passed because back ignores its view.
        this.back(null);
    }
    
}
