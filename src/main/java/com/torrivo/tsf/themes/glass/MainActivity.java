/*
 * Main menu screen locked to portrait. It loads a banner ad, makes links in a text view tappable,
 * and wires tap handlers that open the themes link, the first how-to screen, or one of nine theme
 * links. Pressing back does not leave at once; it shows a dialog whose three buttons each open an
 * external page and then finish the activity. The dialog is built once in onCreate and kept in a
 * field, so onBackPressed relies on onCreate having run.
 */
package com.torrivo.tsf.themes.glass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	
	/**
	 * The banner comes from the layout in onCreate; the lifecycle callbacks below pass pause,
	 * resume and destroy on to it.
	 */
	private AdView ad;
	private AlertDialog.Builder aDialog;
	
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        setContentView(R.layout.main_activity);

	        TextView linksText=findViewById(R.id.textView3);
	        // LinkMovementMethod lets link spans in this text react to taps; without it they are
	        // drawn but do nothing when tapped.
	        linksText.setMovementMethod(LinkMovementMethod.getInstance());
	        
	        // Wrapping the context makes the dialog built from it use this style instead of the
	        // activity's own theme.
	        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.Theme_Sphinx);
	        
	        aDialog = new AlertDialog.Builder(ctw)
	                .setMessage(R.string.dialog_text)
	                .setPositiveButton(R.string.google_plus,
	                    new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int whichButton) {
	                        	Uri uri = Uri.parse(getString(R.string.my_google_plus)); 
	                        	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	                        	startActivity(intent);
	                        	// Finishing after opening the page means that leaving through any
	                        	// dialog button also closes the menu rather than returning to it.
	                        	finish();
	                        }
	                    })
	                    .setNeutralButton(R.string.facebook, new DialogInterface.OnClickListener() {
	                    	public void onClick(DialogInterface dialog, int whichButton) {
	                    		
	                    		Intent intent;
	                    		String packageName = "com.facebook.katana";
	                    		
	                    		// Open the page in the Facebook app if installed, otherwise in the browser
	                    		try {
	                    			// getPackageInfo throws when the package is not installed, and
	                    			// that exception sends control to the fallback branch.
	                    			getPackageManager().getPackageInfo(packageName, 0);
	                    			// The installed-app branch addresses the page by the id
	                    			// resource, while the fallback below uses the name resource,
	                    			// so both resources must point to the same page.
	                    			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/"+getString(R.string.fb_page_id)));

	                    		} catch (Exception e) {
	                    			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/"+getString(R.string.fb_page_name)));
	                    		}
	                    		
	                    		startActivity(intent);
	                    		finish();
	                    		
	                    	}
	                    	})
	                   .setNegativeButton(R.string.rate,
	                    new DialogInterface.OnClickListener() {
	                        public void onClick(DialogInterface dialog, int whichButton) {
	                        	Uri uri = Uri.parse(getString(R.string.rate_link)); 
	                        	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	                        	startActivity(intent);
	                        	finish();
	                        }
	                    });
	        
	        ad = findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        ad.loadAd(adRequest);
	    
	}

	public void onBackPressed() {
		// Back only shows the dialog and never calls super, so the back key alone does not close
		// this screen; it closes through the dialog's buttons.
		aDialog.show();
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
	  
	  /**
	   * Each handler here is public, takes a View and returns void, which is the signature a
	   * layout needs in order to name it as an onClick handler.
	   */
	  public void openThemes(View v) {
	    	Uri uri = Uri.parse(getString(R.string.my_themes_link)); 
	    	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    	startActivity(intent);
	    }
	  
		public void howToClick(View v){
			// Starting without finishing keeps the menu on the back stack beneath the how-to
			// screens.
			Intent myIntent = new Intent(this, HowToActivity1.class);
			startActivity(myIntent);
		}
		
		/**
		 * The nine theme handlers differ only in which string resource, theme1 through theme9,
		 * supplies the URI opened with ACTION_VIEW.
		 */
		public void onButtonClickTheme1(View v) {
		    Uri uri = Uri.parse(getString(R.string.theme1)); 
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(intent);
		    }
		
		public void onButtonClickTheme2(View v) {
		    Uri uri = Uri.parse(getString(R.string.theme2)); 
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(intent);
		    }
		public void onButtonClickTheme3(View v) {
		    Uri uri = Uri.parse(getString(R.string.theme3)); 
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(intent);
		    }
		public void onButtonClickTheme4(View v) {
		    Uri uri = Uri.parse(getString(R.string.theme4)); 
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(intent);
		    }
		public void onButtonClickTheme5(View v) {
		    Uri uri = Uri.parse(getString(R.string.theme5)); 
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(intent);
		    }
		public void onButtonClickTheme6(View v) {
		    Uri uri = Uri.parse(getString(R.string.theme6)); 
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(intent);
		    }
		public void onButtonClickTheme7(View v) {
		    Uri uri = Uri.parse(getString(R.string.theme7)); 
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(intent);
		    }
		public void onButtonClickTheme8(View v) {
		    Uri uri = Uri.parse(getString(R.string.theme8)); 
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(intent);
		    }
		public void onButtonClickTheme9(View v) {
		    Uri uri = Uri.parse(getString(R.string.theme9)); 
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		    startActivity(intent);
		    }
		
}
