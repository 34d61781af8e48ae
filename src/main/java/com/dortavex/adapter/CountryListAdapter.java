package com.dortavex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

import java.util.ArrayList;

/**
 * Backs a two-level expandable list. groups holds one label per group. children holds, at the same
 * position, an ArrayList of that group's child labels.
 */
public final class CountryListAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    private String[] countryNames = {"Brazil", "Croatia", "Mexico", "Cameroon", "Spain", "Netherlands", "Cuiaba", "Chile",
        "Australia", "Colombia", "Greece", "Côte d'Ivoire",
        "Japan", "Uruguay", "Costa Rica", "England", "Italy",
        "Switzerland", "Ecuador", "France", "Honduras",
        "Argentina", "Bosnia", "Iran", "Nigeria", "Germany",
        "Portugal", "Ghana", "USA", "Belgium", "Algeria",
        "Russia", "Korea Republic"};
    private ArrayList groups;
    private ArrayList children;

    private ArrayList currentChildList;
    private LayoutInflater inflater;

    public CountryListAdapter(ArrayList groups, ArrayList children) {
        this.groups = groups;
        this.children = children;
    }

    /**
     * Must be called before the list is drawn, because both view methods inflate through this
     * inflater.
     */
    public void setup(LayoutInflater inflater, Activity act) {
        this.inflater = inflater;

    }

    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // The entry for each group position must be an ArrayList of CharSequence, with one list
        // for every group.
        currentChildList = (ArrayList) children.get(groupPosition);
        View view;
        // A recycled row from the list is reused, and a new one is inflated only when none is
        // passed in.
        if (convertView == null) {
            view = inflater.inflate(R.layout.group_child_view, null);
        } else {
            view = convertView;
        }
        TextView textview = (TextView) view.findViewById(R.id.textViewChild);

        textview.setText((CharSequence) currentChildList.get(childPosition));
        view.findViewById(R.id.childImage);

        String cName = textview.getText().toString();
        for (int i = 0; i < countryNames.length; i++) {
            if (countryNames[i].equalsIgnoreCase(cName)) {
                break;
            }
        }


        return view;
    }


    public int getChildrenCount(int groupPosition) {
        return ((ArrayList) children.get(groupPosition)).size();
    }

    public Object getGroup(int groupPosition) {
        return null;
    }


    public int getGroupCount() {
        return groups.size();
    }


    public long getGroupId(int groupPosition) {
        return 0;
    }


    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = inflater.inflate(R.layout.group_parent_view, null);
        } else {
            view = convertView;
        }
        ((CheckedTextView) view).setText((CharSequence) groups.get(groupPosition));
        ((CheckedTextView) view).setChecked(isExpanded);
        return view;
    }


    /**
     * All ids are 0, so the list cannot track rows by id across data changes.
     */
    public boolean hasStableIds() {
        return false;
    }


    /**
     * Child rows never respond to selection or clicks.
     */
    public boolean isChildSelectable(int arg0, int arg1) {
        return false;
    }


    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }


    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    private void findCountry(String cname) {

        for (int i = 0; i < countryNames.length; i++) {
            if (countryNames[i].equalsIgnoreCase(cname)) {
                break;
            }
        }
    }
}
