/*
 * Splash screen that plays an animated GIF from assets while an interstitial ad loads, then moves
 * on to the main menu. Whether the ad is shown and closed or fails to load, the listener's
 * onAdClosed starts MainActivity, stops the animation and finishes this activity. The GIF view is
 * created later in onCreate than the listener, so the listener's callbacks rely on gifView being
 * set by the time they run.
 */
package com.torrivo.tsf.themes.glass;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WaitActivity extends Activity{
	
	private InterstitialAd interstitial;
	private GifDecoderView gifView;
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The intent is built up front so the anonymous listener can capture it, which requires it
	    // to be effectively final.
	    Intent myIntent = new Intent(this, MainActivity.class);

	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(getString(R.string.adInt));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	    
	    interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	        	displayInterstitial();
	        }
	        
	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	        	// With no ad to show, the splash moves on as it does once an ad is closed.
	        	onAdClosed();
	        }
	        
	        public void onAdClosed() {
                startActivity(myIntent);
                gifView.stopAnimation();
                finish();
	           }
	    });
	    
        InputStream stream = null;
		try {
			stream = getAssets().open("loading_gif.gif");
		} catch (IOException e) {		
			e.printStackTrace();
		}
     
        byte[] array = streamToBytes(stream);
              
        gifView = new GifDecoderView(this);
        gifView.setBytes(array);
        gifView.startAnimation();
        setContentView(gifView);
        
        getWindow().getDecorView().setBackgroundColor(
                Color.rgb(12, 12, 12));

	}
	
	public void displayInterstitial() {
        // show is called only once the ad reports that it is loaded.
        if (interstitial.isLoaded()) {
          interstitial.show();
        }
      }
	
	public void onDestroy() {
        gifView.stopAnimation();
        super.onDestroy();
    }
	
	private static byte[] streamToBytes(InputStream is) {
		ByteArrayOutputStream os = new ByteArrayOutputStream(1024);
		byte[] buffer = new byte[1024];
		int len;
		try {
			// The stream is read in 1024-byte chunks until read returns -1. For example, a
			// 2500-byte file is copied as 1024, 1024 and 452 bytes before the stream is closed.
			while ((len = is.read(buffer)) >= 0) {
			    os.write(buffer, 0, len);
			}
			is.close();
		} catch (IOException e) {}
		return os.toByteArray();
	}

}
