/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package normevia.android.mySELAWAT;

public class MagazineWebView_WithoutFlipWebView {}
