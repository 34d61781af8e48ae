/*
 * Fills each cell of the menu grid with a MenuItem's label and icon. A newly inflated row stores
 * its two child views in a ViewHolder tag, and a recycled row reads them back from that tag, so
 * lookups happen once per row. The context must be an Activity, because its layout inflater is
 * used.
 */
package com.dortavex.mainmenu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

import java.util.ArrayList;

public final class MenuGridAdapter extends ArrayAdapter
{
	private Context context;
	private ArrayList items = new ArrayList();

	private int layoutId = R.layout.row_grid;

	public MenuGridAdapter(Context context, int layoutId, ArrayList items)
	{
		// The list given here is the same one kept in items, so the ArrayAdapter count and the
		// lookups in getView use one list.
		super(context, R.layout.row_grid, items);
		this.context = context;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		View row = convertView;
		ViewHolder holder;
		if (row == null)
		{

			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			// Passing the parent with attach set to false applies the grid's layout params without
			// adding the row twice.
			row = inflater.inflate(layoutId, parent, false);

			holder = new ViewHolder();
			holder.textView = (TextView) row.findViewById(R.id.item_text);
			holder.imageView = (ImageView) row.findViewById(R.id.item_image);

			row.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) row.getTag();
		}

		// Every entry must be a MenuItem; any other type fails this cast.
		MenuItem item = (MenuItem) items.get(position);

		holder.textView.setText(item.getLabel());
		holder.imageView.setImageBitmap(item.getIcon());

		return row;

	}
	
}
