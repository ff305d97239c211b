/*
 * Asks the user to confirm leaving the app. Yes moves the user to the home screen, broadcasts an
 * ACTION_CLOSE intent for any receiver registered for it, and finishes this screen. No and Back
 * both open a new start screen and finish this one; Back also requests an interstitial through
 * Ad_Global.
 */
package com.draberen.dancebahubali2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Exit_Activity extends Activity
{
    ImageView yes,no;
    TextView exit_detail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exit_activity);

        // The font file must exist in assets, because createFromAsset throws when it is missing.
        Typeface type = Typeface.createFromAsset(getAssets(),"alice_in_world.ttf");
        exit_detail = findViewById(R.id.exit_detail);
        exit_detail.setTypeface(type);

        yes = findViewById(R.id.exit_yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The home intent brings the launcher to the front; FLAG_ACTIVITY_NEW_TASK starts
                // it as its own task.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);

                // A plain action string, so only receivers registered for "ACTION_CLOSE" react to
                // it.
                Intent intent = new Intent("ACTION_CLOSE");
                sendBroadcast(intent);

                finish();
            }
        });

        no = findViewById(R.id.exit_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a new start screen and finishes this one, so it does not stay in the back stack.
                startActivity(new Intent(getApplicationContext(),Start_First_Activity.class));
                finish();
            }
        });


    }
    @Override
    public void onBackPressed()
    {
        // Same as the No button, plus an interstitial request through Ad_Global.Get_Full.
        startActivity(new Intent(getApplicationContext(),Start_First_Activity.class));
        finish();
        Ad_Global.Get_Full(this);
        super.onBackPressed();
    }
}
