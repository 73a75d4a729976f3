// Stand-in for Facebook's ad service, which is not had here: the type alone, as the app only declares it.
package com.facebook.ads;

public class NativeAd {
}
