/*
 * Hosts a WebView with JavaScript and DOM storage enabled that loads the URL passed in the intent
 * extra "webFlowUrl". Failures go back to the caller as a cancelled result carrying an error code
 * and number. onCreate sets up the WebView and loads the URL on a fresh start. onResume checks the
 * camera permission each time, requesting it or showing a rationale when it is missing, and loads
 * the page if that is still pending. Page permission requests are granted only when their origin
 * matches the flow URL's scheme, host and port.
 */
package com.drareza.vuonboardingsdk.webFlow;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bcr.movil.R;

import com.google.android.material.snackbar.Snackbar;
import com.drareza.vuonboardingsdk.document.PermissionClickListener;

import java.util.regex.Pattern;

public class WebFlowActivity extends AppCompatActivity {

	WebView webView;

	/**
	 * True until loadWebFlowUrl has run from onCreate or checkCameraPermission; an instance
	 * recreated from saved state starts true again.
	 */
	private boolean loadPending = true;

	private void checkCameraPermission() {
		if ( ContextCompat.checkSelfPermission( this, Manifest.permission.CAMERA ) != PackageManager.PERMISSION_GRANTED ) {
			showCameraRationale();
		} else {
			if ( loadPending ) {
				loadWebFlowUrl();
				this.loadPending = false;
			}
		}
	}

	/**
	 * Uses request code 2, the only code onRequestPermissionsResult handles itself.
	 */
	private static void requestPermissions( Activity activity, String[] permissions, View webView ) {
		ActivityCompat.requestPermissions( activity, permissions, 2 );
	}

	/**
	 * Any button on the denial dialog ends the flow, and finishWithError turns the number 5 into
	 * 505.
	 */
	private void onPermissionDialogClick( DialogInterface dialog, int which ) {
		finishWithError( "CAMERA_PERMISSION_DENIED", 5 );
	}

	/**
	 * Finishes this activity with the given error and error number
	 */
	public void finishWithError( String errorCode, int errorNumber ) {
		Intent intent = new Intent();
		intent.putExtra( "errorCode", (errorCode == null) ? "USER_CANCELLED" : errorCode );
		// Caller-facing numbers are offset by 500, so cancel reports 501, an incorrect URL 502 and
		// a camera denial 505.
		intent.putExtra( "errorNumber", errorNumber + 500 );
		setResult( RESULT_CANCELED, intent );
		finish();
	}

	private void showCameraRationale() {
		String[] permissions = {Manifest.permission.CAMERA};

		// When the system reports that no rationale is needed, the request goes out directly.
		// Otherwise an indefinite snackbar is shown, and its OK action runs a
		// PermissionClickListener built with the same permission and code 2.
		if ( !ActivityCompat.shouldShowRequestPermissionRationale( this, Manifest.permission.CAMERA )) {
			ActivityCompat.requestPermissions( this, permissions, 2 );
		} else {
			PermissionClickListener acceptOperation = new PermissionClickListener( this, permissions, 2 );

			Snackbar.make( getWindow().getDecorView(), R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE )
					.setAction( R.string.ok, acceptOperation )
					.show();
		}
	}

	public static void requestCameraPermissions( Activity activity, String[] strings, View view ) {
		requestPermissions( activity, strings, view );
	}

	public void cancel() {
		finishWithError( "USER_CANCELLED", 1 );
	}

	public void loadWebFlowUrl() {
		String url = getIntent().getStringExtra( "webFlowUrl" );
		Pattern p = Patterns.WEB_URL;
		// A missing extra, or one that fails the platform WEB_URL pattern, finishes with
		// INCORRECT_URL and loads nothing.
		if ( url != null && p.matcher( url ).matches() ) {
			this.webView.loadUrl( url );
		} else {
			finishWithError( "INCORRECT_URL", 2 );
		}
	}

	private boolean isWebFlowOrigin( Uri origin ) {
		String url = getIntent().getStringExtra( "webFlowUrl" );
		if ( url == null || origin == null ) {
			return false;
		}
		Uri flowUri = Uri.parse( url );
		String scheme = flowUri.getScheme();
		String host = flowUri.getHost();
		if ( scheme == null || host == null || origin.getScheme() == null || origin.getHost() == null ) {
			return false;
		}
		return scheme.equalsIgnoreCase( origin.getScheme() )
				&& host.equalsIgnoreCase( origin.getHost() )
				&& effectivePort( flowUri ) == effectivePort( origin );
	}

	/**
	 * Returns the explicit port, else 443 for https and 80 for http, else -1. Two URIs with other
	 * schemes and no port therefore compare equal on port.
	 */
	private static int effectivePort( Uri uri ) {
		int port = uri.getPort();
		if ( port != -1 ) {
			return port;
		}
		if ( "https".equalsIgnoreCase( uri.getScheme() ) ) {
			return 443;
		}
		if ( "http".equalsIgnoreCase( uri.getScheme() ) ) {
			return 80;
		}
		return -1;
	}

	@Override
	public void onBackPressed() {
		// Back steps through the page history first, and cancels the flow only when there is no
		// page to return to.
		if ( webView.canGoBack() ) {
			webView.goBack();
		} else {
			cancel();
		}
	}

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.vu_activity_web_flow );

		this.webView = ( WebView ) findViewById( R.id.web_view );
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled( true );
		webSettings.setDomStorageEnabled( true );
		webView.setWebViewClient( new DefaultWebViewClient() );
		webView.setWebChromeClient( new WebChromeClient() {


			@Override
			public void onPermissionRequest( PermissionRequest request ) {
				// Requests from pages outside the flow's origin are denied at once. Matching ones
				// are granted for all requested resources through runOnUiThread.
				if ( !isWebFlowOrigin( request.getOrigin() ) ) {
					request.deny();
					return;
				}
				PermissionGrantRunnable r = new PermissionGrantRunnable( request );
				runOnUiThread( r );
			}
		} );

		// Prevent reload of web flow on configuration changes
		if ( savedInstanceState == null ) {
			loadWebFlowUrl();
			this.loadPending = false;
		}
	}

	@Override
	public void onRequestPermissionsResult( int requestCode, String[] strings, int[] intArray ) {
		// Other request codes go to the superclass. For code 2, an empty result array counts as a
		// denial and leads to the dialog that finishes with CAMERA_PERMISSION_DENIED. A grant
		// needs nothing here, because checkCameraPermission in onResume loads the pending URL.
		if ( requestCode != 2 ) {
			super.onRequestPermissionsResult( requestCode, strings, intArray );
		} else {
			if ( ( intArray.length == 0 ) || ( ( int ) intArray[0] != PackageManager.PERMISSION_GRANTED ) ) {
				AlertDialog.OnClickListener listener = ( dialogInterface, selectedOption ) -> onPermissionDialogClick( dialogInterface, selectedOption );
				new AlertDialog.Builder( this )
						.setTitle( R.string.app_name )
						.setMessage( R.string.no_camera_permission )
						.setPositiveButton( R.string.ok, listener ).show();
			}
		}
	}

	/**
	 * Checks runtime permissions every time the activity is resumed
	 */
	@Override
	public void onResume() {
		super.onResume();
		checkCameraPermission();
	}

	public static class DefaultWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading( WebView view, WebResourceRequest webResourceRequest ) {
			// Returning false keeps every navigation inside this WebView instead of handing links
			// to another app.
			return false;
		}
	}
}
