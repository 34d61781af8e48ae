// Stand-in for the Renvizo ad SDK's RenviZoUserProfile: the targeting data ContentManager reads.
package com.renvizo.android;

public class RenviZoUserProfile {

	private int age;
	private int income;
	private String state;
	private String city;
	private String dateOfBirth;
	private String gender;
	private String interests;
	private String keywords;
	private String postalCode;

	public int age() { return age; }
	public int income() { return income; }
	public String state() { return state; }
	public String city() { return city; }
	public String dateOfBirth() { return dateOfBirth; }
	public String gender() { return gender; }
	public String interests() { return interests; }
	public String keywords() { return keywords; }
	public String postalCode() { return postalCode; }
}
