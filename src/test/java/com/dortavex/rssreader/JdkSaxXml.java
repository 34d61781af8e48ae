package com.dortavex.rssreader;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Host shadow: Robolectric lacks the native Expat parser behind android.util.Xml.parse, so the
 * JDK's namespace-aware SAX parser reads the stream instead (set in robolectric.properties).
 */
@Implements(Xml.class)
public class JdkSaxXml {

	@Implementation
	protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler handler) throws IOException, SAXException {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Namespace-aware, so handlers get local names in the same form the Android parser
			// gives.
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(handler);
			InputSource source = new InputSource(in);
			// Xml.Encoding uses underscores and charset names use hyphens: UTF_8 becomes UTF-8,
			// ISO_8859_1 becomes ISO-8859-1.
			source.setEncoding(encoding.name().replace('_', '-'));
			reader.parse(source);
		} catch (ParserConfigurationException e) {
			// Wrapped, since parse may only throw IOException or SAXException.
			throw new SAXException(e);
		}
	}
}
