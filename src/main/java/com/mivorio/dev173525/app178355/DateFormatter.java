/*
 * Turns feed dates into one stored text form. It tries each read pattern in turn and falls back to
 * the current time, so rows compare correctly as plain strings.
 */
package com.mivorio.dev173525.app178355;

import java.text.ParseException;
import java.util.Date;

/**
 * Dates are stored as UTC text that sorts in time order.
 */
final class DateFormatter {
	/**
	 * Fields are fixed-width and ordered from largest to smallest, so string order equals time
	 * order: 09:05:00 sorts before 10:00:00.
	 */
	private static final String STORED = "yyyy-MM-dd HH:mm:ss";

	// RFC 822 (with a zone name or an offset) and ISO 8601 (with or without fractions)
	private static final String[] READ = {"EEE, d MMM yyyy HH:mm:ss Z", "d MMM yyyy HH:mm:ss Z",
		"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX"};

	static String currentDate() {
		return DateFormatCache.getDateFormat(STORED, false).format(new Date());
	}

	/**
	 * A date in none of the read forms counts as now.
	 */
	static String normalize(String date) {
		// The first pattern that parses wins, and a ParseException only moves on to the next one.
		// date must not be null, since trim is called on it.
		for (String template : READ) {
			try {
				Date parsed = DateFormatCache.getDateFormat(template, false).parse(date.trim());
				return DateFormatCache.getDateFormat(STORED, false).format(parsed);
			} catch (ParseException e) {
			}
		}
		return currentDate();
	}
}
