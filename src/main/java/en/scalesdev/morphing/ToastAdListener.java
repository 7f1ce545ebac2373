/*
 * Ad listener that keeps the given Context and overrides no callbacks, so every ad event gets the
 * AdListener defaults.
 */
package en.scalesdev.morphing;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context){
        super();
        this.mContext = context;
    }
}
