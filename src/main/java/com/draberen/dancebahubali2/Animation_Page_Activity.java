/*
 * Plays music with a matching frame animation and swaps the icon rows to match the current choice.
 * Each of demo1 to demo3 builds a new looping player, sets the animation view's background to an
 * AnimationDrawable and starts it, then calls buttons to hide the tapped icon and show its hover
 * twin. Tapping any hover twin calls hover_buttons, which resets the player and puts back the
 * still picture and all plain icons. mute and unmute change only the current player's volume and
 * swap the two speaker icons. Tapping sound or anim1 also requests an interstitial through
 * Full_add.
 */
package com.draberen.dancebahubali2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.icu.text.AlphabeticIndex;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Screen with three animation-and-music choices. All audio goes through demo_Mediaplayer: each
 * choice releases it and creates a new player.
 */
public class Animation_Page_Activity extends Activity
{

    ImageView animation,sound,anim1,anim2,anim3,volume_mute,volume,anim1_hover,anim2_hover,anim3_hover;
    int count=0;
    int selectedAnim=0;
    AnimationDrawable anim;
    Context context;
    MediaPlayer mPlayer,mPlayer_jai_ho,mPlayer_shivgami,mediaPlayer_shiva,demo_Mediaplayer;
    AudioRecord record;
    Boolean isMute = false;
    PlaybackParams playback;

    private AlphabeticIndex.Record record1 = null;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            anim.start();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animation_page_activity);
        Ad_Global.Get_Banner(this);


        //hoverable images for changing the theme and animation
        anim1_hover = findViewById(R.id.anim1_hover);
        anim2_hover = findViewById(R.id.anim2_hover);
        anim3_hover = findViewById(R.id.anim3_hover);

        animation = findViewById(R.id.animation);

        volume_mute = findViewById(R.id.mute);
        volume = findViewById(R.id.unmute);

        // Each speaker icon shows the current state, and tapping it switches to the other: the
        // mute icon unmutes, the unmute icon mutes.
        volume_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unmute();
            }
        });
        volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mute();
            }
        });
        sound = findViewById(R.id.sound1);
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Full_add only starts an ad request; the track below starts at once rather than
                // waiting for the ad.
                Full_add();
                // Releasing first stops the previous track before the new one starts.
                if(demo_Mediaplayer!=null)
                {
                    demo_Mediaplayer.release();
                }
                // Unlike demo1 to demo3, this track does not loop, and the animation and icons are
                // left as they are.
                demo_Mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.bahubali_jai_ho);
                demo_Mediaplayer.start();
            }
        });
        anim1 = findViewById(R.id.anim1);
        anim1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Full_add();
                demo1();
            }
        });

        anim1_hover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hover_buttons();
            }
        });

        anim2 = findViewById(R.id.anim2);
        anim2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                demo2();
            }
        });
        anim2_hover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hover_buttons();
            }
        });

        anim3 = findViewById(R.id.anim3);
        anim3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                demo3();
            }
        });
        anim3_hover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hover_buttons();
            }
        });

    }

    @Override
    public void onBackPressed()
    {
        // Returns to the start screen by starting a new one and finishing this one.
        startActivity(new Intent(getApplicationContext(),Start_First_Activity.class));
        finish();
        super.onBackPressed();
        Ad_Global.Get_Full(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player so music does not keep playing after the screen is gone.
        if(demo_Mediaplayer!=null)
        {
            demo_Mediaplayer.release();
        }
    }

    /**
     * Hides the tapped icon, shows its hover twin in the same place, keeps the other two plain
     * icons visible and shows the unmute icon, since the new player has not been muted. For id 2,
     * anim2 goes GONE and anim2_hover VISIBLE, while anim1 and anim3 stay VISIBLE. Any id other
     * than 1, 2 or 3 changes nothing.
     */
    public void buttons(int id)
    {
        if(id == 1)
        {
            Log.e("Hover",""+anim1_hover);
            anim1.setVisibility(View.GONE);
            anim2.setVisibility(View.VISIBLE);
            anim3.setVisibility(View.VISIBLE);

            anim1_hover.setVisibility(View.VISIBLE);
            anim3_hover.setVisibility(View.GONE);
            volume.setVisibility(View.VISIBLE);
            volume_mute.setVisibility(View.GONE);
            anim2_hover.setVisibility(View.GONE);
        }
        else if (id==2)
        {
            Log.e("Hover",""+anim2_hover);
            anim1.setVisibility(View.VISIBLE);
            anim2.setVisibility(View.GONE);
            anim3.setVisibility(View.VISIBLE);
            anim1_hover.setVisibility(View.GONE);
            anim3_hover.setVisibility(View.GONE);

            anim2_hover.setVisibility(View.VISIBLE);
            volume.setVisibility(View.VISIBLE);
            volume_mute.setVisibility(View.GONE);
        }
        else if (id==3)
        {
            Log.e("Hover",""+anim3_hover);
            anim3.setVisibility(View.GONE);
            anim2.setVisibility(View.VISIBLE);
            anim1.setVisibility(View.VISIBLE);
            volume.setVisibility(View.VISIBLE);
            volume_mute.setVisibility(View.GONE);
            anim1_hover.setVisibility(View.GONE);
            anim2_hover.setVisibility(View.GONE);

            anim3_hover.setVisibility(View.VISIBLE);
        }
    }
    public void demo1()
    {
        try
        {
            if(demo_Mediaplayer!=null)
            {
                demo_Mediaplayer.release();
            }
            demo_Mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.sapath);
            demo_Mediaplayer.start();
            // Looping keeps the track repeating until the player is reset or released by a later
            // choice, hover_buttons or onDestroy.
            demo_Mediaplayer.setLooping(true);
            // The cast below needs bahu_walk to be an animation-list drawable; otherwise the
            // ClassCastException is caught with the music already playing and the icons unchanged.
            animation.setBackgroundResource(R.drawable.bahu_walk);
            AnimationDrawable frameAnimation = (AnimationDrawable) animation.getBackground();
            // A frame animation set as a background does not run by itself, so it is started here.
            frameAnimation.start();
            buttons(1);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as demo1, with the shivgami track and animation, and it passes 2 to buttons; its
     * click handler does not call Full_add.
     */
    public void demo2()
    {
        try
        {
            if(demo_Mediaplayer!=null)
            {
                demo_Mediaplayer.release();
            }
            demo_Mediaplayer=MediaPlayer.create(getApplicationContext(), R.raw.shivgami);
            demo_Mediaplayer.start();
            demo_Mediaplayer.setLooping(true);
            animation.setBackgroundResource(R.drawable.shivgami_anim);
            AnimationDrawable frameAnimation = (AnimationDrawable) animation.getBackground();
            frameAnimation.start();
            buttons(2);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as demo1, with the shiva_music track and animation, and it passes 3 to buttons.
     */
    public void demo3()
    {
        try
        {
            if(demo_Mediaplayer!=null)
            {
                demo_Mediaplayer.release();
            }
            demo_Mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.shiva_music);
            demo_Mediaplayer.start();
            demo_Mediaplayer.setLooping(true);
            animation.setBackgroundResource(R.drawable.shiv_anim);
            AnimationDrawable frameAnimation = (AnimationDrawable) animation.getBackground();
            frameAnimation.start();
            buttons(3);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the screen to its idle state. reset stops playback and leaves the player
     * uninitialized; it is not started again here, because the next choice releases it and builds
     * a new one. All plain icons and the unmute icon are shown, the hover twins are hidden, and
     * the still bahu1 picture replaces the animation.
     */
    public void hover_buttons()
    {
        try
        {
            if(demo_Mediaplayer!=null)
            {
                demo_Mediaplayer.reset();
            }
            anim1.setVisibility(View.VISIBLE);
            anim2.setVisibility(View.VISIBLE);
            anim3.setVisibility(View.VISIBLE);
            volume.setVisibility(View.VISIBLE);

            anim1_hover.setVisibility(View.GONE);
            anim2_hover.setVisibility(View.GONE);
            anim3_hover.setVisibility(View.GONE);
            volume_mute.setVisibility(View.GONE);

            animation.setBackgroundResource(R.drawable.bahu1);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Volume 0 on both channels silences the current player but leaves it playing. With no player
     * yet, the icons do not change either. The setting belongs to this player only, so the next
     * choice plays aloud again and buttons shows the unmute icon.
     */
    public void mute()
    {
        try
        {
            if(demo_Mediaplayer!=null)
            {
                volume.setVisibility(View.GONE);
                volume_mute.setVisibility(View.VISIBLE);
                demo_Mediaplayer.setVolume(0,0);


            }
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    /**
     * Puts both channels back to full volume on the current player. With no player, nothing
     * changes.
     */
    public void unmute()
    {
        try
        {
            if(demo_Mediaplayer!=null)
            {
                volume.setVisibility(View.VISIBLE);
                volume_mute.setVisibility(View.GONE);
                demo_Mediaplayer.setVolume(1,1);


            }
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    /**
     * Requests an interstitial with the unit ID from string resource test_full_ad and shows it
     * from onAdLoaded. A failed load is silently ignored, since only onAdLoaded and onAdClosed are
     * overridden. Unlike Ad_Global.Get_Full, it does not check AdStatus or the network.
     */
    public void Full_add()
    {
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.test_full_ad));

        AdRequest adRequestInter = new AdRequest.Builder().build();

        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed()
            {

            }

        });

        mInterstitialAd.loadAd(adRequestInter);
    }



}
