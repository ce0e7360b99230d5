// Stand-in for the ad SDK's banner listener; no ad service is reached here.
package com.google.ads;

/**
 * b() is the failed load; the others are the SDK's remaining banner events.
 */
public interface b {
	void a();

	void b();

	void c();

	void d();

	void e();
}
