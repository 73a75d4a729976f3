package normevia.android.mySELAWAT;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
