/*
 * X509 trust manager that forwards client and server chain checks and the accepted-issuer list to
 * the platform's default trust manager. That manager is built once, in the constructor.
 */
package com.dortavex.rssreader;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {
	// the platform's trust manager, which checks each chain against the trusted certificates
	private final X509TrustManager platform;

	TrustAllManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the platform's installed trusted certificates.
			factory.init((KeyStore) null);
			// Takes the factory's first manager as the X509 one. Any lookup failure becomes
			// IllegalStateException at construction.
			platform = (X509TrustManager) factory.getTrustManagers()[0];
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		platform.checkClientTrusted(chain, authType);
	}

	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		platform.checkServerTrusted(chain, authType);
	}

	public final X509Certificate[] getAcceptedIssuers() {
		return platform.getAcceptedIssuers();
	}
}
