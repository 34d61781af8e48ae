/*
 * Shows a history of past tournaments as an expandable list, with an ad banner web view above it.
 * onCreate fills three collections in memory: group labels from loadSeasons, and per-group lists
 * of row labels and row values from loadWinnerData. It then hands them to
 * HistoryExpandableAdapter, so both loaders must run before the adapter is built. The banner loads
 * AdController.adUrl if one is set, or else shows a bundled drawable, and its touches go to a
 * HistoryTouchListener given this activity. The banner view sits in a static field, which
 * onDestroy clears only while it still points at this instance's view.
 */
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

/**
 * Activity for the history screen. Its list content is made entirely of string literals, rebuilt
 * on every onCreate, so the only outside input is the ad URL and the banner height, both read from
 * static fields of other classes.
 */
public class HistoryMainActivity extends Activity

{
	/**
	 * Group labels, one string per group, filled by loadSeasons. The adapter is given this list
	 * reference in onCreate.
	 */
	private ArrayList seasons = new ArrayList();
	/**
	 * Row labels per group. Element i is itself a list whose entry j labels entry j of
	 * details.get(i), so headers and details must always be appended in lockstep.
	 */
	private ArrayList headers = new ArrayList();
	private ArrayList data = new ArrayList();
	/**
	 * Public and static, so it can be reached without an instance of this activity. It also
	 * outlives any single instance, which is why onDestroy clears it only conditionally.
	 */
	public static WebView adWebView;
	/**
	 * Row values per group, parallel to headers: details.get(i).get(j) is the value shown against
	 * headers.get(i).get(j).
	 */
	private ArrayList details = new ArrayList();
	/**
	 * Appends six labels to seasons without clearing it first, so a second call on the same
	 * instance would list every label twice.
	 */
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
	
	/**
	 * Builds one header list and one detail list per block and appends each pair to headers and
	 * details together, so group i of one always matches group i of the other. Groups differ in
	 * length: the first six blocks hold six rows, the next five hold five, the next seven hold
	 * eight, and the last holds nine. Nothing downstream can assume a fixed row count per group.
	 * Like loadSeasons, it never clears the shared lists, so calling it twice duplicates every
	 * group.
	 */
	private void loadWinnerData() {
		
		
		// Each block allocates fresh lists. headers and details keep references to these very
		// objects, so clearing and reusing one pair across blocks would make every group show the
		// last block's rows.
		ArrayList seasonHeaders  = new ArrayList();
		ArrayList seasonDetails  = new ArrayList();
		
		
				 // Each label add is followed at once by its value add, which keeps the two lists
				 // the same length. For example, headers.get(0).get(0) is "Winner:" and
				 // details.get(0).get(0) is "Rajasthan Royals".
				 seasonHeaders.add("Winner:");
				 seasonDetails.add("Rajasthan Royals");
				 
				 seasonHeaders.add("Runners-Up:");
				 seasonDetails.add("Chennai Super Kings");
				 
				 
				 seasonHeaders.add("Player of the match:");
				 seasonDetails.add("YK Pathan (RR)");
				 
				 seasonHeaders.add("Player of the series :");
				 seasonDetails.add("SR Watson (RR)");
				 
				 seasonHeaders.add("Orange cap winner:");
				 seasonDetails.add("SE Marsh (KXIP)");
				 
				 seasonHeaders.add("Purple cap winner:");
				 seasonDetails.add("Sohail Tanvir (RR)");
				
				 // Both outer adds happen together, so headers.size() equals details.size() after
				 // every block; after this first pair each is 1.
				 headers.add(seasonHeaders);
				 details.add(seasonDetails);
			
				
 // Second block, which becomes group index 1. It uses the same six labels in the same order as the
 // first block.
 ArrayList seasonHeaders1  = new ArrayList();
 ArrayList seasonDetails1  = new ArrayList();
 		
 				 seasonHeaders1.add("Winner:");
				 seasonDetails1.add("Deccan Chargers");
				 
				 seasonHeaders1.add("Runners-Up:");
				 seasonDetails1.add("Royal Challengers Bangalore");
				 
				 
				 seasonHeaders1.add("Player of the match:");
				 seasonDetails1.add("A Kumble (RCB)");
				 
				 seasonHeaders1.add("Player of the series :");
				 seasonDetails1.add("AC Gilchrist (DC)");
				 
				 seasonHeaders1.add("Orange cap winner:");
				 seasonDetails1.add("Matthew Hayden (CSK)");
				 
				 seasonHeaders1.add("Purple cap winner:");
				 seasonDetails1.add("R.P. Singh (DC)");
				
				 // After this pair headers and details each hold two groups; group 1's first value
				 // is "Deccan Chargers".
				 headers.add(seasonHeaders1);
				 details.add(seasonDetails1);
				 
				 // Group index 2, again with the six-row layout.
				 ArrayList seasonHeaders2  = new ArrayList();
				 ArrayList seasonDetails2  = new ArrayList();
				 
				 
				 seasonHeaders2 .add("Winner:");
				 seasonDetails2.add("Chennai Super Kings");
				 
				 seasonHeaders2 .add("Runners-Up:");
				 seasonDetails2.add("Mumbai Indians");
				 
				 
				 seasonHeaders2 .add("Player of the match:");
				 seasonDetails2.add("SK Raina (CSK)");
				 
				 seasonHeaders2 .add("Player of the series :");
				 seasonDetails2.add("SR Tendulkar (MI)");
				 
				 seasonHeaders2 .add("Orange cap winner:");
				 seasonDetails2.add("Sachin Tendulkar (MI)");
				 
				 seasonHeaders2 .add("Purple cap winner:");
				 seasonDetails2.add("Pragyan Ojha (DC)");
				 
				 // Appending here makes this block group index 2, because two pairs were appended
				 // before it.
				 headers.add(seasonHeaders2);
				 details.add(seasonDetails2);
				 
				 
				 // Group index 3; its third value keeps a leading space as written, and that text
				 // goes to the adapter unchanged.
				 ArrayList seasonHeaders3  = new ArrayList();
				 ArrayList seasonDetails3 = new ArrayList();
		 		
		 				 seasonHeaders3.add("Winner:");
						 seasonDetails3.add("Chennai Super Kings");
						 
						 seasonHeaders3.add("Runners-Up:");
						 seasonDetails3.add("Royal Challengers Bangalore");
						 
						 
						 seasonHeaders3.add("Player of the match:");
						 seasonDetails3.add(" M Vijay (CSK)");
						 
						 seasonHeaders3.add("Player of the series :");
						 seasonDetails3.add("CH Gayle (RCB)");
						 
						 seasonHeaders3.add("Orange cap winner:");
						 seasonDetails3.add("Chris Gayle (RCB)");
						 
						 seasonHeaders3.add("Purple cap winner:");
						 seasonDetails3.add("Lasith Malinga (MI)");
						
						 headers.add(seasonHeaders3);
						 details.add(seasonDetails3);
						 
						 
						 // Group index 4, still using the six-row label set.
						 ArrayList seasonHeaders4  = new ArrayList();
						 ArrayList seasonDetails4 = new ArrayList();
				 		
				 				 seasonHeaders4.add("Winner:");
								 seasonDetails4.add("Kolkata Knight Riders");
								 
								 seasonHeaders4.add("Runners-Up:");
								 seasonDetails4.add("Chennai Super Kings");
								 
								 
								 seasonHeaders4.add("Player of the match:");
								 seasonDetails4.add("MS Bisla (KKR)");
								 
								 seasonHeaders4.add("Player of the series :");
								 seasonDetails4.add("SP Narine (KKR)");
								 
								 seasonHeaders4.add("Orange cap winner:");
								 seasonDetails4.add("Chris Gayle (RCB)");
								 
								 seasonHeaders4.add("Purple cap winner:");
								 seasonDetails4.add("Morné Morkel (DD)");
								
								 headers.add(seasonHeaders4);
								 details.add(seasonDetails4);
								 
								 // Group index 5, the last block that uses the six-row label set.
								 ArrayList seasonHeaders5  = new ArrayList();
								 ArrayList seasonDetails5= new ArrayList();
						 		
						 				 seasonHeaders5.add("Winner:");
										 seasonDetails5.add("Mumbai Indians");
										 
										 seasonHeaders5.add("Runners-Up:");
										 seasonDetails5.add("Chennai Super Kings");
										 
										 
										 seasonHeaders5.add("Player of the match:");
										 seasonDetails5.add("KA Pollard (MI)");
										 
										 seasonHeaders5.add("Player of the series :");
										 seasonDetails5.add("SR Watson");
										 
										 seasonHeaders5.add("Orange cap winner:");
										 seasonDetails5.add("Michael Hussey (CSK)");
										 
										 seasonHeaders5.add("Purple cap winner:");
										 seasonDetails5.add("Dwayne Bravo (CSK)");
										
										 headers.add(seasonHeaders5);
										 details.add(seasonDetails5);
										
										 
										 // From here the blocks drop to five rows, with Third and
										 // Fourth replacing the player rows. The same row index j
										 // can therefore carry a different label depending on the
										 // group; for example, row 2 is "Player of the match:" in
										 // group 5 but "Third:" in this one.
										 ArrayList seasonHeaders6  = new ArrayList();
										 ArrayList seasonDetails6 = new ArrayList();
								 		
								 				 seasonHeaders6.add("Winner:");
												 seasonDetails6.add("Brazil");
												 
												 seasonHeaders6.add("Runners-Up:");
												seasonDetails6.add("Czechoslovakia");
												 
												 
												 seasonHeaders6.add("Third:");
												seasonDetails6.add("Chile");
												 
												 seasonHeaders6.add("Fourth:");
												 seasonDetails6.add("Yugoslavia");
												 
												 seasonHeaders6.add("Golden Shoe:");
												 seasonDetails6.add("Florian ALBERT (HUN)");
												
												
												 // This pair becomes group index 6, since six pairs
												 // were appended before it.
												 headers.add(seasonHeaders6);
												 details.add(seasonDetails6);
												 
												 
												 // Group index 7, five rows with the same labels as
												 // group 6.
												 ArrayList seasonHeaders7  = new ArrayList();
												 ArrayList seasonDetails7 = new ArrayList();
										 		
										 				 seasonHeaders7.add("Winner:");
														 seasonDetails7.add("England");
														 
														 seasonHeaders7.add("Runners-Up:");
														seasonDetails7.add("Germany FR");
														 
														 
														 seasonHeaders7.add("Third:");
														seasonDetails7.add("Portugal");
														 
														 seasonHeaders7.add("Fourth:");
														 seasonDetails7.add("Soviet Union");
														 
														 seasonHeaders7.add("Golden Shoe:");
														 seasonDetails7.add("EUSEBIO (Eusebio da Silva Ferreira) (POR))");
														
														
														 headers.add(seasonHeaders7);
														 details.add(seasonDetails7);
														 
														 // Group index 8, five rows.
														 ArrayList seasonHeaders8  = new ArrayList();
														 ArrayList seasonDetails8 = new ArrayList();
												 		
												 				 seasonHeaders8.add("Winner:");
																 seasonDetails8.add("Brazil");
																 
																 seasonHeaders8.add("Runners-Up:");
																seasonDetails8.add("Italy");
																 
																 
																 seasonHeaders8.add("Third:");
																seasonDetails8.add("Germany FR");
																 
																 seasonHeaders8.add("Fourth:");
																 seasonDetails8.add("Uruguay");
																 
																 seasonHeaders8.add("Golden Shoe:");
																 seasonDetails8.add("Gerd MUELLER (GER)");
																
																
																 headers.add(seasonHeaders8);
																 details.add(seasonDetails8);
																 
																 
																 // Group index 9, five rows.
																 ArrayList seasonHeaders9  = new ArrayList();
																 ArrayList seasonDetails9 = new ArrayList();
														 		
														 				 seasonHeaders9.add("Winner:");
																		 seasonDetails9.add("Germany FR");
																		 
																		 seasonHeaders9.add("Runners-Up:");
																		seasonDetails9.add("Netherlands");
																		 
																		 
																		 seasonHeaders9.add("Third:");
																		seasonDetails9.add("Poland");
																		 
																		 seasonHeaders9.add("Fourth:");
																		 seasonDetails9.add("Brazil");
																		 
																		 seasonHeaders9.add("Golden Shoe:");
																		 seasonDetails9.add("Grzegorz LATO (POL)");
																		
																		
																		 headers.add(seasonHeaders9);
																		 details.add(seasonDetails9);
																		 
																		 // Group index 10, the last of the five-row blocks.
																		 ArrayList seasonHeaders10  = new ArrayList();
																		 ArrayList seasonDetails10 = new ArrayList();
																 		
																 				 seasonHeaders10.add("Winner:");
																				 seasonDetails10.add("Argentina");
																				 
																				 seasonHeaders10.add("Runners-Up:");
																				seasonDetails10.add("Netherlands");
																				 
																				 
																				 seasonHeaders10.add("Third:");
																				seasonDetails10.add("Brazil");
																				 
																				 seasonHeaders10.add("Fourth:");
																				 seasonDetails10.add("Italy");
																				 
																				 seasonHeaders10.add("Golden Shoe:");
																				 seasonDetails10.add("Mario KEMPES (ARG)");
																				
																				
																				 headers.add(seasonHeaders10);
																				 details.add(seasonDetails10);
																				 // Group index 11, the first eight-row block.
																				 ArrayList seasonHeaders11  = new ArrayList();
																				 ArrayList seasonDetails11 = new ArrayList();
																		 		
																		 				 seasonHeaders11.add("Winner:");
																						 seasonDetails11.add("Italy");
																						 
																						 seasonHeaders11.add("Runners-Up:");
																						seasonDetails11.add("Germany FR");
																						 
																						 
																						 seasonHeaders11.add("Third:");
																						seasonDetails11.add("Poland");
																						 
																						 seasonHeaders11.add("Fourth:");
																						 seasonDetails11.add("France");
																						 
																						 seasonHeaders11.add("Golden Shoe:");
																						 seasonDetails11.add("Paolo ROSSI (ITA)");
																						 
																						 // Three more labels follow Golden Shoe, bringing
																						 // this group to eight rows. The five-row groups
																						 // before it have none of these labels, so a label
																						 // present in one group may be absent from another.
																						 seasonHeaders11.add("adidas Golden Ball: ");
																						 seasonDetails11.add("Paolo ROSSI (ITA):");
																						 
																						 seasonHeaders11.add("Best Young Player Award:");
																						 seasonDetails11.add("Manuel AMOROS (FRA)");
																						 
																						 seasonHeaders11.add("FIFA Fair Play award:");
																						 seasonDetails11.add("Brazil:");
																						
																						 headers.add(seasonHeaders11);
																						 details.add(seasonDetails11);
																						 
																						 // Group index 12, with the same eight labels in the
																						 // same order as group 11.
																						 ArrayList seasonHeaders12  = new ArrayList();
																						 ArrayList seasonDetails12 = new ArrayList();
																				 		
																				 				 seasonHeaders12.add("Winner:");
																								 seasonDetails12.add("Argentina");
																								 
																								 seasonHeaders12.add("Runners-Up:");
																								seasonDetails12.add("Germany FR");
																								 
																								 
																								 seasonHeaders12.add("Third:");
																								seasonDetails12.add("France");
																								 
																								 seasonHeaders12.add("Fourth:");
																								 seasonDetails12.add("Belgium");
																								 
																								 seasonHeaders12.add("Golden Shoe:");
																								 seasonDetails12.add("Gary LINEKER (ENG)");
																								
																								 seasonHeaders12.add("adidas Golden Ball: ");
																								 seasonDetails12.add("Diego MARADONA (ARG)");
																								 
																								 seasonHeaders12.add("Best Young Player Award:");
																								 seasonDetails12.add("Enzo SCIFO (BEL)");
																								 
																								 seasonHeaders12.add("FIFA Fair Play award:");
																								 seasonDetails12.add("Brazil:");
																								
																								 headers.add(seasonHeaders12);
																								 details.add(seasonDetails12);
																								 
																								 // Group index 13, eight rows.
																								 ArrayList seasonHeaders13  = new ArrayList();
																								 ArrayList seasonDetails13 = new ArrayList();
																						 		
																						 				 seasonHeaders13.add("Winner:");
																										 seasonDetails13.add("Germany FR");
																										 
																										 seasonHeaders13.add("Runners-Up:");
																										seasonDetails13.add("Argentina");
																										 
																										 
																										 seasonHeaders13.add("Third:");
																										seasonDetails13.add("Italy");
																										 
																										 seasonHeaders13.add("Fourth:");
																										 seasonDetails13.add("England");
																										 
																										 seasonHeaders13.add("Golden Shoe:");
																										 seasonDetails13.add("Salvatore SCHILLACI (ITA)");
																										
																										 seasonHeaders13.add("adidas Golden Ball: ");
																										 seasonDetails13.add("Salvatore SCHILLACI (ITA)");
																										 
																										 seasonHeaders13.add("Best Young Player Award:");
																										 seasonDetails13.add("Robert PROSINECKI (CRO)");
																										 
																										 seasonHeaders13.add("FIFA Fair Play award:");
																										 seasonDetails13.add("England:");
																										
																										 headers.add(seasonHeaders13);
																										 details.add(seasonDetails13);
																					
																						
																										 // Group index 14, eight rows in the same label
																										 // order.
																										 ArrayList seasonHeaders14  = new ArrayList();
																										 ArrayList seasonDetails14 = new ArrayList();
																								 		
																								 				 seasonHeaders14.add("Winner:");
																												 seasonDetails14.add("Brazil");
																												 
																												 seasonHeaders14.add("Runners-Up:");
																												seasonDetails14.add("Italy");
																												 
																												 
																												 seasonHeaders14.add("Third:");
																												seasonDetails14.add("Sweden");
																												 
																												 seasonHeaders14.add("Fourth:");
																												 seasonDetails14.add("Bulgaria");
																												 
																												 seasonHeaders14.add("Golden Shoe:");
																												 seasonDetails14.add("Oleg SALENKO (RUS),");
																												
																												 seasonHeaders14.add("adidas Golden Ball: ");
																												 seasonDetails14.add("ROMÁRIO (Romário de Souza Faria) (BRA)");
																												 
																												 seasonHeaders14.add("Best Young Player Award:");
																												 seasonDetails14.add(" Marc OVERMARS (NED)");
																												 
																												 seasonHeaders14.add("FIFA Fair Play award:");
																												 seasonDetails14.add("Brazil:");
																												
																												 headers.add(seasonHeaders14);
																												 details.add(seasonDetails14);
																												 
																												 
																												 
																												 // Group index 15, eight rows; the Fair Play value is
																												 // a single string holding two names, so it fills one
																												 // row, not two.
																												 ArrayList seasonHeaders15  = new ArrayList();
																												 ArrayList seasonDetails15 = new ArrayList();
																										 		
																										 				 seasonHeaders15.add("Winner:");
																														 seasonDetails15.add("France");
																														 
																														 seasonHeaders15.add("Runners-Up:");
																														seasonDetails15.add("Brazil");
																														 
																														 
																														 seasonHeaders15.add("Third:");
																														seasonDetails15.add("Croatia");
																														 
																														 seasonHeaders15.add("Fourth:");
																														 seasonDetails15.add("Netherlands");
																														 
																														 seasonHeaders15.add("Golden Shoe:");
																														 seasonDetails15.add("Davor SUKER (CRO)");
																														
																														 seasonHeaders15.add("adidas Golden Ball: ");
																														 seasonDetails15.add("RONALDO (BRA)");
																														 
																														 seasonHeaders15.add("Best Young Player Award:");
																														 seasonDetails15.add("Michael OWEN (ENG)");
																														 
																														 seasonHeaders15.add("FIFA Fair Play award:");
																														 seasonDetails15.add("England, France:");
																														
																														 headers.add(seasonHeaders15);
																														 details.add(seasonDetails15);
																														 
																														 // Group index 16, the last block with Golden Shoe in
																														 // the fifth position.
																														 ArrayList seasonHeaders16  = new ArrayList();
																														 ArrayList seasonDetails16 = new ArrayList();
																												 		
																												 				 seasonHeaders16.add("Winner:");
																																 seasonDetails16.add("Brazil");
																																 
																																 seasonHeaders16.add("Runners-Up:");
																																seasonDetails16.add("Germany");
																																 
																																 
																																 seasonHeaders16.add("Third:");
																																seasonDetails16.add("Turkey");
																																 
																																 seasonHeaders16.add("Fourth:");
																																 seasonDetails16.add("Korea Republic");
																																 
																																 seasonHeaders16.add("Golden Shoe:");
																																 seasonDetails16.add("RONALDO (BRA)");
																																
																																 seasonHeaders16.add("adidas Golden Ball: ");
																																 seasonDetails16.add("Oliver KAHN (GER)");
																																 
																																 seasonHeaders16.add("Best Young Player Award:");
																																 seasonDetails16.add("Landon DONOVAN (USA)");
																																 
																																 seasonHeaders16.add("FIFA Fair Play award:");
																																 seasonDetails16.add("Belgium");
																																
																																 headers.add(seasonHeaders16);
																																 details.add(seasonDetails16);
																																 
																																 // Group index 17, still eight rows but with a
																																 // different label order.
																																 ArrayList seasonHeaders17  = new ArrayList();
																																 ArrayList seasonDetails17 = new ArrayList();
																														 		
																														 				 seasonHeaders17.add("Winner:");
																																		 seasonDetails17.add("Italy");
																																		 
																																		 seasonHeaders17.add("Runners-Up:");
																																		seasonDetails17.add("France");
																																		 
																																		 
																																		 seasonHeaders17.add("Third:");
																																		seasonDetails17.add("Germany");
																																		 
																																		 seasonHeaders17.add("Fourth:");
																																		 seasonDetails17.add("Portugal");
																																		 
																																		 // Golden Ball comes before Golden Shoe here, the
																																		 // reverse of groups 11 to 16. Row 4 of this group is
																																		 // therefore Golden Ball, while row 4 of group 16 is
																																		 // Golden Shoe.
																																		 seasonHeaders17.add("adidas Golden Ball: ");
																																		 seasonDetails17.add("Zinedine ZIDANE (FRA)");
																																		
																																		 seasonHeaders17.add("Golden Shoe:");
																																		 seasonDetails17.add("Miroslav KLOSE (GER)");
																																		 
																																		 seasonHeaders17.add("Best Young Player Award:");
																																		 seasonDetails17.add("Lukas PODOLSKI (GER)");
																																		 
																																		 seasonHeaders17.add("FIFA Fair Play award:");
																																		 seasonDetails17.add("Spain, Brazil");
																																		
																																		 headers.add(seasonHeaders17);
																																		 details.add(seasonDetails17);
																																		 
																																		 // Last block, group index 18, and the only one with
																																		 // nine rows: Golden Boot and Golden Glove appear
																																		 // here, and Golden Shoe does not.
																																		 ArrayList seasonHeaders18  = new ArrayList();
																																		 ArrayList seasonDetails18 = new ArrayList();
																																 		
																																 				 seasonHeaders18.add("Winner:");
																																				 seasonDetails18.add("Spain");
																																				 
																																				 seasonHeaders18.add("Runners-Up:");
																																				seasonDetails18.add("Netherlands");
																																				 
																																				 
																																				 seasonHeaders18.add("Third:");
																																				seasonDetails18.add("Germany");
																																				 
																																				 seasonHeaders18.add("Fourth:");
																																				 seasonDetails18.add("Uruguay");
																																				 
																																				 seasonHeaders18.add("adidas Golden Ball: ");
																																				 seasonDetails18.add("Diego FORLAN (URU))");
																																				
																																				 seasonHeaders18.add("adidas Golden Boot:");
																																				 seasonDetails18.add("Thomas MUELLER (GER):");
																																				 
																																				 seasonHeaders18.add("adidas Golden Glove: ");
																																				 seasonDetails18.add("Iker CASILLAS (ESP)");
																																				 
																																				 seasonHeaders18.add("Best Young Player Award:");
																																				 seasonDetails18.add("Thomas MUELLER (GER)");
																																				 
																																				 seasonHeaders18.add("FIFA Fair Play award:");
																																				 seasonDetails18.add("Spain");
																																				
																																				 // After this final pair headers and details each
																																				 // hold 19 groups.
																																				 headers.add(seasonHeaders18);
																																				 details.add(seasonDetails18);
		
	}
	
	/**
	 * Opens the given address in WebViewActivity by passing it as an intent extra. An empty string
	 * starts nothing, and null throws a NullPointerException at length() before any intent is
	 * built.
	 */
	public final void openUrl(String urlToOpen) {
		if (urlToOpen.length() > 0) {
			Intent intent = new Intent(this, WebViewActivity.class);
			// FLAG_ACTIVITY_NEW_TASK lets the started activity go into a separate task rather than
			// this activity's task, depending on its task affinity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The receiving activity must look up the extra under this same key, "urlToOpen", to
			// obtain the address.
			intent.putExtra("urlToOpen", urlToOpen);
			startActivity(intent);
		}
	}
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout must contain views with the ids lvExp and topAdd. Otherwise findViewById below
	// returns null, and the method calls on those results throw.
	setContentView(R.layout.recordmainactivity);
	// Passing the same value as both flag and mask sets only the fullscreen bit and leaves other
	// window flags as they were.
	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
			LayoutParams.FLAG_FULLSCREEN);
	ExpandableListView listView=(ExpandableListView) findViewById(R.id.lvExp);
	// The divider height is in pixels, so 5 takes up less physical space on denser screens.
	listView.setDividerHeight(5);
	// Passing null removes the default expand/collapse indicator drawn beside each group.
	listView.setGroupIndicator(null);
	listView.setClickable(true);
	
	//loading winner details
	loadSeasons();
	// Both loaders must finish before the adapter is constructed on the next line, because the
	// adapter is handed these list references in that call.
	loadWinnerData();
	HistoryExpandableAdapter adapter=new HistoryExpandableAdapter(seasons,headers,details);
	// Gives the adapter a LayoutInflater obtained from this activity's system service, plus the
	// activity itself. This runs before setAdapter below, so the inflater is set before the list
	// can request any row view.
	adapter.setInflater((LayoutInflater) HistoryMainActivity.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE), HistoryMainActivity.this);
	
	// Stores this instance's banner view in the static field, replacing whatever an earlier
	// instance left there.
	adWebView=(WebView) findViewById(R.id.topAdd);
	// The background color depends on the platform version, checked against Honeycomb.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		
		// 1<<24 is 0x01000000: an ARGB int with alpha 1 of 255 and zero red, green and blue, which
		// is an almost fully transparent black.
		adWebView.setBackgroundColor(1<<24);
		
	}
		else
		{
			// On versions before Honeycomb the background is 0, which is fully transparent.
			adWebView.setBackgroundColor(0);
		}
	 // Width fills the parent, and height comes from the static SplashScreen.adHeight, read at
	 // this moment. These are RelativeLayout parameters, matching a RelativeLayout parent.
	 RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,SplashScreen.adHeight);
         
    adWebView.setLayoutParams(layoutParams);
	
	
	
	
	// A non-null ad URL is loaded into the web view. With no URL set, the banner shows the bundled
	// ownadd drawable and loads no page.
	if (AdController.adUrl!=null) {
		adWebView.loadUrl(AdController.adUrl);
	}else
	{
		adWebView.setBackgroundResource(R.drawable.ownadd);
	}
	
	// The listener receives each touch before the web view's own handling and can skip that
	// handling by returning true from onTouch.
	adWebView.setOnTouchListener(new HistoryTouchListener(HistoryMainActivity.this));
   
	
	// The adapter is attached only after the lists and the banner are set up, so the list is
	// populated last.
	listView.setAdapter(adapter);
	// Opens the group at position 0 at startup; it follows setAdapter so there is an adapter to
	// supply that group.
	listView.expandGroup(0);
	
	
	
}	

	/**
	 * The field is static, so a second instance started before this one is destroyed will already
	 * have stored its own view there. The identity check leaves that newer reference intact and
	 * clears only this instance's view, which would otherwise keep the destroyed activity
	 * reachable through the view's context.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// release this screen's ad view, unless a newer screen of this kind holds the field
		if (adWebView == findViewById(R.id.topAdd))
			adWebView = null;
	}
}
