/*
 * Converts a Gregorian date to the java.time Hijrah chronology and returns its parts as strings,
 * naming the month in Malay from BULAN.
 */
package normevia.android.mySELAWAT;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

/**
 * Gives the Hijri date (Umm al-Qura) of a Gregorian date, with the month's Malay name.
 */
public class hijrah {

	/**
	 * Index 0 holds month 1, so lookups subtract one from MONTH_OF_YEAR.
	 */
	static final String[] BULAN = { "Muharram", "Safar", "Rabiulawal", "Rabiulakhir",
			"Jamadilawal", "Jamadilakhir", "Rejab", "Syaaban", "Ramadan", "Syawal",
			"Zulkaedah", "Zulhijjah" };

	/**
	 * month counts from 1; adjust shifts the result by whole days. Returns day, month name, year
	 * and "H".
	 */
	public String[] isToString(int year, int month, int day, int adjust) {
		// The shift is applied before conversion, so it crosses month and year ends: 16 June 2026
		// with -1 becomes 29 Zulhijjah 1447; an invalid Gregorian date makes LocalDate.of throw.
		HijrahDate h = HijrahDate.from(LocalDate.of(year, month, day).plusDays(adjust));
		return new String[] { Integer.toString(h.get(ChronoField.DAY_OF_MONTH)),
				BULAN[h.get(ChronoField.MONTH_OF_YEAR) - 1],
				Integer.toString(h.get(ChronoField.YEAR)), "H" };
	}
}
