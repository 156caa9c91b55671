/*
 * Shows the first how-to screen with a banner ad and two tap handlers: one opens the themes link
 * in whatever app handles it, the other opens the second how-to screen.
 */
package com.torrivo.tsf.themes.glass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HowToActivity1 extends Activity {
	
	private AdView ad;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howto);
        // The banner is loaded here and then paused, resumed and destroyed along with the
        // activity, so those callbacks rely on onCreate having set this field.
        ad = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
}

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
  
	public void howToClick(View v){
		Intent myIntent = new Intent(this, HowToActivity2.class);
		startActivity(myIntent);
	}

}
