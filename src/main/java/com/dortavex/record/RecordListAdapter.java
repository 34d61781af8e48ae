/*
 * Expandable-list adapter that shows each group title as a CheckedTextView row and, under it,
 * title and value pairs read from two parallel nested lists. childTitles and childValues hold one
 * inner list per group, at the same index as groupTitles. getChildrenCount counts the titles while
 * getChildView reads both lists at the same position, so each inner value list must be at least as
 * long as its title list. The inflater has to be set before the list draws its first row, or
 * inflate fails.
 */
package com.dortavex.record;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

import java.util.ArrayList;

public final class RecordListAdapter extends BaseExpandableListAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Scratch references that getChildView reassigns on every call; they carry nothing from one
	 * row to the next.
	 */
	private ArrayList currentTitles;
	private ArrayList currentValues;
	private ArrayList groupTitles;
	private ArrayList childTitles;
	private ArrayList childValues;

	private RecordListAdapter(ArrayList groupTitles,ArrayList childTitles,ArrayList childvalues) {
		this.groupTitles = groupTitles;
		this.childTitles = childTitles;
		this.childValues = childvalues;

	}
	private void setInflater(LayoutInflater inflater, Activity activity) 
	{
		this.inflater = inflater;
	}
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent) 
	{
		// Picks this group's inner lists; for example, groupPosition 2 and childPosition 1 show
		// childTitles[2][1] beside childValues[2][1].
		this.currentTitles = (ArrayList) childTitles.get(groupPosition);
		this.currentValues = (ArrayList) childValues.get(groupPosition);
		// A recycled row is reused as it is, and only a missing one is inflated, so both text
		// views must exist in child_view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.child_view, null);
		}

		TextView txtListChild = (TextView) convertView.findViewById(R.id.textViewChild);
		TextView txtListvalue = (TextView) convertView.findViewById(R.id.textViewChildvalue);
		txtListChild.setText((CharSequence) currentTitles.get(childPosition));
		txtListvalue.setText((CharSequence) currentValues.get(childPosition));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) 
	{
		// A value list shorter than this count makes getChildView throw IndexOutOfBoundsException
		// for the extra rows.
		return ((ArrayList)childTitles.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		return groupTitles.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {

		 // The root of record_parent_view is cast to CheckedTextView directly, and its checked
		 // state mirrors whether the group is expanded.
		 if (convertView == null) {
			 convertView = inflater.inflate(R.layout.record_parent_view, null);
		}
		((CheckedTextView)convertView).setText((CharSequence) groupTitles.get(groupPosition));
		((CheckedTextView)convertView).setChecked(isExpanded);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are not stable because getGroupId and getChildId return 0 for every position.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are shown for reading only and do not take selection.
		return false;
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
	}

}
