/*
 * Starts each thread with a soft reference to an empty HashMap.
 */
package com.mivorio.dev173525.app178355;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class SoftMapThreadLocal extends ThreadLocal {
	@Override
	protected final Object initialValue() {
		return new SoftReference(new HashMap());
	}
}
