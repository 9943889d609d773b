package com.ibm.mobile.services.core;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the IBM BaaS SDK, which no registry serves: it only logs the application id it is given.
 */
public class IBMBaaS {

	public static void initializeSDK(Context context, String applicationId) {
		Log.i("IBMBaaS", "initializeSDK " + applicationId);
	}
}
