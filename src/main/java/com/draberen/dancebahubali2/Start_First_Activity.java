/*
 * Entry screen with start, rate and share buttons and a banner ad. Start requests an interstitial
 * that shows as soon as it loads, and opens the animation screen in the same tap. Rate opens the
 * store listing through a market: URI, and share offers a plain-text message through a chooser.
 * Back opens the exit confirmation screen and finishes this one.
 */
package com.draberen.dancebahubali2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Start_First_Activity extends Activity
{
    ImageView start,rate,share_app;
    InterstitialAd interstitial;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.start_first_activity);

        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new interstitial is built on each tap. The next screen starts without waiting
                // for it, so the user reaches the animation screen whether or not the ad loads.
                final InterstitialAd mInterstitialAd = new InterstitialAd(Start_First_Activity.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.test_full_ad));
                AdRequest adRequestInter = new AdRequest.Builder().build();

                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {

                    }

                });
                mInterstitialAd.loadAd(adRequestInter);
                startActivity(new Intent(getApplicationContext(),Animation_Page_Activity.class));
            }
        });
        rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // Needs an app that handles market: URIs; without one, startActivity throws
                    // ActivityNotFoundException, which is caught and printed.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.dancebahubali2")));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        share_app = findViewById(R.id.share_app);
        share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                try
                {
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    //Add data to the intent, the receiving app will decide what to do with it.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Bahubali Animated");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Hey! Check Out Bahubali App, Its Entertaining App you can show to your friends. Its very Growing App" + "\n\n https://play.google.com/store/apps/details?id=com.example.dancebahubali2 \n\n");
                    // The chooser lets the user pick the receiving app each time, with "choose
                    // one" as its title.
                    startActivity(Intent.createChooser(shareIntent,"choose one"));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        //Banner Ad
        MobileAds.initialize(getApplicationContext(),getString(R.string.banner));
        // In this layout, adView is an AdView whose unit ID must come from the layout, since none
        // is set here, unlike the RelativeLayout container that Ad_Global.Get_Banner fills.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed()
    {
        // Back opens the exit confirmation screen and finishes this one, so it does not stay
        // underneath.
        startActivity(new Intent(getApplicationContext(),Exit_Activity.class));
        finish();
        super.onBackPressed();
    }
}
