/*
 * Shows the second how-to screen with a banner ad that follows the activity lifecycle, a handler
 * that opens the themes link externally, and a back handler.
 */
package com.torrivo.tsf.themes.glass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HowToActivity2 extends Activity {
	
	private AdView ad;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howto2);
        // The banner is set and loaded here, and the pause, resume and destroy callbacks below
        // depend on this field.
        ad = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        
}
@Override
public void onResume() {
    super.onResume();
    ad.resume();
  }
  @Override
  public void onDestroy() {
    ad.destroy();
    super.onDestroy();
  }
  @Override
  public void onPause() {
    ad.pause();
    super.onPause();
  }

  public void openThemes(View v) {
	    Uri uri = Uri.parse(getString(R.string.my_themes_link)); 
	    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    startActivity(intent);
	    }
  
  /**
   * Finishing removes this screen from the task and returns to the one beneath it.
   */
  public void Back(View v){
	  finish();
	  }
}
