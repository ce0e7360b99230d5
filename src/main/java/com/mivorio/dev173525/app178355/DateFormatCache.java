/*
 * Returns a SimpleDateFormat for a pattern, cached per thread in a softly referenced map from
 * SoftMapThreadLocal. Each thread reuses only its own instances, and the map can be reclaimed
 * under memory pressure.
 */
package com.mivorio.dev173525.app178355;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {
	private static final ThreadLocal formatCache = new SoftMapThreadLocal();
		
	public static SimpleDateFormat getDateFormat(String template, boolean defaultFormat) {
		SimpleDateFormat simpleDateFormat = null;
		Map cache = (Map)((SoftReference)formatCache.get()).get();
		// Null once the soft reference has been cleared; a fresh map is then stored for this
		// thread.
		if (cache == null) {
			cache = new HashMap();
			formatCache.set(new SoftReference(cache));
		}

		//Look up the cached format, creating and caching it if missing
		simpleDateFormat = (SimpleDateFormat)cache.get(template);
		if (simpleDateFormat == null) {
			// The key is the template alone, so whichever locale flag first builds a pattern's
			// format decides the locale for later calls.
			if (defaultFormat) {
				simpleDateFormat = new SimpleDateFormat(template,Locale.getDefault());
			}
			else {
				simpleDateFormat = new SimpleDateFormat(template, Locale.US);
			}
			// Every cached format uses UTC, whatever the locale.
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			cache.put(template,simpleDateFormat);
		}
		
		return simpleDateFormat;
	}	
}
