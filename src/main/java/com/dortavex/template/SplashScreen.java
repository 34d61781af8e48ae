/*
 * Runs at launch. It copies the bundled match list, point table and caps files to storage, loads
 * the schedule, and opens MenuActivity after a delay. Its static fields hold the preferences, the
 * ad height and the current instance, which the other screens read. Within a fixed window of the
 * calendar it may start SessionCheckTask on a background thread to refresh the data files, and it
 * stores the check time so the next check waits twelve hours.
 */
package com.dortavex.template;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.WindowManager;

import com.dortavex.ads.AdController;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.matchlistview.MatchDataLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

public class SplashScreen extends Activity {

	/**
	 * Milliseconds to wait before MenuLaunchRunnable runs.
	 */
	private static int splashDelay = 3000;
    public static int version;
    public static long lastCheckedTime;
    /**
     * Twelve hours in milliseconds: 12*60*60*1000 = 43,200,000.
     */
    private long updateInterval = 12*60*60*1000; 
    private String versionUrl = "http://cricket-feed.example/Android/IPL_2014_version.txt";
    /**
     * Checks start only while this equals VALIDSESSION, ignoring case; SessionCheckTask can store
     * NOTVALIDSESSION instead.
     */
    public static String session="VALIDSESSION";
    String matchListUrl = "http://cricket-feed.example/Android/IPL_2014_matchlist.xml";
    String capsUrl="http://cricket-feed.example/Android/IPL_2014_Caps.xml";
    String pointTableUrl="http://cricket-feed.example/Android/IPL_2014_PointTable.xml";
    public static boolean notificationOn=true; 
    public static SplashScreen instance;
    /**
     * Set in onCreate only inside the calendar window; SessionCheckTask stores it as the check
     * time.
     */
    long now;
    public static String matchListFileName = "IPL_2014_matchlist.xml";
    public static String pointTableFileName = "IPL_2014_PointTable.xml";
    public static String capsFileName="IPL_2014_Caps.xml";
    public static AdController adManager;
	public static int adHeight = 80;
    
    /**
     * Returns the first line read from versionUrl, or an empty string if the URL is malformed or
     * reading fails. readLine returns null when the response has no line at all.
     */
    final String fetchRemoteVersion() {
        String versionString = "";
        try {
            URL url = new URL(versionUrl);

            BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
            versionString = reader.readLine();
            reader.close();

        } catch (MalformedURLException mue) {
        } catch (IOException ioe) {
        }

        return versionString;
    }
    
    /**
     * Fills the static fields from the IPL_2014 file, using 1, 0, VALIDSESSION and true when a key
     * is absent. Key names, including lastChekedTime as spelled, must match savePreferences. Any
     * exception is swallowed, which leaves the fields as they were.
     */
    public static void loadPreferences(Context context) {
        try {
            SharedPreferences prefs =
                    context.getSharedPreferences("IPL_2014", MODE_PRIVATE);
            version = prefs.getInt("Version", 1);
            lastCheckedTime = prefs.getLong("lastChekedTime", 0);
            session = prefs.getString("ValidSession", "VALIDSESSION");
            notificationOn = prefs.getBoolean("notificationOn", true);
        } catch (Exception ioe) {
        }
    }

    /**
     * Writes all four keys at once, so callers pass the current values for any keys they mean to
     * keep. The parameters shadow the static fields, and this method leaves those fields
     * unchanged. Exceptions are swallowed.
     */
    public static void savePreferences(Context context, int version,
            long lastCheckedTime,String session,boolean notificationOn) {
        try {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences("IPL_2014", MODE_PRIVATE).edit();
            editor.putInt("Version", version);
            editor.putLong("lastChekedTime", lastCheckedTime);
            editor.putString("ValidSession", session);
            editor.putBoolean("notificationOn", notificationOn);
            editor.commit();
        } catch (Exception ioe) {
        }

    }
    
    private static void copyStream(InputStream input, OutputStream output)
	       throws IOException {
	    byte[] buffer = new byte[1024]; // Adjust if you want
	    int bytesRead;
	    // Only bytesRead bytes of each 1024-byte chunk are written, so a short last read adds no
	    // stale bytes.
	    while ((bytesRead = input.read(buffer)) != -1) {
	        output.write(buffer, 0, bytesRead);
	    }
	}
    
    /**
     * Copies a bundled asset into SM under external storage when that is mounted, and otherwise
     * into the app's files directory. The copy happens only if no file of that name is there yet,
     * so a file already present, such as one written by downloadFile, is kept. Any failure is
     * swallowed.
     */
    private void copyAssetToStorage(String fileName){
    	AssetManager asset=getAssets();
    	System.out.println("File name => " +fileName);
    	InputStream fileFromAsset = null;
		try {
			fileFromAsset = asset.open(fileName);
	    	 
	    	 Boolean externalDirectoryAvailable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	    	 if(externalDirectoryAvailable) {
	    	     String appDirectoryString = Environment.getExternalStorageDirectory().toString();
		         File smDir = new File(appDirectoryString + "/SM");
		        
		         if (!smDir.exists()) {
		        	 smDir.mkdir();
				}
		        
		         File storedFile = new File(appDirectoryString + "/SM/"+fileName);
		         if (!storedFile.exists()) { 
		        	 OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/SM/"+fileName);
		 	         try {
		 	         copyStream(fileFromAsset, output);
		 	         fileFromAsset.close();
			         output.flush();
		 	         } finally {
			         output.close();
		 	         }
				}
	    	 }else{//for mobile application storage
	    		 String appDirectory = this.getApplicationContext().getFilesDir().getPath();
	    		 File smDir = new File(appDirectory + "/");
	    		 if (!smDir.exists()) {
	    			 smDir.mkdir();
	    		 }
	    		 
	    		 File storedFile = new File(appDirectory + "/"+fileName);
			        if (!storedFile.exists()) {
			        
			        	OutputStream output = new FileOutputStream(storedFile.getPath());
			        	 try {
			        	 copyStream(fileFromAsset, output);
			        	 fileFromAsset.close();
			        	 output.flush();
			        	 } finally {
			        	 output.close();
			        	 }
					}
			        
	    	 }
		} catch (Exception e) {
			
		} finally {
			// the asset is opened even when the stored copy exists already
			try {
				if (fileFromAsset != null)
					fileFromAsset.close();
			} catch (IOException e) {
			}
		}
    }
    
    
    
	/**
	 * Fetches url with GET and overwrites filename in the directory that copyAssetToStorage uses,
	 * chosen the same way by whether external storage is mounted. Failures are printed and not
	 * rethrown.
	 */
	void downloadFile(String url, String filename) {
        try {
            URL urlObj = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) 
            urlObj.openConnection();
            conn.setRequestMethod("GET");
            conn.connect();

            String appDirectory="";
            File smDir;
			Boolean externalDirectoryAvailable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
			if(externalDirectoryAvailable){
        		appDirectory = Environment.getExternalStorageDirectory().toString();
        		 smDir = new File(appDirectory + "/SM");	
        	}
        	else{
        		appDirectory = this.getApplicationContext().getFilesDir().getPath();
        		 smDir = new File(appDirectory + "/");	
        	}
			
	        if (!smDir.exists()) {
	        	smDir.mkdir();
			}
	        File downloadFile ;
	        if(externalDirectoryAvailable)
	        	 downloadFile = new File(appDirectory + "/SM/"+filename);
	        else
	        	 downloadFile = new File(appDirectory + "/"+filename);
	        
	        // ask for the data before the stored copy is opened for writing, so a failed request leaves it as it was
            InputStream inputStream = conn.getInputStream();
	        FileOutputStream fos = new FileOutputStream(downloadFile);
            try {
            byte[] buffer = new byte[1024];
            int bufferLength = 0;
            while ( (bufferLength = inputStream.read(buffer)) > 0 ) 
            {
				fos.write(buffer, 0, bufferLength);
            }
            } finally {
			fos.close();                 
			inputStream.close();
			conn.disconnect();
            }

        } catch (MalformedURLException mue) {
            mue.printStackTrace();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
    
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		instance = this;

		float scale = getResources().getDisplayMetrics().density;
		// 51 dp converted to pixels and truncated: density 1.5 gives 76, and density 2.0 gives
		// 102.
		adHeight=(int) (scale * 51.0f);
		
		adManager = new AdController(this);
		
		// Each copy is skipped when a file of that name is already stored, so downloaded data
		// survives restarts.
		copyAssetToStorage(matchListFileName);
		copyAssetToStorage(pointTableFileName);
		copyAssetToStorage(capsFileName);		
		new MatchDataLoader().loadSchedule(this);
		
	// Posted to the main thread; after 3000 ms MenuLaunchRunnable starts MenuActivity and finishes
	// this screen, whatever the update check below does.
	new	Handler().postDelayed(new	MenuLaunchRunnable(this), splashDelay);

        Calendar cal = Calendar.getInstance();
        int month=cal.get(Calendar.MONTH);
        int year=cal.get(Calendar.YEAR);        
        int hour=cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        // Calendar months count from zero, so month>2&&month<5 admits only indexes 3 and 4, the
        // fourth and fifth months, of a single year.
        if(year==2014&&month>2&&month<5){
             now = System.currentTimeMillis();
            loadPreferences(getApplicationContext());
            // Between 23:41 and 00:59 a check is forced by zeroing lastCheckedTime. At 23:50 the
            // limit is (50-40) minutes, 600,000 ms, so a check made before 23:40 is zeroed. At
            // 00:15 the limit is 15 minutes, so a check made before midnight is zeroed. A zero
            // time always exceeds updateInterval below.
            if(hour==23&&minute>40||hour==0){
            	if(hour==23){
            		if(now-lastCheckedTime>(minute-40)*60*1000){
            			lastCheckedTime = 0;
            		}
            	}
            	if(hour==0){
            		if(now-lastCheckedTime>minute*60*1000){
            			lastCheckedTime = 0;
            		}
            	}
            } 
            // Starts a check only when more than updateInterval has passed and the session is
            // still valid. The check time is stored at once, so a relaunch within twelve hours
            // does not start a second check. SessionCheckTask stores the same time again.
            if((now - lastCheckedTime > updateInterval)&&(session.equalsIgnoreCase("VALIDSESSION"))){
                Thread checkUpdateThread = new Thread(new SessionCheckTask(this));
                checkUpdateThread.start();
                savePreferences(getApplicationContext(), version,
                			now,session,notificationOn);                                
            }
        }
        
        
	}
	

}
