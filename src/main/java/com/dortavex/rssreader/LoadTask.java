/*
 * Runs the loader's load on a background thread, then hands the callback either the items or the
 * caught exception on the UI thread. The two phases share the error and items fields. Nothing is
 * reported when the loader has no callback.
 */
package com.dortavex.rssreader;

import android.os.AsyncTask;

import java.util.List;

final class LoadTask extends AsyncTask {
	private RssFeedLoader loader;
	Exception error;

	List items;

	LoadTask(RssFeedLoader rssFeedLoader) {
		super();
		this.loader = rssFeedLoader;
	}

	protected final Object doInBackground(Object... params) {
		try
		{
			items = loader.load();
		}
		catch (Exception error)
		{
			this.error = error;
		}
		return null;
	}

	protected final void onPostExecute(Object result) {
		if (error != null)
		{
			if (loader.callback != null)
				loader.callback.showError(error);
		}
		else
		{
			if (loader.callback != null)
				loader.callback.showItems(items);

		}
	}
}
