/*
 * Gathers device, network, app and location details once, when the single instance is first
 * created, and then serves ad loads for many views. For each load it builds a URL-encoded form
 * body and POSTs it from a background thread, returning the response text or an error message to
 * the view through setResult. Loads are tracked per sender in a map. Starting a new load for the
 * same sender cancels the old one, and a finished thread removes its entry only if that entry is
 * still its own. A test mode replaces the network call with preset content, and impressions are
 * separate GET requests sent on their own threads.
 */
package com.renvizo.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebView;

import com.renvizo.android.utils.DeviceUuidFactory;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Manager for notification of specific content.
 *
 */
public class ContentManager{
    public String mAdunit;
	static final String TAG="ContentManager";
    BaseAdViewCore mBaseAdViewCore;
	/**
	 * Created lazily by getInstance and then reused for the life of the process.
	 */
	private static ContentManager instance;
	private static final String INSTALLATION = "INSTALLATION";
	private boolean mNoAdsNoShow;
	private long mRefreshTime;
	private RenviZoUserProfile mUserProfile;
    private String mAdUnit;
    private String mAdTypeForInerstitial;
    private String mSiteId = "-";
    private boolean mTestMode;
    private RenviZoAdListener mListener;
    private String mDevBrand = "-";
    private String mDevModel = "-";
    private String mDevManu = "-";
    private String mDevProduct = "-";
    private String mDevAndroidRelVer = "-";
    private String mDevScreenSize = "-";
    private String mDevCarrier = "-";
    private String mDevCarrierMCC = "-";
    private String mDevCarrierMNC = "-";
    /**
     * Stays "-" unless init detects roaming; getPostData sends the roaming flag only when this is
     * "true".
     */
    private String mDevCarrierRoam = "-";
    private String mDevPhoneType = "-";
    /**
     * Connection code from getNetworkConnectionType, left at 0 when init finds no connected
     * network.
     */
    private int mPhoneConnectionType = 0;

    /**
     * Filled in init from the map returned by DeviceUuidFactory under the keys "md5" and "sha1".
     */
    private String mDeviceID_md5 = "-";
    private String mDeviceID_sha1 = "-";
    private String mUserAgent = "-";

    //for MRAID 
    private String testAdContent;
    /**
     * Set by setAdForTesting; while true, ContentThread delivers testAdContent instead of
     * contacting the server.
     */
    private boolean isMRAIDTesting = false;
    
    private String mLocale = "-";
    private String mAppVersion = "-";
    private String mAppPackage = "-";
    private String mAppName = "-";
    /**
     * May be null after init, for example with no active network; getPostData then leaves out
     * devConType.
     */
    private String mDevConType = "-";
    /**
     * May be null after init when no last location is available; getPostData then leaves out loc.
     */
    private String mLocCoord = "-";
    private static boolean isSimAvailable;
    
    /**
     * Class to keep async impressions after fail
     *
     */
    class AsyncImpression{
    	public int counter = 0;
    	public String uri;
    };
    
    private String autoDetectParameters = "";
    /**
     * Taken from the WebView settings in the constructor; init copies it into mUserAgent, which is
     * sent as ua.
     */
    private String userAgent  = "";
    
    /**
     * Class to keep parameters of request associated with sender event source
     *
     */
    private class ContentParameters{
    	public BaseAdViewCore sender;
    	public String siteId;
    	public String adUnit;
    	public RenviZoUserProfile userProfile;
    	public boolean testMode;
    	public String campaignId;
    	public String getRefURLFromWebView;
    	public String forwardedIP;
    	private String adtype;
        public int strictAdUnit;
    	private String kind;
    	public String intsType;
    	public int sdkUse;
    	ContentThread cTh; 
    }
    
    /**
     * Maps each view to its current load. It is only read or changed inside this manager's
     * synchronized methods.
     */
    private HashMap<BaseAdViewCore, ContentParameters> senderParameters = new HashMap<BaseAdViewCore, ContentParameters>(); 
    
    private String id = null;
	private Context context;
    private boolean useSystemDeviceId = false;
    private String mCarrierMCC = "-";
    private String mCarrierMNC = "-";
    private String mPlugin = "-";

	//private constructor
	private ContentManager(WebView iWebView){
		userAgent = iWebView.getSettings().getUserAgentString();
		// Keeps the application context rather than the view's context, so the long-lived
		// singleton does not hold on to the view's context.
		context = iWebView.getContext().getApplicationContext();
		init();
	}


	/**
	 * Not synchronized. The WebView argument is used only on the first call, and later calls
	 * ignore it.
	 */
	public static ContentManager getInstance(WebView iWebView){
		if(instance==null){
			instance = new ContentManager(iWebView);
		}
		return instance;
	}
    
    /**
     * Blocking GET on the calling thread with a new client each time; returns true only for status
     * 200, any exception gives false, and the client's connection manager is shut down in every
     * case.
     */
    public boolean sendImpr(String iUri){
    	boolean res = false;
		DefaultHttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(iUri);
		try{
			HttpResponse r = client.execute(get);
			if(r.getStatusLine().getStatusCode()==200) res = true;
		}catch(Exception E){
			//nothing to do
		}finally{
			client.getConnectionManager().shutdown();
		}
		return res;
    }
    
    public String getAutoDetectParameters(){
    	return autoDetectParameters;
    }
    
    public String getUserAgent(){
    	return userAgent;
    }
	
	public static boolean isSimAvailable(){
    	return isSimAvailable;
    }
    
    /**
     * Starts one new thread per call with no retry; if sendImpr returns false, the failure is
     * written to the given AdLog.
     */
    public void sendImpression(final String iUri, final AdLog iAdlog){   	
    	Thread th = new Thread() {
    		@Override
    		public void run() {
    			if(!sendImpr(iUri)){
    				iAdlog.log(1, 2, "Impression is not sent", iUri);
    			}
    		}
    	};
    	th.start();
    }
	
	/**
	 * Starts thread to load content
	 * @param sender - object to which set content
	 * @param siteId - site identifier
	 * @param adUnit - Ad Unit
	 * @param userProfile - profile of user
	 * @param testMode - flag of test mode
	 * @param campaignId - campaign id for targeting
	 */
	public synchronized void startLoadContent(BaseAdViewCore sender, String siteId, String adUnit,
								 RenviZoUserProfile userProfile, boolean testMode, 
								 String campaignId,String App_Ad_Type, String Ad_Type,
								 int SdkUseType, int Strict_Ad_UnitType,String Ad_Kind,String getRefURL,String xForwarededIP){
		
		
		// Replacing a load for the same view nulls the old parameters' sender and cancels them, so
		// the old result never reaches the view.
		if(senderParameters.containsKey(sender)){
			stopLoadContent(sender);
		}
		ContentParameters mContentParameters = new ContentParameters();
		mContentParameters.sender = sender;
		mContentParameters.siteId = siteId;
		mContentParameters.adUnit = adUnit;
		mContentParameters.userProfile = userProfile;
		mContentParameters.testMode = testMode;
		mContentParameters.campaignId = campaignId;
		mContentParameters.adtype = Ad_Type;
		mContentParameters.kind = Ad_Kind;
		mContentParameters.strictAdUnit = Strict_Ad_UnitType;
		mContentParameters.sdkUse = SdkUseType;
		mContentParameters.intsType = App_Ad_Type;
		mContentParameters.getRefURLFromWebView = getRefURL;
		mContentParameters.forwardedIP = xForwarededIP;
		// The thread and its parameters refer to each other: parameters.cTh lets stopLoadContent
		// cancel it, and the thread reports back through stopOwnLoadContent(parameters).
		ContentThread cTh = new ContentThread(mContentParameters);
		mContentParameters.cTh = cTh;
		// Registered before start; the thread's own stopOwnLoadContent cannot run until this
		// synchronized method returns.
		senderParameters.put(sender, mContentParameters);
		cTh.setName("[ContentManager] LoadContent");
		cTh.start();		
	}
	
	/**
	 * Stops processing thread
	 * @param sender - event source to stop processing
	 */
	public synchronized void stopLoadContent(BaseAdViewCore sender){
		// Does not interrupt the thread, so its HTTP request keeps running. The thread checks
		// sender for null before calling setResult, and nulling it suppresses delivery.
		if(senderParameters.containsKey(sender)){
			senderParameters.get(sender).sender = null;
			senderParameters.get(sender).cTh.cancel();
			senderParameters.remove(sender);
		}
	}
	
	/**
	 * Stops the load of these parameters, unless a newer load for their sender has taken its place
	 * @param parameters - parameters of the finished load
	 */
	private synchronized void stopOwnLoadContent(ContentParameters parameters){
		// Compares by identity. Example: view A starts load P1, then restarts with P2; when P1's
		// thread finishes, the map holds P2 for A, so P2 is left alone. If P1 was already stopped,
		// its sender is null, get(null) returns null, and nothing happens.
		if(senderParameters.get(parameters.sender)==parameters){
			stopLoadContent(parameters.sender);
		}
	}

	/**
	 * Creates string with POST parameters 
	 * @param param - object with request parameters
	 * @return - string
	 */
	private String getPostData(ContentParameters param)
	{
		// The body is a series of &key=value pairs that begins with a leading '&'. For example,
		// siteId "42" with a null adUnit and no test mode starts
		// "&pazid=42&reqType=app&sdk=AdqAndroid2.5&ua=…". Any exception, such as URLEncoder.encode
		// given a null siteId, adtype or intsType, stops appending, and the text built so far is
		// returned.
		StringBuffer mStringBuffer = new StringBuffer();
		try {
			mStringBuffer.append("&pazid="+URLEncoder.encode(param.siteId,"UTF-8"));
			if(param.adUnit!=null ){
				mStringBuffer.append("&adunit="+URLEncoder.encode(param.adUnit.toString(),"UTF-8"));
			}
			if(param.testMode){
				mStringBuffer.append("&test="+"true");
			}
			if(param.campaignId!=null){
				mStringBuffer.append("&cid="+URLEncoder.encode(param.campaignId,"UTF-8"));
			}
			mStringBuffer.append("&reqType="+"app"+"&sdk="+URLEncoder.encode("AdqAndroid2.5","UTF-8"));
			mStringBuffer.append("&ua="+URLEncoder.encode(mUserAgent,"UTF-8"));
			mStringBuffer.append("&hwid:md5="+URLEncoder.encode(mDeviceID_md5,"UTF-8"));
			mStringBuffer.append("&hwid:sha1="+URLEncoder.encode(mDeviceID_sha1,"UTF-8"));
			mStringBuffer.append("&devModel="+URLEncoder.encode(mDevModel,"UTF-8"));
			mStringBuffer.append("&devBrand="+URLEncoder.encode(mDevBrand,"UTF-8"));
			mStringBuffer.append("&mcc="+URLEncoder.encode(mCarrierMCC,"UTF-8"));
			mStringBuffer.append("&mnc="+URLEncoder.encode(mCarrierMNC,"UTF-8"));
			mStringBuffer.append("&devPhoneType="+URLEncoder.encode(mDevPhoneType,"UTF-8"));
			mStringBuffer.append("&devCarrier="+URLEncoder.encode(mDevCarrier,"UTF-8"));
			mStringBuffer.append("&devCarrierMCC="+URLEncoder.encode(mDevCarrierMCC,"UTF-8"));
			// Roaming is sent only when detected, so its absence means not roaming.
			if(mDevCarrierRoam.equals("true")) //no text means no roaming
			{
				mStringBuffer.append("&devCarrierRoam="+URLEncoder.encode(mDevCarrierRoam,"UTF-8"));
			}
			mStringBuffer.append("&ct="+URLEncoder.encode(String.valueOf(mPhoneConnectionType),"UTF-8"));
			mStringBuffer.append("&devCarrierMNC="+URLEncoder.encode(mDevCarrierMNC,"UTF-8"));
			
			mStringBuffer.append("&devVer="+URLEncoder.encode(mDevAndroidRelVer,"UTF-8"));
			mStringBuffer.append("&devManu="+URLEncoder.encode(mDevManu,"UTF-8"));
			mStringBuffer.append("&devProd="+URLEncoder.encode(mDevProduct,"UTF-8"));
			mStringBuffer.append("&devSize="+URLEncoder.encode(mDevScreenSize,"UTF-8"));
			if (mDevConType != null)
			{
				mStringBuffer.append("&devConType="+URLEncoder.encode(mDevConType,"UTF-8"));
			}
			mStringBuffer.append("&plugin="+URLEncoder.encode(mPlugin,"UTF-8"));
			mStringBuffer.append("&appPackage="+URLEncoder.encode(mAppPackage,"UTF-8"));
			mStringBuffer.append("&appName="+URLEncoder.encode(mAppName,"UTF-8"));
			mStringBuffer.append("&appVer="+URLEncoder.encode(mAppVersion,"UTF-8"));
			mStringBuffer.append("&locale="+URLEncoder.encode(mLocale,"UTF-8"));
			mStringBuffer.append("&sdktype="+URLEncoder.encode(String.valueOf(param.sdkUse),"UTF-8"));
			mStringBuffer.append("&adtype="+URLEncoder.encode(param.adtype,"UTF-8"));
			if(param.kind!=null)
			{
				mStringBuffer.append("&kind="+URLEncoder.encode(param.kind,"UTF-8"));
			}
			// strict_adunit is sent only when kind is "app", compared without regard to case.
			if(param.kind!=null && param.kind.equalsIgnoreCase("app"))
			{
				mStringBuffer.append("&strict_adunit="+URLEncoder.encode(String.valueOf(param.strictAdUnit),"UTF-8"));
			}
			mStringBuffer.append("&intstype="+URLEncoder.encode(param.intsType,"UTF-8"));
			if (mLocCoord != null)
			{
				mStringBuffer.append("&loc="+URLEncoder.encode(mLocCoord,"UTF-8"));
			}
			// Profile numbers are sent only when positive and strings only when non-null; keywords
			// go out under the key tags.
			RenviZoUserProfile mUserProfile = param.userProfile;
			if (mUserProfile != null)
			{
				if(mUserProfile.age()>0){
					// Numeric values need no URL encoding.
					mStringBuffer.append("&age="+mUserProfile.age());
				}
				if(mUserProfile.state()!=null){
					mStringBuffer.append("&state="+URLEncoder.encode(mUserProfile.state(),"UTF-8"));
				}
				if(mUserProfile.city()!=null){
					mStringBuffer.append("&city="+URLEncoder.encode(mUserProfile.city(),"UTF-8"));
				}
				if(mUserProfile.dateOfBirth()!=null){
					mStringBuffer.append("&dob="+URLEncoder.encode(mUserProfile.dateOfBirth(),"UTF-8"));
				}
				if(mUserProfile.income()>0){
					mStringBuffer.append("&income="+mUserProfile.income());
				}
				if(mUserProfile.gender()!=null){
					mStringBuffer.append("&gender="+URLEncoder.encode(mUserProfile.gender(),"UTF-8"));
				}
				if(mUserProfile.interests()!=null){
					mStringBuffer.append("&interests="+URLEncoder.encode(mUserProfile.interests(),"UTF-8"));
				}
				if(mUserProfile.keywords()!=null){
					mStringBuffer.append("&tags="+URLEncoder.encode(mUserProfile.keywords(),"UTF-8"));
				}
				if(mUserProfile.postalCode()!=null){
					mStringBuffer.append("&zip="+URLEncoder.encode(mUserProfile.postalCode(),"UTF-8"));
				}
			}
	
		} catch (Exception E){
	    	E.printStackTrace();	
		}
		return mStringBuffer.toString();
	}

	
	/**
	 * Get type of connection to the internet
	 * @param type - Type of connection
	 * @param subType - Subtype of connection
	 * @return int code of connection type
	 */
	 private int getNetworkConnectionType(int type, int subType)
	 {
		 // The starting value 4 survives only for the 2G-class mobile subtypes, which break
		 // without assigning. Traced cases: Wi-Fi gives 2; mobile with EDGE gives 4, HSPA gives 5
		 // and LTE gives 6; any other mobile subtype gives 3; Ethernet gives 1; anything else
		 // gives 0.
		 int NETWORK_CONNECTION_TYPE = 4;
		 if (type == ConnectivityManager.TYPE_WIFI)
		 {
		 	NETWORK_CONNECTION_TYPE = 2;
		 }
		 else if (type == ConnectivityManager.TYPE_MOBILE)
		 {
		 	switch (subType)
		 	{
		 		case TelephonyManager.NETWORK_TYPE_GPRS:
		 		case TelephonyManager.NETWORK_TYPE_EDGE:
		 		case TelephonyManager.NETWORK_TYPE_CDMA:
		 		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		 		case TelephonyManager.NETWORK_TYPE_EVDO_A:
		 		case TelephonyManager.NETWORK_TYPE_1xRTT:
		 			break;
		 		case TelephonyManager.NETWORK_TYPE_UMTS:
		 		case TelephonyManager.NETWORK_TYPE_HSDPA:
		 		case TelephonyManager.NETWORK_TYPE_HSUPA:
		 		case TelephonyManager.NETWORK_TYPE_HSPA:
		 			NETWORK_CONNECTION_TYPE = 5;	break;
		 		case TelephonyManager.NETWORK_TYPE_LTE:
		 			NETWORK_CONNECTION_TYPE = 6;	break;
		 		default:	NETWORK_CONNECTION_TYPE = 3;	break;
		 	}
		 }
		 else
		 {
		 	// Ethernet
		 	NETWORK_CONNECTION_TYPE = type == ConnectivityManager.TYPE_ETHERNET ? 1 : 0;
		 }
		 return NETWORK_CONNECTION_TYPE;
	 }
	 
	 /**
	  * Returns null when there is no active network, so callers must check.
	  */
	 public static NetworkInfo getNetworkInfo(Context context) {  
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
	    return cm.getActiveNetworkInfo();  
	 }  

	private void init(){
		autoDetectParameters = "blah";
		mTestMode = false;
		mUserAgent = userAgent; 
		//Android ID
		DeviceUuidFactory mDevice = new DeviceUuidFactory(context);
		HashMap <String,String> mDeviceID = new HashMap <String,String>();
		mDeviceID = mDevice.getDeviceUuid();
		mDeviceID_md5 = (String)mDeviceID.get("md5");
		mDeviceID_sha1 = (String)mDeviceID.get("sha1");
		//System info
		mDevModel = Build.MODEL;
		mDevBrand = Build.BRAND;
		mDevManu = Build.MANUFACTURER;
		mDevProduct = Build.PRODUCT;
		mDevAndroidRelVer = Build.VERSION.RELEASE;
		mAppPackage = context.getPackageName();
		// A failure anywhere in this telephony block leaves the remaining carrier fields at "-".
		try
		{
			TelephonyManager mTelephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String networkOperatorCode = mTelephonyManager.getNetworkOperator();
			// The operator code is MCC followed by MNC. For example, "310260" gives MCC "310" and
			// MNC "260". Codes shorter than three characters leave both at "-".
			if (networkOperatorCode != null && networkOperatorCode.length() >= 3)
			{
				mCarrierMCC = networkOperatorCode.substring(0, 3);
				mCarrierMNC = networkOperatorCode.substring(3);
			}
	

			mDevCarrier = mTelephonyManager.getNetworkOperatorName();

			// An empty operator name is stored as "-", and any other name is lowercased.
			if (mDevCarrier == null || mDevCarrier.equals("")) mDevCarrier = "-";
			else mDevCarrier = mDevCarrier.toLowerCase();

			boolean isRoam = mTelephonyManager.isNetworkRoaming();
			if (isRoam == true)
				mDevCarrierRoam = "true"; //no text means no roaming
			
			int phonetype = mTelephonyManager.getPhoneType();	
			
			if(phonetype==TelephonyManager.PHONE_TYPE_GSM)
				mDevPhoneType = "gsm";
			else if (phonetype==TelephonyManager.PHONE_TYPE_CDMA)
				mDevPhoneType = "cdma";				
			else
				mDevPhoneType = "other";			
							
		}catch (Exception E)
		{ 
		}
		
		try
		{
			NetworkInfo networkInfo = getNetworkInfo(context);  
    	    // Only a connected network sets the code; otherwise it stays 0.
    	    if (networkInfo != null && networkInfo.isConnected())
    	    {
    	    	mPhoneConnectionType=getNetworkConnectionType(networkInfo.getType(),networkInfo.getSubtype());	    	   	       
    	    }
    	    Log.d("ConType", ""+mPhoneConnectionType);
		} catch (Exception E ) { 
	    }    
		// Returns null if the active network cannot be read; getPostData then omits devConType.
		mDevConType= this.getDataConnectionType();
		try{ 
			// Package Name
			PackageManager app_pm = context.getPackageManager();
			if (app_pm != null)
			{
			  // The NameNotFoundException catch below leaves the app version and name at "-".
			  mAppVersion = app_pm.getPackageInfo(mAppPackage, 0).versionName;
			  ApplicationInfo app_info = context.getPackageManager().getApplicationInfo(
				  context.getPackageName(), PackageManager.GET_META_DATA);
			  if (app_info != null)
			  {
				CharSequence app_name = app_pm.getApplicationLabel(app_info);
				if (app_name != null)
				  mAppName = app_name.toString();
			  }
			}
		} catch (PackageManager.NameNotFoundException mNode) {
				
		}
		// Locale text in the form language_COUNTRY, for example "en_US".
		mLocale = context.getResources().getConfiguration().locale.toString();
		// Either "latitude,longitude" or null.
		mLocCoord = getLocCoordinates();
	}
	
	/**
	 * One thread per load. isCanceled is a plain field written by cancel from another thread.
	 */
	private class ContentThread extends Thread{
		
		private ContentParameters parameters;
    	boolean isCanceled = false;
		
		public ContentThread(ContentParameters parameters) {
    		super();
    		this.parameters = parameters;
    	}
		
    	@Override
    	public void run() {    		
    		HttpURLConnection connection = null;
    		
    		// The body is built on the background thread and is needed only for the network
    		// branch.
    		String str = getPostData(parameters);
    		try{
								
    			// Test mode skips the network entirely; the log shows at most the first 40
    			// characters of the preset content.
    			if(isMRAIDTesting ) {
                    Log.i(TAG, "in testing mode, setting: " + testAdContent.substring(0, Math.min(40, testAdContent.length())));
    				if(parameters.sender!=null)
    				{
    					parameters.sender.setResult(testAdContent, isCanceled?"canceled":null);
    				}

    			}
                else
                {
			        URL url = new URL("https://appad.adserver.example/mapp");	
			        connection = (HttpURLConnection) url.openConnection();
			        
			        // Enabling output makes HttpURLConnection send the request as a POST carrying
			        // the form body.
			        connection.setDoOutput(true);
			        connection.setDoInput(true);
			        // The site id is sent both as a header and as pazid in the body.
			        connection.setRequestProperty("X-ADQ-pazid", parameters.siteId);
			        if(parameters.forwardedIP!=null)
			        {
			        	connection.setRequestProperty("X-Forwarded-For", parameters.forwardedIP);
			        }
			        if(parameters.getRefURLFromWebView!=null)
			        {
			        	connection.setRequestProperty("Referer", parameters.getRefURLFromWebView);
			        }
			        // This is a static setting, so it affects every HttpURLConnection in the
			        // process, not only this one.
			        HttpURLConnection.setFollowRedirects(true);
			        OutputStream out = new BufferedOutputStream(connection.getOutputStream());
			        out.write(str.getBytes());
			        out.flush();
			        out.close();		
			        
			        InputStream is = connection.getInputStream();
	
					BufferedReader rd = new BufferedReader(new InputStreamReader(is));
					String line;
					StringBuffer response = new StringBuffer(); 
					// Lines are joined with '\r', whatever the server's own line endings, and a
					// '\r' follows every line, including the last.
					while((line = rd.readLine()) != null) {
						response.append(line);
						response.append('\r');
					}
					rd.close();
					
				    // Checked after the body is read. getInputStream throws IOException for error
				    // statuses, so this branch sees only non-error codes other than 200, such as
				    // 204.
				    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				    {
				    		if(parameters.sender!=null)
				    		{	
				    			parameters.sender.setResult("","Response code = "+String.valueOf(connection.getResponseCode()));
				    		}
				    		// Needed here because the return skips the call after the try; finally
				    		// still disconnects.
				    		stopOwnLoadContent(parameters);
				    		return;
				    	}
				    
				    
					String ret = "";
					// A canceled load delivers an empty string with the error text "canceled".
					if(!isCanceled)
						ret = response.toString();    			
					if(parameters.sender!=null)
					{	
						parameters.sender.setResult(ret, isCanceled?"canceled":null);
					}		 
                }
    		}catch (MalformedURLException e) {
    			// Errors are delivered with null content and the exception text as the error.
    			e.printStackTrace();
    			if(parameters.sender!=null)
    			{
    				parameters.sender.setResult(null,e.toString() + ": " + e.getMessage());
    			}
			} catch (IOException e) {
				e.printStackTrace();
    			if(parameters.sender!=null)
    			{
    				parameters.sender.setResult(null,e.toString() + ": " + e.getMessage());
    			}
				
			} finally{
				if(connection!=null)
					connection.disconnect();
			}
    		// Runs after success, test mode or a caught exception, and removes this load only if
    		// it is still current.
    		stopOwnLoadContent(parameters);
    	}
		
		/**
		 * Only sets a flag; the running request is not aborted.
		 */
		public void cancel(){
			isCanceled = true;
		}
    }

	/**
	 * Applies to every later load through the singleton; passing null turns test mode off.
	 */
	public void setAdForTesting(String iAdContent) {
		testAdContent = iAdContent;
		if (iAdContent != null)
			isMRAIDTesting = true;
		else
			isMRAIDTesting = false;
	}

	/**
	 * Returns "wifi", "mobile-<subtype>" or "<type>-<subtype>"; for example, a mobile network with
	 * LTE subtype 13 gives "mobile-13". With no active network, getActiveNetworkInfo returns null,
	 * the exception is caught, and null is returned.
	 */
	private String getDataConnectionType()
    {
    	String dataConnection = null;
    	try {
    				
          ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
          NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
          int type = activeNetInfo.getType();
          int subType = activeNetInfo.getSubtype();
          if(type==ConnectivityManager.TYPE_WIFI){
        	  dataConnection = "wifi";
          }
          else if (type==ConnectivityManager.TYPE_MOBILE){
        	  dataConnection = "mobile"+"-"+subType;
          }  
          else
        	  dataConnection = type+"-"+subType;
  		} catch (Exception E ) { 
  	    }
    	return dataConnection;
    }
	    
    /**
     * Returns the last known location of the best enabled provider, in the form "12.5,-3.25"; no
     * fresh fix is requested. Any exception, such as a missing location permission or no provider,
     * yields null.
     */
    private String getLocCoordinates()
    {
    	String mCoordString = null;
    	try {
	    	LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
	    	Criteria criteria = new Criteria(); // load the default criteria 
	    	criteria.setAccuracy(Criteria.ACCURACY_FINE);
			criteria.setAltitudeRequired(false);
			criteria.setBearingRequired(false);
			criteria.setCostAllowed(true);
			criteria.setPowerRequirement(Criteria.POWER_LOW);
			// get the best provider for the existing criteria and get last location on that provider 
			String provider = lm.getBestProvider(criteria, true); 
			Location location = lm.getLastKnownLocation(provider);
			if (location != null)
			{
				mCoordString = location.getLatitude() + ","+ location.getLongitude();
			}
    	} catch (Exception E ) { 
	    }
    	return mCoordString;
    }
}
