/*
 * Shows banner and interstitial ads through static helpers that each activity calls with its own
 * context. Both helpers act only when AdStatus is true and isOnline reports a network, and they
 * choose the test or live unit IDs from isTestAppAds. Get_Banner puts a new AdView into the
 * activity's R.id.adView layout. Get_Full builds an interstitial and hands it to
 * Ad_Listener_Class, which shows it once it has loaded. Exceptions in either helper are printed
 * and swallowed, so a missing layout or a non-Activity context just leaves no ad.
 */
package com.draberen.dancebahubali2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Ad_Global
{
    public static String AD_Banner="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String AD_Full="ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";


    //test id
    public static String AD_Banner_ID_TEST="ca-app-pub-3940256099942544/6300978111";
    public static String AD_Full_ID_Test="ca-app-pub-3940256099942544/1033173712";

    /**
     * When true, the test unit IDs above are used instead of AD_Banner and AD_Full.
     */
    public static boolean isTestAppAds=false;
    /**
     * Master switch: when false, Get_Banner and Get_Full return without doing anything.
     */
    public static boolean AdStatus=true;


    /**
     * Holds the newest banner built by Get_Banner; each call replaces it with a new view.
     */
    public static AdView adView ;
    public static InterstitialAd interstitial;

    public static void Get_Banner(Context context)
    {
        if(AdStatus)
        {
            try {
                // The cast needs an Activity whose layout has a RelativeLayout with id adView;
                // otherwise the exception is caught below and no banner appears.
                RelativeLayout r_lay = ((Activity) context).findViewById(R.id.adView);
                if (isOnline(context)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The container is made visible only when online, so offline it keeps the
                    // visibility its layout gave it.
                    r_lay.setVisibility(View.VISIBLE);
                    adView = new AdView(context);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(isTestAppAds ? AD_Banner_ID_TEST : AD_Banner);
                    r_lay.addView(adView);
                    adView.loadAd(adRequest);


                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    public static void Get_Full(Context context)
    {
        if (AdStatus)
        {
            try {
                if (isOnline(context)) {

                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd interstitialAd = new InterstitialAd(context);
                    interstitialAd.setAdUnitId(isTestAppAds ? AD_Full_ID_Test : AD_Full);
                    interstitialAd.loadAd(adRequest);
                    // The listener keeps this ad and shows it as soon as loading finishes, so a
                    // load that completes later still leads to a show.
                    interstitialAd.setAdListener(new Ad_Listener_Class(interstitialAd));

                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }


    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network; a network that is still connecting
        // already counts as online.
        return (cManager.getActiveNetworkInfo() != null && cManager.getActiveNetworkInfo().isConnectedOrConnecting());
    }


    /**
     * Shows its interstitial the moment it loads; failure, leaving the app and closing are all
     * ignored.
     */
    static  class Ad_Listener_Class extends AdListener
    {
        private final InterstitialAd interstitialAd;

        Ad_Listener_Class(InterstitialAd interstitialAd)
        {
            this.interstitialAd = interstitialAd;
        }


        @Override
        public void onAdLoaded() {
            {
                // The isLoaded check means show is only called on an ad that is ready.
                if(interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(int i) {
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClosed() {

        }
    }

}
