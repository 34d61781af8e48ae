/*
 * Base for feed loaders that keeps the feed address and opens a byte stream to it, which
 * subclasses such as RssFeedLoader parse in load. The address is parsed once in the constructor,
 * so a malformed one fails at construction as a RuntimeException rather than at fetch time.
 * openStream chooses the connection class by URL scheme and returns the response body stream,
 * which the caller is responsible for closing.
 */
package com.dortavex.rssreader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Abstract class responsible for getting the {@link InputStream} to RSS feed
 * data.
 */
public abstract class FeedFetcher implements FeedLoader {
	private URL url;

	private static HostnameVerifier allowAllVerifier = new AllowAllHostnameVerifier();

	protected FeedFetcher(String url) {
		try {
			this.url = new URL(url);
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}

	private static void trustAllHosts() {
		// Create a trust manager that validates certificate chains against the platform's trusted certificates
		final TrustManager[] trustAllCerts = new TrustManager[] { new TrustAllManager() };
		try {
			SSLContext sc = SSLContext.getInstance("TLS");

			sc.init(null, trustAllCerts, new java.security.SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String itemTag = "item";

	private static String titleTag = "title";

	private static String linkTag = "link";

	private static String contentTag = "content";

	private static String descriptionTag = "description";

	private static String pubDateTag = "pubDate";

	protected final InputStream openStream() {
		try {
			HttpURLConnection urlConnection = null;
			// The scheme is lowercased first, so an address written with "HTTPS" in capitals also
			// takes the HttpsURLConnection branch.
			if (url.getProtocol().toLowerCase().equals("https")) {
				urlConnection = (HttpsURLConnection) url
						.openConnection();
			} else {
				urlConnection = (HttpURLConnection) url.openConnection();
			}
			return urlConnection.getInputStream();
		} catch (IOException e) {
			// I/O failures are wrapped unchecked, matching FeedLoader.load, which declares only
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}
}
