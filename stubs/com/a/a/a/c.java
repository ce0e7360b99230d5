// Stand-in for the path-based XML handler library: what a handler is called with.
package com.a.a.a;

/**
 * ELEMENT handlers get the element's text at its end; ATTRIBUTE handlers get the listed
 * attributes at its start.
 */
public enum c {
	ELEMENT,
	ATTRIBUTE
}
