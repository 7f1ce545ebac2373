/*
 * Forwards straight to ScaPreMen and finishes itself, so this screen stays off the back stack and
 * shows no layout.
 */
package en.scalesdev.morphing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent startInt = new Intent(this, ScaPreMen.class);
        startActivity(startInt);
        finish();
    }

}
