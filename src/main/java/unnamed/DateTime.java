package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Captures the month, day, weekday and time fields of an instant once, at construction, using the
 * given time zone or the default zone when the zone is null. The no-argument constructor uses the
 * current time with an empty zone id. toString joins the fields and picks the short or long
 * day-name table depending on whether the zone id is empty.
 */
public final class DateTime {

	private static String[] shortDayNames = new String[] {
		"",
		"",
		"",
		"",
		"",
		"",
		""
	};

	private static String[] longDayNames = new String[] {
		"",
		"",
		"",
		"",
		"",
		"",
		""
	};

	private String timeZoneId;
	public final int second;
	public final int minute;
	public final int hour;
	private int day;
	private Calendar calendar;
	private int millis;
	private int weekday;
	private int month;

	private DateTime(Date date, String sTimeZone) {
		timeZoneId = sTimeZone;
		// A null id selects the device's default zone. Any other id goes through
		// TimeZone.getTimeZone.
		calendar = sTimeZone == null ? Calendar.getInstance() : Calendar
				.getInstance(TimeZone.getTimeZone(sTimeZone));

		calendar.setTime(date);
		calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		weekday = calendar.get(Calendar.DAY_OF_WEEK);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);
		second = calendar.get(Calendar.SECOND);
		millis = calendar.get(Calendar.MILLISECOND);
	}
 
	public DateTime(long time, String timeZone) {
		this(new Date(time), timeZone);
	}

	public DateTime() {
		this(System.currentTimeMillis(), "");

	}

	/**
	 * Calendar.MONTH counts from zero, so March is stored as 2 and printed as 3. DAY_OF_WEEK runs
	 * from 1 (Sunday) to 7, so weekday - 1 indexes 0..6 of the seven-entry tables.
	 * timeZoneId.equals is called here, so toString needs an instance built with a non-null zone.
	 */
	public final String toString() {
		return (new StringBuffer())
				.append(
						timeZoneId.equals("") ? (new StringBuffer())
								.append(month + 1).append("").append(day).append("").append("")
								.append(shortDayNames[weekday - 1]).append("")
								.toString() : (new StringBuffer()).append(
								month + 1).append("").append(day).append("").append("")
								.append(longDayNames[weekday - 1]).append("")
								.toString()).append(" ").append(
						(new StringBuffer()).append(hour).append("").append(
								minute).append("").append(second).append("")
								.append(millis).toString()).toString();
	}

}
