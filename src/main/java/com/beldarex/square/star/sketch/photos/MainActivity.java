/*
 * Home screen: records the display size in static fields, preloads an interstitial ad, shows an ad
 * web page when ads are enabled, and wires three buttons. The pick and saved-images buttons first
 * call hasStoragePermission, which requests the permission and returns false when it is not
 * granted; a denial reported in the result reopens a full-screen permission dialog. A picked image
 * returns through onActivityResult with request code 1 and is passed to Stchphtos with request
 * code 5. Back either opens BackAds or asks for exit confirmation, depending on
 * AppConfig.isAdsEnabled.
 */
package com.beldarex.square.star.sketch.photos;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity{
	private WebView webView;
	/**
	 * Overwritten with the real display size in onCreate; the 480x800 defaults apply only until
	 * then, and as public statics they are shared across the process.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	public static int thumbWidth = 500;
	public static int thumbHeight = 500;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Display display = getWindowManager().getDefaultDisplay();	
		Point screenSize = new Point();
		display.getSize(screenSize);
		screenWidth = screenSize.x;
		screenHeight = screenSize.y;
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
	    interstitialAd.setAdListener(new MainAdListener(this));
	    
	    // Must follow the construction above, because loadAd dereferences interstitialAd.
	    loadAd();
		
		// Store link for this package, opened later by MarketOpenListener from the More Apps
		// dialog.
		AppConfig.moreAppsUrl = "market://details?id="+getPackageName();
		// A failure while setting up the web view is ignored, so the three buttons below are still
		// wired.
		try {
			webView = findViewById(R.id.wbviers);
			if(AppConfig.isAdsEnabled(getApplicationContext())) {
				webView.setVisibility(View.VISIBLE);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				webView.loadUrl("https://sketchapps.example/Web Ads/Start Ads/startads.html");
				webView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
			}else{
				webView.setVisibility(View.GONE);
			}
		}catch (Exception e) {
		}
		findViewById(R.id.img_moreapps).setOnClickListener(new MoreAppsClickListener(this));
		findViewById(R.id.img_mycreativity).setOnClickListener(new OpenSavingsListener(this));
		findViewById(R.id.img_letsgo).setOnClickListener(new PickImageListener(this));
	}

	/**
	 * Full-screen dialog that an outside touch does not close; Later only dismisses it, while the
	 * other button hands the same dialog to GrantPermissionListener.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		final Button laterButton = dialog.findViewById(R.id.btn_later);
		final Button letsDoThisButton = dialog.findViewById(R.id.btn_letdothis);

		laterButton.setOnClickListener(new DismissDialogListener(this, dialog));
		letsDoThisButton.setOnClickListener(new GrantPermissionListener(this, dialog));

		dialog.show();
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	@SuppressLint("NewApi")
	public boolean hasStoragePermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			return false;
		} else {
			return true;
		}
	}
	 @SuppressLint("InlinedApi")
	@Override
	    public void onBackPressed() {
	        try{
	        	 if(AppConfig.isAdsEnabled(getApplicationContext())) {
	 				
	 				Intent intent = new Intent(this, BackAds.class);
	 				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	 				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 				startActivity(intent);
	 			 	finish();
	 				
	 			} else {
	 				AlertDialog.Builder builder = new AlertDialog.Builder(this);
	 				builder.setMessage("Are you sure want to Exit ?");
	 				builder.setCancelable(true);
	 				builder.setPositiveButton("Yes", new ExitListener(this));
	 				builder.setNegativeButton("No", new CancelExitListener(this));
	 				AlertDialog alert = builder.create();
	 				alert.show();
	 			} 
	        }catch(Exception e){}
			
	  }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent i) {
		super.onActivityResult(requestCode, resultCode, i);
		// Cancelled picks are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				try {
					String path = i.getStringExtra("path");
					BitmapFactory.Options opts = new BitmapFactory.Options();
					// Reading only the bounds loads no pixels; a null result intent throws on
					// getStringExtra, landing in the catch, which skips the cropper.
					opts.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, opts);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				
				openCropper(Uri.parse(i.getStringExtra("path")));
				
				
				break;
			default:
				break;
			}
		}
		
	}

	/**
	 * Opens Stchphtos on the image with the screen width as picresolution and a single CROP tool
	 * title; its result comes back with request code 5, which onActivityResult sends to the
	 * default branch.
	 */
	private void openCropper(Uri uri) {
		Intent intent =  new Intent(this, Stchphtos.class);
		intent.setData(uri);
		
		intent.putExtra("picresolution", screenWidth);
		intent.putExtra("tool_title", new String[] {"CROP"});
		startActivityForResult(intent, 5);
	}
	/**
	 * Shows the interstitial if one is ready; otherwise starts a load so a later call can show it.
	 */
	final void showAd() {
		 if (interstitialAd != null && interstitialAd.isLoaded() ) {
		        interstitialAd.show();
		    } else {
		    	loadAd();
		    }
	}
	/**
	 * Sends no new request while an ad is already loaded; each request is tagged for
	 * child-directed treatment.
	 */
	final void loadAd() {
		if(!interstitialAd.isLoaded()){
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
}
