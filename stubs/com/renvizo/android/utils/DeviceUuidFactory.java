// Stand-in for the Renvizo ad SDK's DeviceUuidFactory: md5 and sha1 of the device's ANDROID_ID.
package com.renvizo.android.utils;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.HashMap;

public class DeviceUuidFactory {

	private final String androidId;

	public DeviceUuidFactory(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		androidId = id == null ? "" : id;
	}

	public HashMap<String, String> getDeviceUuid() {
		HashMap<String, String> ids = new HashMap<String, String>();
		ids.put("md5", digest("MD5"));
		ids.put("sha1", digest("SHA-1"));
		return ids;
	}

	private String digest(String algorithm) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance(algorithm).digest(androidId.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			return "-";
		}
	}
}
