package com.ibm.baas.cordova;

import android.util.Log;

import com.ibm.mobile.services.core.IBMBaaS;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 
 * @description This Cordova plugin exposes a JavaScript API to initialize the IBM BaaS SDK
 *              from an application, using the com.ibm.mobile.services.core package
 */
public class CDVIBMBaaS extends CordovaPlugin {

	private static final String TAG = CDVIBMBaaS.class.getName();

	@Override
	public boolean execute(final String action, JSONArray args,
			final CallbackContext callbackContext) throws JSONException {

		Log.i(TAG, "Received Action " + action);

		// Action names must match the enum constant exactly, including case; any other name ends
		// in the "No Action specified" error.
		IBMBaaSAction baaSAction = IBMBaaSAction.fromString(action);

		if (baaSAction != null) {
			switch (baaSAction) {
			case initializeSDK:
				return this.initializeSDK(args, callbackContext);
			default:
				callbackContext.error("Undefined Action");
				return false;
			}
		} else {
			callbackContext.error("No Action specified");
			return false;
		}
	}

	private boolean initializeSDK(JSONArray args, CallbackContext callbackContext) {
		boolean result = false;

		// Checked first so an empty argument list gets a clear message instead of the
		// JSONException text from getString(0).
		if (args == null || args.length() == 0) {
			callbackContext.error("The application id to initialize is not specified.");
			return false;
		}

		try {
			// Get the arguments
			String applicationId = args.getString(0);

			// Initialize the SDK with the application id
			IBMBaaS.initializeSDK(cordova.getActivity(), applicationId);

			callbackContext.success();
			result = true;
		} catch (JSONException e) {
			callbackContext.error(e.getMessage());
		}

		return result;
	}

	/**
	 * Constants to identify actions
	 */
	private enum IBMBaaSAction {
		initializeSDK;

		public static IBMBaaSAction fromString(String actionName) {
			try {
				// valueOf throws on a null or unknown name; both cases are caught and turned into
				// null, so the caller handles them the same way.
				return valueOf(actionName);
			} catch (Exception e) {
				// No action defined
				return null;
			}
		}
	}
}
