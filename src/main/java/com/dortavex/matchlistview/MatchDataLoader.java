/*
 * Reads the match schedule XML, preferring a copy on disk and falling back to the bundled asset.
 * Each match element is pull-parsed into a Match and appended to the static matches list that the
 * list screen reads. A match's Ranking and Point children are kept per team1 in a static table.
 * After parsing, device preferences are loaded and, when notifications are on, one alarm is set
 * for the nearest future match. loadSchedule is the public entry point, and matches stays null
 * until it has run.
 */
package com.dortavex.matchlistview;

import android.content.Context;
import android.content.res.AssetManager;

import com.dortavex.data.NameValuePair;
import com.dortavex.notification.AlarmHelper;
import com.dortavex.template.SplashScreen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MatchDataLoader
{
    /**
     * Shared across the app: null until a document starts parsing, then replaced by a fresh list
     * at each START_DOCUMENT. A reload therefore discards earlier entries rather than adding to
     * them. Matches are held in document order.
     */
    public static ArrayList   matches         = null;
    /**
     * Maps a team1 name to a NameValuePair holding that match's Ranking text as name and Point
     * text as value. A later match with the same team1 replaces the earlier entry, and because the
     * table is static, entries survive reloads.
     */
    private static Hashtable  standingsByTeam = new Hashtable();
    /**
     * Created in loadSchedule before parsing starts. scheduleNotifications uses it both to turn
     * date and time strings into milliseconds and to set the alarm.
     */
    private AlarmHelper       notifier;

    /**
     * Turns a dotted day.month.year date and a colon time into epoch milliseconds, in the device's
     * default time zone. Example: "12.04.14" and "20:00" become "12-04-14-20-00", split into five
     * parts, then "12-Apr-2014 20:00" for the formatter.
     */
    private static final void toMillis(String sdate, String stime)
    {
        long timeInMillis = 0;
        try
        {
            // Index 0 is a placeholder so month numbers 1 to 12 index their abbreviation directly.
            // Month 0 yields "Blank", which fails to parse; month 13 or more throws and is caught
            // by the outer handler.
            String months[] =
            {
                    "Blank",
                    "Jan",
                    "Feb",
                    "Mar",
                    "Apr",
                    "May",
                    "Jun",
                    "Jul",
                    "Aug",
                    "Sep",
                    "Oct",
                    "Nov",
                    "Dec",
            };
            sdate = sdate.replace('.', '-');
            stime = stime.replace(':', '-');
            String dtime = sdate + "-" + stime;
            String arr[] = dtime.split("-");
            // "20" is prefixed to the year, so the date must carry a two-digit year ("14" becomes
            // 2014). Parts past index 4 are ignored, and fewer than five parts throw.
            dtime = arr[0] + "-" + months[Integer.parseInt(arr[1])] + "-20" + arr[2] + " " + arr[3] + ":"
                + arr[4];

            // "MMM" parsing follows the device's default locale, so the English abbreviations
            // above only parse where that locale accepts them.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm");
            try
            {
                Date mDate = sdf.parse(dtime);
                timeInMillis = mDate.getTime();
            }
            catch (ParseException e1)
            {
                e1.printStackTrace();
            }
        }
        catch (Exception e)
        {
            // Catches malformed input, such as a null date, a non-numeric month or too few parts.
            // The failure is only printed.
            System.out.println("datetomillis  " + "Exception " + e);
        }
    }

    /**
     * Walks the pull-parser events with the same tag rules as the loop in loadSchedule. The
     * difference is that each finished match's date and time are converted inline, with the same
     * steps as toMillis, instead of calling it.
     */
    private void parseMatches(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        int eventType = parser.getEventType();
        Match currentMatch = null;
        NameValuePair standing = null;
        String text = "";

        while (eventType != XmlPullParser.END_DOCUMENT)
        {
            switch (eventType)
            {
                case XmlPullParser.START_DOCUMENT:
                    matches = new ArrayList();
                    break;
                case XmlPullParser.START_TAG:

                    String name = parser.getName();

                    if (name.equalsIgnoreCase("match"))
                    {
                        currentMatch = new Match();
                        standing = new NameValuePair();
                    }
                    else if (currentMatch != null)
                    {

                        if (name.equalsIgnoreCase("MatchNumber"))
                        {
                            text = parser.nextText();

                        }
                        else if (name.equalsIgnoreCase("Group"))
                        {
                            currentMatch.group = parser.nextText();

                        }
                        else if (name.equalsIgnoreCase("Date"))
                        {
                            currentMatch.date = parser.nextText();

                        }
                        else if (name.equalsIgnoreCase("Time"))
                        {
                            currentMatch.time = parser.nextText();

                        }
                        else if (name.equalsIgnoreCase("Venue"))
                        {
                            currentMatch.venue = parser.nextText();

                        }
                        else if (name.equalsIgnoreCase("MatchStatus"))
                        {
                            currentMatch.matchStatus = parser.nextText();

                        }
                        else if (name.equalsIgnoreCase("Team1"))
                        {
                            text = parser.nextText();
                            if (text.equalsIgnoreCase("Ivory Coast"))
                                text = "Côte d'Ivoire";
                            currentMatch.team1 = text;

                        }
                        else if (name.equalsIgnoreCase("Team2"))
                        {
                            text = parser.nextText();
                            if (text.equalsIgnoreCase("Ivory Coast"))
                                text = "Côte d'Ivoire";
                            currentMatch.team2 = text;

                        }
                        else if (name.equalsIgnoreCase("Ranking"))
                        {
                            text = parser.nextText();
                            standing.name = text;

                        }
                        else if (name.equalsIgnoreCase("Point"))
                        {
                            text = parser.nextText();
                            standing.value = text;
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getName().equalsIgnoreCase("match") && currentMatch != null)
                    {
                        if (standing.value.length() > 1 && standing.name.length() > 0)
                        {
                            standingsByTeam.put(currentMatch.team1, standing);
                        }
                        matches.add(currentMatch);
                        String sdate = currentMatch.date;
                        String stime = currentMatch.time;
                        long timeInMillis = 0;
                        try
                        {
                            String months[] =
                            {
                                    "Blank",
                                    "Jan",
                                    "Feb",
                                    "Mar",
                                    "Apr",
                                    "May",
                                    "Jun",
                                    "Jul",
                                    "Aug",
                                    "Sep",
                                    "Oct",
                                    "Nov",
                                    "Dec",
                            };
                            sdate = sdate.replace('.', '-');
                            stime = stime.replace(':', '-');
                            String dtime = sdate + "-" + stime;
                            String arr[] = dtime.split("-");
                            dtime = arr[0] + "-" + months[Integer.parseInt(arr[1])] + "-20" + arr[2] + " "
                                + arr[3] + ":" + arr[4];

                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm");
                            try
                            {
                                Date mDate = sdf.parse(dtime);
                                timeInMillis = mDate.getTime();
                            }
                            catch (ParseException e1)
                            {
                                e1.printStackTrace();
                            }
                        }
                        catch (Exception e)
                        {
                            System.out.println("datetomillis  " + "Exception " + e);
                        }
                    }
                    break;

            }
            eventType = parser.next();
        }
    }

    /**
     * Looks for the file named by SplashScreen.matchListFileName. When external storage is mounted
     * it looks under an SM folder there; otherwise it looks in the app's internal files directory.
     * Only one of the two locations is checked. Returns null when the file is absent or cannot be
     * opened, which makes loadSchedule fall back to the asset. The caller closes a non-null
     * stream.
     */
    private static final InputStream openScheduleStream(Context context)
    {
        InputStream in = null;
        try
        {
            String filename = SplashScreen.matchListFileName;
            File f = null;
            String path = "";
            boolean sdPresent = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
            if (sdPresent)
            {
                path = android.os.Environment.getExternalStorageDirectory().toString();
                f = new File(path + "/SM/" + filename);
            }
            else
            {
                path = context.getFilesDir().getPath();
                f = new File(path + "/" + filename);
            }
            if (f.exists())
            {
                in = new FileInputStream(f.getPath());
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        return in;
    }

    /**
     * Sets one alarm, for the earliest match strictly after the current time, and ignores matches
     * at or before now. Requires notifier and matches to be set, which loadSchedule does first.
     * Example: with now at 100 and times 50, 300, 200, index 1 is taken first, then index 2
     * replaces it because 200 < 300, so the alarm is set for 200.
     */
    private void scheduleNotifications(final Context context)
    {
        long milliSecondsFromNow;
        final int matchCount = matches.size();
        final long[] dateTimeInMills = new long[matchCount];
        Match m;

        for (int i = 0; i < matchCount; i++)
        {
            m = (Match) matches.get(i);

            // Conversion here goes through AlarmHelper.dateToMillis, so the alarm time follows
            // that helper's parsing rules.
            dateTimeInMills[i] = this.notifier.dateToMillis(m.date, m.time);

        }
        milliSecondsFromNow = System.currentTimeMillis();

        long currMatch;
        int next = -1;
        for (int i = 0; i < matchCount; i++)
        {

            currMatch = dateTimeInMills[i];
            // next < 0 accepts the first future match found. After that, only a strictly earlier
            // time replaces it, so equal times keep the lower index.
            if (currMatch > milliSecondsFromNow && (next < 0 || currMatch < dateTimeInMills[next]))
            {
                next = i;
            }
        }
        // If no match lies in the future, next stays -1 and no alarm is set.
        if (next >= 0)
        {
            m = (Match) matches.get(next);
            this.notifier.setAlarm(dateTimeInMills[next], context, m);
        }
    }

    /**
     * Opens the schedule, parses it, then loads preferences and possibly schedules an alarm, in
     * that order. An XML or I/O error is printed and ends the load early: matches keeps what was
     * added so far, and preferences and notifications are skipped. Other runtime exceptions
     * propagate to the caller. The stream is closed in every case.
     */
    public final void loadSchedule(Context context)
    {
        InputStream in = null;
        try
        {
            // create the xml pull parser
            XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = parserFactory.newPullParser();

            // load schedule from the disk
            in = openScheduleStream(context);

            // Fetch schedule from asset folder
            if (in == null)
            {
                // Reached when no disk copy exists. AssetManager.open throws IOException if the
                // asset is missing as well, and the catch below handles that.
                AssetManager assetManager = context.getApplicationContext().getAssets();
                in = assetManager.open(SplashScreen.matchListFileName);
            }
            // parse data

            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // Namespace processing is switched off before setInput. The null encoding lets the
            // parser detect it from the document.
            parser.setInput(in, null);

            // START Alarm notification scheduling
            notifier = new AlarmHelper();
            // END Alarm notification scheduling

            int eventType = parser.getEventType();
            // Parsing state: currentMatch is null until the first match start tag, so child tags
            // before it are ignored. text is scratch space reused by several branches.
            Match currentMatch = null;
            NameValuePair standing = null;
            String text = "";
            while (eventType != XmlPullParser.END_DOCUMENT)
            {
                switch (eventType)
                {
                    case XmlPullParser.START_DOCUMENT:
                        // START_DOCUMENT is the initial event, so the new list exists before any
                        // match is added.
                        matches = new ArrayList();
                        break;
                    case XmlPullParser.START_TAG:

                        String name = parser.getName();

                        // Tag names are compared ignoring case. Each match start tag begins a new
                        // Match and a new standing pair, and both are stored only at the matching
                        // end tag.
                        if (name.equalsIgnoreCase("match"))
                        {
                            currentMatch = new Match();
                            standing = new NameValuePair();
                        }
                        else if (currentMatch != null)
                        {

                            if (name.equalsIgnoreCase("MatchNumber"))
                            {
                                // nextText returns the element's text and leaves the parser on its
                                // end tag, so the loop's next() moves past that element. The match
                                // number is read into text but not stored on the Match.
                                text = parser.nextText();

                            }
                            else if (name.equalsIgnoreCase("Group"))
                            {
                                currentMatch.group = parser.nextText();

                            }
                            else if (name.equalsIgnoreCase("Date"))
                            {
                                currentMatch.date = parser.nextText();

                            }
                            else if (name.equalsIgnoreCase("Time"))
                            {
                                currentMatch.time = parser.nextText();

                            }
                            else if (name.equalsIgnoreCase("Venue"))
                            {
                                currentMatch.venue = parser.nextText();

                            }
                            else if (name.equalsIgnoreCase("MatchStatus"))
                            {
                                currentMatch.matchStatus = parser.nextText();

                            }
                            else if (name.equalsIgnoreCase("Team1"))
                            {
                                text = parser.nextText();
                                // Renamed case-insensitively, so both the team filter and the logo
                                // lookup see the spelling "Côte d'Ivoire".
                                if (text.equalsIgnoreCase("Ivory Coast"))
                                    text = "Côte d'Ivoire";
                                currentMatch.team1 = text;

                            }
                            else if (name.equalsIgnoreCase("Team2"))
                            {
                                text = parser.nextText();
                                if (text.equalsIgnoreCase("Ivory Coast"))
                                    text = "Côte d'Ivoire";
                                currentMatch.team2 = text;

                            }
                            else if (name.equalsIgnoreCase("Ranking"))
                            {
                                text = parser.nextText();
                                standing.name = text;

                            }
                            else if (name.equalsIgnoreCase("Point"))
                            {
                                text = parser.nextText();
                                standing.value = text;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Only the end of a match element finishes a match. Child end tags read
                        // through nextText are consumed there and never arrive here.
                        if (parser.getName().equalsIgnoreCase("match") && currentMatch != null)
                        {
                            // A standing is stored only when Point has at least two characters and
                            // Ranking is non-empty: a Point of "12" is kept, "8" is not. The key
                            // is team1 alone.
                            if (standing.value.length() > 1 && standing.name.length() > 0)
                            {
                                standingsByTeam.put(currentMatch.team1, standing);
                            }
                            matches.add(currentMatch);
                            // Runs after the match is added. Any date failure is caught inside
                            // toMillis, so one bad date does not stop the load.
                            toMillis(currentMatch.date, currentMatch.time);
                        }
                        break;

                }
                eventType = parser.next();
            }

            // load device preferences
            SplashScreen.loadPreferences(context);

            // schedule notifications if enabled.
            if (SplashScreen.notificationOn)
            {
                // Relies on notifier, created before parsing, and on matches, which the
                // START_DOCUMENT event sets.
                this.scheduleNotifications(context);
            }

        }
        catch (final XmlPullParserException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {

            e.printStackTrace();

        }
        finally
        {
            // Closes whichever stream was opened, disk or asset. A failure while closing is
            // ignored.
            try
            {
                if (in != null)
                    in.close();
            }
            catch (IOException e)
            {
            }
        }
    }
}
