/*
 * Holds one RSS item's title, link, description, publication date and content, filled field by
 * field by the parser listeners. copy, copyItem and copyTo all go through copyFieldsTo, which uses
 * the setters, so the link is parsed again from its text form. Items order by their raw pubDate
 * strings in reverse text order, not by calendar date.
 */
package com.dortavex.rssreader;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Class containing data about a RSS Item
 */
public final class FeedItem implements Copyable, Comparable
{

	private String title;
	private URL linkUrl;
	private String linkText;
	private String description;
	private String pubDate;
	private String content;

	public final void setTitle(String title)
	{
		System.out.println("title = " + title);
		this.title = title;
	}

	public final String getTitle()
	{
		return title;
	}

	public final void setDescription(String description)
	{
		System.out.println("description = " + description);
		this.description = description;
	}

	public final String getDescription()
	{
		return description;
	}

	/**
	 * The raw text is kept and also parsed into a URL. Text that is not an absolute URL, such as a
	 * relative path, raises RuntimeException out of the listener, and load rethrows it, ending the
	 * whole parse.
	 */
	public final void setLink(String linkStr)
	{
		this.linkText = linkStr;
		System.out.println("link = " + linkStr);
		try
		{
			this.linkUrl = new URL(linkStr);
		}
		catch (MalformedURLException e)
		{
			throw new RuntimeException(e);
		}
	}

	public final URL getLink()
	{
		return linkUrl;
	}

	public final void setPubDate(final String pubDate)
	{
		this.pubDate = pubDate;
	}

	public final String getPubDate()
	{
		return pubDate;
	}

	private int comparePubDate(FeedItem item)
	{
		if (item == null)
		{
			return 1;
		}

		String thisPubDate = pubDate;
		String thatPubDate = item.pubDate;

		// The operands are reversed, giving descending text order. For example, if this item has
		// "B" and the other has "A", "A".compareTo("B") is negative, so this item sorts first.
		return thatPubDate.compareTo(thisPubDate);
	}

	public int compareTo(Object another)
	{
		FeedItem thatItem = (FeedItem) another;
		// A null argument makes this item compare greater, returning 1.
		if (null != another)
			return comparePubDate(thatItem);
		else
			return 1;
	}

	public Object newInstance()
	{
		return new FeedItem();
	}

	private void copyFieldsTo(FeedItem target)
	{

		target.setTitle(this.title);
		target.setDescription(this.description);
		// A missing link is cleared directly rather than passed to setLink, which would try to
		// parse it as a URL.
		if (this.linkUrl != null)
			target.setLink(this.linkUrl.toExternalForm());
		else
			target.linkUrl = null;
		target.setPubDate(this.pubDate);
		target.setContent(this.content);
	}

	public final void setContent(String content)
	{
		System.out.println("content = " + content);
		this.content = content;
	}

	private String getContent()
	{
		return content;
	}

	public void copyTo(Object copyTo)
	{
		copyFieldsTo((FeedItem) copyTo);
	}

	private static FeedItem createEmpty()
	{
		return new FeedItem();
	}

	private void setLinkText(String linkText)
	{
		this.linkText = linkText;
	}

	private String getLinkText()
	{
		return linkText;
	}

	public Object copy()
	{
		return copyItem();
	}

	public FeedItem copyItem()
	{
		FeedItem item = new FeedItem();
		copyFieldsTo(item);
		return item;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Delegates to Object.equals, so equality stays object identity even when two items hold
		// the same fields.
		return super.equals(obj);
	}
}
