package com.dortavex.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

import java.util.ArrayList;

public class HistoryMainActivity extends Activity

{
	private ArrayList seasons = new ArrayList();
	private ArrayList headers = new ArrayList();
	private ArrayList data = new ArrayList();
	public static WebView adWebView;
	private ArrayList details = new ArrayList();
	private void loadSeasons() {
	seasons.add("India 2008");
	seasons.add("South Africa 2009");
	seasons.add("India 2010");
	seasons.add(" India 2011");
	seasons.add(" India 2012");
	seasons.add("India 2013");
	
	}
	
	private void loadSeasonsAgain() {
		seasons.add("India 2008");
		seasons.add("South Africa 2009");
		seasons.add("India 2010");
		seasons.add(" India 2011");
		seasons.add(" India 2012");
		seasons.add("India 2013");
		
		}
	
	private void loadWinnerData() {
		
		
		ArrayList innerdata  = new ArrayList();
		ArrayList innerinnerdata  = new ArrayList();
		
		
				 innerdata.add("Winner:");
				 innerinnerdata.add("Rajasthan Royals");
				 
				 innerdata.add("Runners-Up:");
				 innerinnerdata.add("Chennai Super Kings");
				 
				 
				 innerdata.add("Player of the match:");
				 innerinnerdata.add("YK Pathan (RR)");
				 
				 innerdata.add("Player of the series :");
				 innerinnerdata.add("SR Watson (RR)");
				 
				 innerdata.add("Orange cap winner:");
				 innerinnerdata.add("SE Marsh (KXIP)");
				 
				 innerdata.add("Purple cap winner:");
				 innerinnerdata.add("Sohail Tanvir (RR)");
				
				 headers.add(innerdata);
				 details.add(innerinnerdata);
			
				
 ArrayList innerdata1  = new ArrayList();
 ArrayList innerinnerdata1  = new ArrayList();
 		
 				 innerdata1.add("Winner:");
				 innerinnerdata1.add("Deccan Chargers");
				 
				 innerdata1.add("Runners-Up:");
				 innerinnerdata1.add("Royal Challengers Bangalore");
				 
				 
				 innerdata1.add("Player of the match:");
				 innerinnerdata1.add("A Kumble (RCB)");
				 
				 innerdata1.add("Player of the series :");
				 innerinnerdata1.add("AC Gilchrist (DC)");
				 
				 innerdata1.add("Orange cap winner:");
				 innerinnerdata1.add("Matthew Hayden (CSK)");
				 
				 innerdata1.add("Purple cap winner:");
				 innerinnerdata1.add("R.P. Singh (DC)");
				
				 headers.add(innerdata1);
				 details.add(innerinnerdata1);
				 
				 ArrayList innerdata2  = new ArrayList();
				 ArrayList innerinnerdata2  = new ArrayList();
				 
				 
				 innerdata2 .add("Winner:");
				 innerinnerdata2.add("Chennai Super Kings");
				 
				 innerdata2 .add("Runners-Up:");
				 innerinnerdata2.add("Mumbai Indians");
				 
				 
				 innerdata2 .add("Player of the match:");
				 innerinnerdata2.add("SK Raina (CSK)");
				 
				 innerdata2 .add("Player of the series :");
				 innerinnerdata2.add("SR Tendulkar (MI)");
				 
				 innerdata2 .add("Orange cap winner:");
				 innerinnerdata2.add("Sachin Tendulkar (MI)");
				 
				 innerdata2 .add("Purple cap winner:");
				 innerinnerdata2.add("Pragyan Ojha (DC)");
				 
				 headers.add(innerdata2);
				 details.add(innerinnerdata2);
				 
				 
				 ArrayList innerdata3  = new ArrayList();
				 ArrayList innerinnerdata3 = new ArrayList();
		 		
		 				 innerdata3.add("Winner:");
						 innerinnerdata3.add("Chennai Super Kings");
						 
						 innerdata3.add("Runners-Up:");
						 innerinnerdata3.add("Royal Challengers Bangalore");
						 
						 
						 innerdata3.add("Player of the match:");
						 innerinnerdata3.add(" M Vijay (CSK)");
						 
						 innerdata3.add("Player of the series :");
						 innerinnerdata3.add("CH Gayle (RCB)");
						 
						 innerdata3.add("Orange cap winner:");
						 innerinnerdata3.add("Chris Gayle (RCB)");
						 
						 innerdata3.add("Purple cap winner:");
						 innerinnerdata3.add("Lasith Malinga (MI)");
						
						 headers.add(innerdata3);
						 details.add(innerinnerdata3);
						 
						 
						 ArrayList innerdata4  = new ArrayList();
						 ArrayList innerinnerdata4 = new ArrayList();
				 		
				 				 innerdata4.add("Winner:");
								 innerinnerdata4.add("Kolkata Knight Riders");
								 
								 innerdata4.add("Runners-Up:");
								 innerinnerdata4.add("Chennai Super Kings");
								 
								 
								 innerdata4.add("Player of the match:");
								 innerinnerdata4.add("MS Bisla (KKR)");
								 
								 innerdata4.add("Player of the series :");
								 innerinnerdata4.add("SP Narine (KKR)");
								 
								 innerdata4.add("Orange cap winner:");
								 innerinnerdata4.add("Chris Gayle (RCB)");
								 
								 innerdata4.add("Purple cap winner:");
								 innerinnerdata4.add("Morné Morkel (DD)");
								
								 headers.add(innerdata4);
								 details.add(innerinnerdata4);
								 
								 ArrayList innerdata5  = new ArrayList();
								 ArrayList innerinnerdata5= new ArrayList();
						 		
						 				 innerdata5.add("Winner:");
										 innerinnerdata5.add("Mumbai Indians");
										 
										 innerdata5.add("Runners-Up:");
										 innerinnerdata5.add("Chennai Super Kings");
										 
										 
										 innerdata5.add("Player of the match:");
										 innerinnerdata5.add("KA Pollard (MI)");
										 
										 innerdata5.add("Player of the series :");
										 innerinnerdata5.add("SR Watson");
										 
										 innerdata5.add("Orange cap winner:");
										 innerinnerdata5.add("Michael Hussey (CSK)");
										 
										 innerdata5.add("Purple cap winner:");
										 innerinnerdata5.add("Dwayne Bravo (CSK)");
										
										 headers.add(innerdata5);
										 details.add(innerinnerdata5);
										
										 
										 ArrayList innerdata6  = new ArrayList();
										 ArrayList innerinnerdata6 = new ArrayList();
								 		
								 				 innerdata6.add("Winner:");
												 innerinnerdata6.add("Brazil");
												 
												 innerdata6.add("Runners-Up:");
												innerinnerdata6.add("Czechoslovakia");
												 
												 
												 innerdata6.add("Third:");
												innerinnerdata6.add("Chile");
												 
												 innerdata6.add("Fourth:");
												 innerinnerdata6.add("Yugoslavia");
												 
												 innerdata6.add("Golden Shoe:");
												 innerinnerdata6.add("Florian ALBERT (HUN)");
												
												
												 headers.add(innerdata6);
												 details.add(innerinnerdata6);
												 
												 
												 ArrayList innerdata7  = new ArrayList();
												 ArrayList innerinnerdata7 = new ArrayList();
										 		
										 				 innerdata7.add("Winner:");
														 innerinnerdata7.add("England");
														 
														 innerdata7.add("Runners-Up:");
														innerinnerdata7.add("Germany FR");
														 
														 
														 innerdata7.add("Third:");
														innerinnerdata7.add("Portugal");
														 
														 innerdata7.add("Fourth:");
														 innerinnerdata7.add("Soviet Union");
														 
														 innerdata7.add("Golden Shoe:");
														 innerinnerdata7.add("EUSEBIO (Eusebio da Silva Ferreira) (POR))");
														
														
														 headers.add(innerdata7);
														 details.add(innerinnerdata7);
														 
														 ArrayList innerdata8  = new ArrayList();
														 ArrayList innerinnerdata8 = new ArrayList();
												 		
												 				 innerdata8.add("Winner:");
																 innerinnerdata8.add("Brazil");
																 
																 innerdata8.add("Runners-Up:");
																innerinnerdata8.add("Italy");
																 
																 
																 innerdata8.add("Third:");
																innerinnerdata8.add("Germany FR");
																 
																 innerdata8.add("Fourth:");
																 innerinnerdata8.add("Uruguay");
																 
																 innerdata8.add("Golden Shoe:");
																 innerinnerdata8.add("Gerd MUELLER (GER)");
																
																
																 headers.add(innerdata8);
																 details.add(innerinnerdata8);
																 
																 
																 ArrayList innerdata9  = new ArrayList();
																 ArrayList innerinnerdata9 = new ArrayList();
														 		
														 				 innerdata9.add("Winner:");
																		 innerinnerdata9.add("Germany FR");
																		 
																		 innerdata9.add("Runners-Up:");
																		innerinnerdata9.add("Netherlands");
																		 
																		 
																		 innerdata9.add("Third:");
																		innerinnerdata9.add("Poland");
																		 
																		 innerdata9.add("Fourth:");
																		 innerinnerdata9.add("Brazil");
																		 
																		 innerdata9.add("Golden Shoe:");
																		 innerinnerdata9.add("Grzegorz LATO (POL)");
																		
																		
																		 headers.add(innerdata9);
																		 details.add(innerinnerdata9);
																		 
																		 ArrayList innerdata10  = new ArrayList();
																		 ArrayList innerinnerdata10 = new ArrayList();
																 		
																 				 innerdata10.add("Winner:");
																				 innerinnerdata10.add("Argentina");
																				 
																				 innerdata10.add("Runners-Up:");
																				innerinnerdata10.add("Netherlands");
																				 
																				 
																				 innerdata10.add("Third:");
																				innerinnerdata10.add("Brazil");
																				 
																				 innerdata10.add("Fourth:");
																				 innerinnerdata10.add("Italy");
																				 
																				 innerdata10.add("Golden Shoe:");
																				 innerinnerdata10.add("Mario KEMPES (ARG)");
																				
																				
																				 headers.add(innerdata10);
																				 details.add(innerinnerdata10);
																				 ArrayList innerdata11  = new ArrayList();
																				 ArrayList innerinnerdata11 = new ArrayList();
																		 		
																		 				 innerdata11.add("Winner:");
																						 innerinnerdata11.add("Italy");
																						 
																						 innerdata11.add("Runners-Up:");
																						innerinnerdata11.add("Germany FR");
																						 
																						 
																						 innerdata11.add("Third:");
																						innerinnerdata11.add("Poland");
																						 
																						 innerdata11.add("Fourth:");
																						 innerinnerdata11.add("France");
																						 
																						 innerdata11.add("Golden Shoe:");
																						 innerinnerdata11.add("Paolo ROSSI (ITA)");
																						 
																						 innerdata11.add("adidas Golden Ball: ");
																						 innerinnerdata11.add("Paolo ROSSI (ITA):");
																						 
																						 innerdata11.add("Best Young Player Award:");
																						 innerinnerdata11.add("Manuel AMOROS (FRA)");
																						 
																						 innerdata11.add("FIFA Fair Play award:");
																						 innerinnerdata11.add("Brazil:");
																						
																						 headers.add(innerdata11);
																						 details.add(innerinnerdata11);
																						 
																						 ArrayList innerdata12  = new ArrayList();
																						 ArrayList innerinnerdata12 = new ArrayList();
																				 		
																				 				 innerdata12.add("Winner:");
																								 innerinnerdata12.add("Argentina");
																								 
																								 innerdata12.add("Runners-Up:");
																								innerinnerdata12.add("Germany FR");
																								 
																								 
																								 innerdata12.add("Third:");
																								innerinnerdata12.add("France");
																								 
																								 innerdata12.add("Fourth:");
																								 innerinnerdata12.add("Belgium");
																								 
																								 innerdata12.add("Golden Shoe:");
																								 innerinnerdata12.add("Gary LINEKER (ENG)");
																								
																								 innerdata12.add("adidas Golden Ball: ");
																								 innerinnerdata12.add("Diego MARADONA (ARG)");
																								 
																								 innerdata12.add("Best Young Player Award:");
																								 innerinnerdata12.add("Enzo SCIFO (BEL)");
																								 
																								 innerdata12.add("FIFA Fair Play award:");
																								 innerinnerdata12.add("Brazil:");
																								
																								 headers.add(innerdata12);
																								 details.add(innerinnerdata12);
																								 
																								 ArrayList innerdata13  = new ArrayList();
																								 ArrayList innerinnerdata13 = new ArrayList();
																						 		
																						 				 innerdata13.add("Winner:");
																										 innerinnerdata13.add("Germany FR");
																										 
																										 innerdata13.add("Runners-Up:");
																										innerinnerdata13.add("Argentina");
																										 
																										 
																										 innerdata13.add("Third:");
																										innerinnerdata13.add("Italy");
																										 
																										 innerdata13.add("Fourth:");
																										 innerinnerdata13.add("England");
																										 
																										 innerdata13.add("Golden Shoe:");
																										 innerinnerdata13.add("Salvatore SCHILLACI (ITA)");
																										
																										 innerdata13.add("adidas Golden Ball: ");
																										 innerinnerdata13.add("Salvatore SCHILLACI (ITA)");
																										 
																										 innerdata13.add("Best Young Player Award:");
																										 innerinnerdata13.add("Robert PROSINECKI (CRO)");
																										 
																										 innerdata13.add("FIFA Fair Play award:");
																										 innerinnerdata13.add("England:");
																										
																										 headers.add(innerdata13);
																										 details.add(innerinnerdata13);
																					
																						
																										 ArrayList innerdata14  = new ArrayList();
																										 ArrayList innerinnerdata14 = new ArrayList();
																								 		
																								 				 innerdata14.add("Winner:");
																												 innerinnerdata14.add("Brazil");
																												 
																												 innerdata14.add("Runners-Up:");
																												innerinnerdata14.add("Italy");
																												 
																												 
																												 innerdata14.add("Third:");
																												innerinnerdata14.add("Sweden");
																												 
																												 innerdata14.add("Fourth:");
																												 innerinnerdata14.add("Bulgaria");
																												 
																												 innerdata14.add("Golden Shoe:");
																												 innerinnerdata14.add("Oleg SALENKO (RUS),");
																												
																												 innerdata14.add("adidas Golden Ball: ");
																												 innerinnerdata14.add("ROMÁRIO (Romário de Souza Faria) (BRA)");
																												 
																												 innerdata14.add("Best Young Player Award:");
																												 innerinnerdata14.add(" Marc OVERMARS (NED)");
																												 
																												 innerdata14.add("FIFA Fair Play award:");
																												 innerinnerdata14.add("Brazil:");
																												
																												 headers.add(innerdata14);
																												 details.add(innerinnerdata14);
																												 
																												 
																												 
																												 ArrayList innerdata15  = new ArrayList();
																												 ArrayList innerinnerdata15 = new ArrayList();
																										 		
																										 				 innerdata15.add("Winner:");
																														 innerinnerdata15.add("France");
																														 
																														 innerdata15.add("Runners-Up:");
																														innerinnerdata15.add("Brazil");
																														 
																														 
																														 innerdata15.add("Third:");
																														innerinnerdata15.add("Croatia");
																														 
																														 innerdata15.add("Fourth:");
																														 innerinnerdata15.add("Netherlands");
																														 
																														 innerdata15.add("Golden Shoe:");
																														 innerinnerdata15.add("Davor SUKER (CRO)");
																														
																														 innerdata15.add("adidas Golden Ball: ");
																														 innerinnerdata15.add("RONALDO (BRA)");
																														 
																														 innerdata15.add("Best Young Player Award:");
																														 innerinnerdata15.add("Michael OWEN (ENG)");
																														 
																														 innerdata15.add("FIFA Fair Play award:");
																														 innerinnerdata15.add("England, France:");
																														
																														 headers.add(innerdata15);
																														 details.add(innerinnerdata15);
																														 
																														 ArrayList innerdata16  = new ArrayList();
																														 ArrayList innerinnerdata16 = new ArrayList();
																												 		
																												 				 innerdata16.add("Winner:");
																																 innerinnerdata16.add("Brazil");
																																 
																																 innerdata16.add("Runners-Up:");
																																innerinnerdata16.add("Germany");
																																 
																																 
																																 innerdata16.add("Third:");
																																innerinnerdata16.add("Turkey");
																																 
																																 innerdata16.add("Fourth:");
																																 innerinnerdata16.add("Korea Republic");
																																 
																																 innerdata16.add("Golden Shoe:");
																																 innerinnerdata16.add("RONALDO (BRA)");
																																
																																 innerdata16.add("adidas Golden Ball: ");
																																 innerinnerdata16.add("Oliver KAHN (GER)");
																																 
																																 innerdata16.add("Best Young Player Award:");
																																 innerinnerdata16.add("Landon DONOVAN (USA)");
																																 
																																 innerdata16.add("FIFA Fair Play award:");
																																 innerinnerdata16.add("Belgium");
																																
																																 headers.add(innerdata16);
																																 details.add(innerinnerdata16);
																																 
																																 ArrayList innerdata17  = new ArrayList();
																																 ArrayList innerinnerdata17 = new ArrayList();
																														 		
																														 				 innerdata17.add("Winner:");
																																		 innerinnerdata17.add("Italy");
																																		 
																																		 innerdata17.add("Runners-Up:");
																																		innerinnerdata17.add("France");
																																		 
																																		 
																																		 innerdata17.add("Third:");
																																		innerinnerdata17.add("Germany");
																																		 
																																		 innerdata17.add("Fourth:");
																																		 innerinnerdata17.add("Portugal");
																																		 
																																		 innerdata17.add("adidas Golden Ball: ");
																																		 innerinnerdata17.add("Zinedine ZIDANE (FRA)");
																																		
																																		 innerdata17.add("Golden Shoe:");
																																		 innerinnerdata17.add("Miroslav KLOSE (GER)");
																																		 
																																		 innerdata17.add("Best Young Player Award:");
																																		 innerinnerdata17.add("Lukas PODOLSKI (GER)");
																																		 
																																		 innerdata17.add("FIFA Fair Play award:");
																																		 innerinnerdata17.add("Spain, Brazil");
																																		
																																		 headers.add(innerdata17);
																																		 details.add(innerinnerdata17);
																																		 
																																		 ArrayList innerdata18  = new ArrayList();
																																		 ArrayList innerinnerdata18 = new ArrayList();
																																 		
																																 				 innerdata18.add("Winner:");
																																				 innerinnerdata18.add("Spain");
																																				 
																																				 innerdata18.add("Runners-Up:");
																																				innerinnerdata18.add("Netherlands");
																																				 
																																				 
																																				 innerdata18.add("Third:");
																																				innerinnerdata18.add("Germany");
																																				 
																																				 innerdata18.add("Fourth:");
																																				 innerinnerdata18.add("Uruguay");
																																				 
																																				 innerdata18.add("adidas Golden Ball: ");
																																				 innerinnerdata18.add("Diego FORLAN (URU))");
																																				
																																				 innerdata18.add("adidas Golden Boot:");
																																				 innerinnerdata18.add("Thomas MUELLER (GER):");
																																				 
																																				 innerdata18.add("adidas Golden Glove: ");
																																				 innerinnerdata18.add("Iker CASILLAS (ESP)");
																																				 
																																				 innerdata18.add("Best Young Player Award:");
																																				 innerinnerdata18.add("Thomas MUELLER (GER)");
																																				 
																																				 innerdata18.add("FIFA Fair Play award:");
																																				 innerinnerdata18.add("Spain");
																																				
																																				 headers.add(innerdata18);
																																				 details.add(innerinnerdata18);
		
	}
	
	public final void openUrl(String urlToopen) {
		if (urlToopen.length() > 0) {
			Intent goaddsactivity = new Intent(this, WebViewActivity.class);
			goaddsactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			goaddsactivity.putExtra("urlToOpen", urlToopen);
			startActivity(goaddsactivity);
		}
	}
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.recordmainactivity);
	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
			LayoutParams.FLAG_FULLSCREEN);
	ExpandableListView listView=(ExpandableListView) findViewById(R.id.lvExp);
	listView.setDividerHeight(5);
	listView.setGroupIndicator(null);
	listView.setClickable(true);
	
	//loading winner details
	loadSeasons();
	loadWinnerData();
	HistoryExpandableAdapter adapter=new HistoryExpandableAdapter(seasons,headers,details);
	adapter.setInflater((LayoutInflater) HistoryMainActivity.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE), HistoryMainActivity.this);
	
	adWebView=(WebView) findViewById(R.id.topAdd);
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		
		adWebView.setBackgroundColor(1<<24);
		
	}
		else
		{
			adWebView.setBackgroundColor(0);
		}
	 RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,SplashScreen.adHeight);
         
    adWebView.setLayoutParams(layoutParams);
	
	
	
	
	if (AdController.adUrl!=null) {
		adWebView.loadUrl(AdController.adUrl);
	}else
	{
		adWebView.setBackgroundResource(R.drawable.ownadd);
	}
	
	adWebView.setOnTouchListener(new HistoryTouchListener(HistoryMainActivity.this));
   
	
	listView.setAdapter(adapter);
	listView.expandGroup(0);
	
	
	
}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// release this screen's ad view, unless a newer screen of this kind holds the field
		if (adWebView == findViewById(R.id.topAdd))
			adWebView = null;
	}
}
