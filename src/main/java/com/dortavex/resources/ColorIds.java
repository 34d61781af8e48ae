/*
 * Declares thirty private static int fields, four named colorHi and twenty-six named colorLo,
 * visible only inside this class.
 */
package com.dortavex.resources;

public final class ColorIds {
	/**
	 * Taken together, the thirty values are distinct and cover one unbroken run of consecutive
	 * integers, in an order that does not follow the letter suffixes.
	 */
	private static int colorHiA = 2131099677;
	private static int colorHiB = 2131099674;
	private static int colorHiC = 2131099676;
	private static int colorHiD = 2131099652;
	/**
	 * None of the fields is final, so code inside this class could reassign them.
	 */
	private static int colorLoA = 2131099667;
	private static int colorLoB = 2131099672;
	private static int colorLoC = 2131099670;
	private static int colorLoD = 2131099673;
	private static int colorLoE = 2131099661;
	private static int colorLoF = 2131099664;
	private static int colorLoG = 2131099654;
	private static int colorLoH = 2131099655;
	private static int colorLoI = 2131099663;
	private static int colorLoJ = 2131099669;
	private static int colorLoK = 2131099666;
	private static int colorLoL = 2131099668;
	private static int colorLoM = 2131099671;
	private static int colorLoN = 2131099658;
	private static int colorLoO = 2131099656;
	private static int colorLoP = 2131099659;
	private static int colorLoQ = 2131099665;
	private static int colorLoR = 2131099662;
	private static int colorLoS = 2131099660;
	private static int colorLoT = 2131099653;
	private static int colorLoU = 2131099657;
	private static int colorLoV = 2131099649;
	private static int colorLoW = 2131099648;
	private static int colorLoX = 2131099651;
	private static int colorLoY = 2131099650;
	private static int colorLoZ = 2131099675;
}
