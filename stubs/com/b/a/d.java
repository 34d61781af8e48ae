// Stand-in for the ad network SDK's listener interface com.b.a.d, which cannot be had here.
// a(int) reports an ad error, a(HashMap) hands over an ad (AdsUrl, ClickUrl, NetworkId, AdsType).
package com.b.a;

import java.util.HashMap;

public interface d {

	void a(int error);

	void a(HashMap ad);
}
