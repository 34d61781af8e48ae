/*
 * Host name verifier whose verify method returns true for any host and session.
 */
package com.dortavex.rssreader;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class AllowAllHostnameVerifier implements HostnameVerifier {
	public boolean verify(String host, SSLSession session) {
		return true;
	}
}
