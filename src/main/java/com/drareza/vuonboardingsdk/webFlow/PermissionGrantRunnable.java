/*
 * Grants a WebView permission request for every resource it asked for, packaged as a Runnable so
 * the grant can be posted to the UI thread.
 */
package com.drareza.vuonboardingsdk.webFlow;

import android.webkit.PermissionRequest;

public final class PermissionGrantRunnable implements Runnable {

	public PermissionGrantRunnable( PermissionRequest permissionRequest ) {
		this.permissionRequest = permissionRequest;
	}

	@Override
	public final void run() {
		this.permissionRequest.grant(this.permissionRequest.getResources());
	}

	public final PermissionRequest permissionRequest;

}
