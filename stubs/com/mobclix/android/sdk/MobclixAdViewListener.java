// Stand-in for the Mobclix SDK's banner listener; no ad service is reached here.
package com.mobclix.android.sdk;

/**
 * b() is the failed load.
 */
public interface MobclixAdViewListener {
	void a();

	void b();

	boolean c();

	void d();

	void e();

	String f();

	String g();
}
