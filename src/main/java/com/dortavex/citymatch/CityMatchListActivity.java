package com.dortavex.citymatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

public class CityMatchListActivity extends Activity{
	
	public static WebView webView;
	

	public final void openUrl(String url) {

		if (url.length() > 0) {
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("urlToOpen", url);
			startActivity(intent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.citymatch);

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Button button2 = (Button) findViewById(R.id.button2);//Abu Dhabi
		Button button3 = (Button) findViewById(R.id.button3);//Sharjah
		Button button4 = (Button) findViewById(R.id.button4);//Dubai
		Button button5 = (Button) findViewById(R.id.button5);//Ranchi
		Button button6 = (Button) findViewById(R.id.button6);//Mumbai
		Button button7 = (Button) findViewById(R.id.button7);//Delhi
		Button button8 = (Button) findViewById(R.id.button8);//Bengaluru
		Button button9 = (Button) findViewById(R.id.button9);//Ahmedabad
		Button button10 = (Button) findViewById(R.id.button10);//Cuttack
		Button button11 = (Button) findViewById(R.id.button11);//Hyderabad
		Button button12 = (Button) findViewById(R.id.button12);//Kolkata
		Button button13 = (Button) findViewById(R.id.button13);//Chennai
		Button button14 = (Button) findViewById(R.id.button14);//Mohali

		button2.setOnClickListener(new AbuDhabiClickListener(this));
		button3.setOnClickListener(new SharjahClickListener(this));
		button4.setOnClickListener(new DubaiClickListener(this));
		button5.setOnClickListener(new RanchiClickListener(this));
		button6.setOnClickListener(new MumbaiClickListener(this));
		button7.setOnClickListener(new DelhiClickListener(this));
		button8.setOnClickListener(new BengaluruClickListener(this));
		button9.setOnClickListener(new AhmedabadClickListener(this));
		button10.setOnClickListener(new CuttackClickListener(this));
		button11.setOnClickListener(new HyderabadClickListener(this));
		button12.setOnClickListener(new KolkataClickListener(this));
		button13.setOnClickListener(new ChennaiClickListener(this));
		button14.setOnClickListener(new MohaliClickListener(this));
		
		webView = (WebView)findViewById(R.id.topAdd);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			webView.setBackgroundColor(0x01000000);
		}else{
			webView.setBackgroundColor(0x00000000);
		}		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);
		webView.setLayoutParams(params);
		if(AdController.adUrl!=null){
			webView.loadUrl(AdController.adUrl);
		}else{
			webView.setBackgroundResource(R.drawable.ownadd);
		}		
		webView.setOnTouchListener(new CityMatchAdTouchListener(this));


	}
	
	

	}
