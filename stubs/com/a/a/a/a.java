// Stand-in for the path-based XML handler library: one handler bound to one path.
package com.a.a.a;

/**
 * A path is the '/'-joined element names from the root, a namespaced one written
 * [namespace-uri]local; attributes are named the same way.
 */
public abstract class a {
	final c type;
	final String path;
	final String[] attributes;

	public a(c type, String path, String... attributes) {
		this.type = type;
		this.path = path;
		this.attributes = attributes;
	}

	/**
	 * index is the attribute's place in the list, 0 for element text; value is null for an absent
	 * attribute.
	 */
	public abstract void a(int index, String value, Object target);
}
