// Stand-in for Facebook's ad service, which is not had here: the banner size the app asks for.
package com.facebook.ads;

public enum AdSize {
	BANNER_320_50
}
