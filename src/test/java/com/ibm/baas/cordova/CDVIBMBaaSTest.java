/*
 * Drives the CDVIBMBaaS plugin through a real Cordova PluginManager under Robolectric and captures
 * the first PluginResult it sends back. It then checks that a successful initializeSDK call logs
 * the given id under the "IBMBaaS" tag, and that empty arguments or another action return the
 * expected error messages.
 */
package com.ibm.baas.cordova;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;

import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CDVIBMBaaSTest {

	private PluginResult result;

	// The first result for a callback is the one the app sees
	private PluginResult exec(String action, String rawArgs) {
		// Resetting matters because the override only fills a null field, so a result from an
		// earlier call would otherwise be returned.
		result = null;
		CordovaWebViewImpl webView = new CordovaWebViewImpl(null) {
			@Override
			public void sendPluginResult(PluginResult r, String callbackId) {
				if (result == null) {
					result = r;
				}
			}
		};
		new PluginManager(webView, new CordovaInterfaceImpl(Robolectric.setupActivity(Activity.class)),
				Arrays.asList(new PluginEntry("IBMBaaS", CDVIBMBaaS.class.getName(), false)))
				.exec("IBMBaaS", action, "IBMBaaS1", rawArgs);
		return result;
	}

	@Test
	public void initializeSDKHandsTheIdToTheSDK() {
		// getStatus returns an int, so the enum is compared by its ordinal.
		assertEquals(PluginResult.Status.OK.ordinal(), exec("initializeSDK", "[\"app-42\"]").getStatus());
		assertEquals("initializeSDK app-42", ShadowLog.getLogsForTag("IBMBaaS").get(0).msg);
	}

	@Test
	public void errorPathsAnswerTheirMessages() {
		assertEquals("The application id to initialize is not specified.", exec("initializeSDK", "[]").getStrMessage());
		assertEquals("No Action specified", exec("initialize", "[]").getStrMessage());
	}
}
