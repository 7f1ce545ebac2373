/*
 * Shows the morphing sequence for the animal chosen in ScaParams.main_animal. It shows that
 * animal's preview and plays the animation1 frame animation; after 3 seconds it replaces the
 * animation with a downsampled image taken from ScaParams.pets_p. The right and left arrow
 * handlers replay the animation and hide both arrows. Three seconds later they step forward or
 * backward through the pets_p entries containing "a<n>_". The cursors nextIndex and old_a and the
 * flag if_yes are shared by the forward and backward searches, and each search leaves them set for
 * the other. back, also used for the system back key, reopens ScaAnimals.
 */
package en.scalesdev.morphing;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ScaMorphing extends Activity {

    /**
     * nextIndex is the 1-based pets_p position where the forward search starts; old_a is the
     * 1-based position where the backward search starts (the entry just before the shown image);
     * if_yes is 1 once a search has displayed its image and is looking for one further match.
     */
    int nextIndex = 1, imgID, if_yes=0, old_a=0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sca_morphing);
        
        // Starts the animation at once so something plays during the 3-second wait before find_img
        // replaces it.
        make_anim();
        
//Определяем изображение выбранного животного
        imgID = getResources().getIdentifier("w"+ScaParams.main_animal, "drawable", getPackageName());
        ImageView animalImg = findViewById(getResources().getIdentifier("morph_animal", "id", getPackageName()));
        animalImg.setImageResource(imgID);

        // Created on the main thread with no Looper argument, this Handler posts to the main
        // looper, so the delayed find_img runs on the UI thread.
        final Handler handler1 = new Handler();

        mAdView = findViewById(R.id.adView);
        mAdView.setAdListener(new ToastAdListener(this));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);

        //Задержка перед началом - 3 сек
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                find_img();
            }
        }, 3000);
    }

    /**
     * Hides both arrows while a transition animation plays; the delayed step afterwards shows the
     * appropriate ones again.
     */
    private void arrows_vis() {
        ImageView arrow = findViewById(getResources().getIdentifier("left_arrow", "id", getPackageName()));
        arrow.setVisibility(View.INVISIBLE);
        arrow = findViewById(getResources().getIdentifier("right_arrow", "id", getPackageName()));
        arrow.setVisibility(View.INVISIBLE);
    }

    public void make_anim(){
        ImageView main_anim = findViewById(R.id.main_pic);
        main_anim.setImageResource(R.drawable.animation1);
        // The cast requires R.drawable.animation1 to be an animation-list drawable; otherwise it
        // throws ClassCastException.
        AnimationDrawable anm = (AnimationDrawable) main_anim.getDrawable();
        anm.start();
    }
    
    public void right_arrow(View view) {
//Нажатие кнопки вперед
        make_anim();
        arrows_vis();

        final Handler handler1 = new Handler();
        //Задержка перед началом - 3 сек
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Having moved forward, an earlier image exists, so the left arrow is restored;
                // the right arrow is left to find_img, which shows it only if a further match
                // exists.
                ImageView arrow_left = findViewById(getResources().getIdentifier("left_arrow", "id", getPackageName()));
                arrow_left.setVisibility(View.VISIBLE);

                find_img();
            }
        }, 3000);
        // Runs at once, before the delayed find_img, so the search starts in its
        // display-the-first-match state.
        if_yes = 0;
    }

    private void find_img(){
        //Поиск следующего изображения
        if(ScaParams.main_animal == 1){
            imgID = getResources().getIdentifier("a1_a1_172493", "drawable", getPackageName());
            ImageView main_pic = findViewById(getResources().getIdentifier("main_pic", "id", getPackageName()));
            main_pic.setImageBitmap(decodeSampledBitmapFromResource(this.getResources(), imgID, 300, 300));
        }else{
            // Scans upward from nextIndex. The first match is displayed and old_a is set to the
            // position just before it; the second match only becomes the new nextIndex and reveals
            // the right arrow. E.g. with matches at 1-based positions 5, 9 and 12 and nextIndex 1,
            // it shows 5, sets old_a to 4, and at 9 sets nextIndex to 9; the next call shows 9 and
            // stops at 12. With no second match, the right arrow stays hidden and if_yes stays 1.
            for (int i = nextIndex; i <= ScaParams.pets_p.length; i++) {
                if (ScaParams.pets_p[i - 1].contains("a" + ScaParams.main_animal + "_")) {
                    if(if_yes != 0){
                        nextIndex = i;
                        ImageView arrow_right = findViewById(getResources().getIdentifier("right_arrow", "id", getPackageName()));
                        arrow_right.setVisibility(View.VISIBLE);
                        if_yes = 0;
                        return;
                    }else {
                        old_a = i - 1;
                        if_yes = 1;
                        imgID = getResources().getIdentifier(ScaParams.pets_p[i - 1], "drawable", getPackageName());
                        ImageView main_pic = findViewById(getResources().getIdentifier("main_pic", "id", getPackageName()));
                        main_pic.setImageBitmap(decodeSampledBitmapFromResource(this.getResources(), imgID, 300, 300));
                        ImageView arrow_right = findViewById(getResources().getIdentifier("right_arrow", "id", getPackageName()));
                        arrow_right.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
    
    public void left_arrow(View view) {
//Нажатие кнопки назад
        make_anim();
        arrows_vis();

        final Handler handler1 = new Handler();
        //Задержка перед началом - 3 сек
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Having moved backward, a later image exists, so the right arrow is restored;
                // find_img_back decides the left arrow.
                ImageView arrow_right = findViewById(getResources().getIdentifier("right_arrow", "id", getPackageName()));
                arrow_right.setVisibility(View.VISIBLE);

                find_img_back(null);
            }
        }, 3000);
        if_yes = 0;
    }

    public void find_img_back(View view) {
        //Поиск предыдущего изображения
        for(int i=old_a; i>0; i--){
            if(ScaParams.pets_p[i-1].contains("a"+ScaParams.main_animal+"_")){
                if(if_yes != 0) {
                    old_a = i;
                    ImageView arrow_left = findViewById(getResources().getIdentifier("left_arrow", "id", getPackageName()));
                    arrow_left.setVisibility(View.VISIBLE);
                    if_yes = 0;
                    return;
                }else {
                    nextIndex = i+1;
                    if_yes = 1;
                    imgID = getResources().getIdentifier(ScaParams.pets_p[i - 1], "drawable", getPackageName());
                    ImageView main_pic = findViewById(getResources().getIdentifier("main_pic", "id", getPackageName()));
                    main_pic.setImageBitmap(decodeSampledBitmapFromResource(this.getResources(), imgID, 300, 300));
                    ImageView arrow_left = findViewById(getResources().getIdentifier("left_arrow", "id", getPackageName()));
                    arrow_left.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    //Метод для уменьшения изображения (чтобы не было проблем с памятью)
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Doubles inSampleSize while both halved dimensions still reach the request. E.g. 1200×900
        // with 300×300: halves are 600 and 450; 1 passes, 2 gives 300 and 225, which fails the
        // height check, so it returns 2 and decodes 600×450. Images no larger than the request get
        // 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight without allocating pixels;
        // inJustDecodeBounds must be reset before the second decode, or it again returns no
        // bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
    
    public void back(View view) {
        // Opens ScaAnimals rather than finishing; onBackPressed uses this too, so the system back
        // key never just closes this screen.
        Intent startInt = new Intent(this, ScaAnimals.class);
        startActivity(startInt);
    }

    @Override
    public void onBackPressed()
    {
        this.back(null);
    }
}
