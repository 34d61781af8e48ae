/*
 * Adapts a list of Match objects to rows inflated from the schudule_adapter layout, showing both
 * teams, venue, date, time and status. Each team's logo comes from two parallel arrays, one of
 * short team codes and one of drawables, with a placeholder image for any other name.
 */
package com.dortavex.matchlistview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

import java.util.ArrayList;

public final class ScheduleAdapter extends BaseAdapter
{
    /**
     * Static and reassigned by every constructor, so all adapters share the inflater from the
     * newest activity.
     */
    private static LayoutInflater   inflater   = null;
    /**
     * Parallel to teamLogos: the code at index i uses the drawable at index i, so both arrays must
     * change together. Each has eight entries.
     */
    private String[]                teamNames  =
                                               {
                                                        "KKR",
                                                        "DD",
                                                        "RCB",
                                                        "MI",
                                                        "SRH",
                                                        "RR",
                                                        "KXIP",
                                                        "CSK"
                                               };
    private int[]                   teamLogos  =
                                               {
                                                    R.drawable.knight_riders,
                                                    R.drawable.delhi,
                                                    R.drawable.banglore,
                                                    R.drawable.mumbai,
                                                    R.drawable.sunrise,
                                                    R.drawable.rajasthan,
                                                    R.drawable.kings11,
                                                    R.drawable.chennai,

                                               };
    private Activity                activity;
    /**
     * The caller's list is stored as given, so getCount and getView follow any later change to it.
     */
    private ArrayList               matches;

    public ScheduleAdapter(Activity activity, ArrayList matches)
    {
        this.activity = activity;
        this.matches = matches;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Scans the codes in order with a case-insensitive test and uses the first hit: "csk" matches
     * index 7 and shows the chennai drawable. A name not among the eight codes, such as a full
     * team name, gets dummy_image.
     */
    private void setTeamLogo(String team, ImageView logoView)
    {
        boolean found = false;
        for (int idx = 0; idx < teamNames.length; idx++)
        {
            if (teamNames[idx].equalsIgnoreCase(team))
            {
                logoView.setImageResource(teamLogos[idx]);
                found = true;
                break;
            }

        }
        if (!found)
            logoView.setImageResource(R.drawable.dummy_image);
    }

    @Override
    public final int getCount()
    {
        return this.matches.size();
    }

    @Override
    public final Object getItem(int position)
    {
        return this.matches.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // Positions double as ids, so an id names a row slot, not a particular match.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View v = convertView;

        // A recycled row is reused as is. Every text and both logos are overwritten below, so
        // nothing from its previous match remains.
        if (convertView == null)
        {
            v = inflater.inflate(R.layout.schudule_adapter, null);
        }
        TextView teamName1, teamName2, venue, date, time, matchStatus;
        teamName1 = (TextView) v.findViewById(R.id.team1name);
        teamName2 = (TextView) v.findViewById(R.id.team2name);
        venue = (TextView) v.findViewById(R.id.venue);
        date = (TextView) v.findViewById(R.id.date);
        time = (TextView) v.findViewById(R.id.time);
        matchStatus = (TextView) v.findViewById(R.id.matchstatus);
        ImageView logoTeam1 = (ImageView) v.findViewById(R.id.team1img);
        ImageView logoTeam2 = (ImageView) v.findViewById(R.id.team2img);

        final Match match = (Match) this.matches.get(position);

        teamName1.setText(match.team1);
        teamName2.setText(match.team2);
        venue.setText(match.venue);
        date.setText(match.date);
        matchStatus.setText(match.matchStatus);
        time.setText(match.time);

        // Logos are looked up from the team1 and team2 text just set on the row.
        setTeamLogo(teamName1.getText().toString(), logoTeam1);
        setTeamLogo(teamName2.getText().toString(), logoTeam2);
        return v;
    }
}
