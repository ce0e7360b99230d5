/*
 * Builds parse callbacks that copy an element's text into a named ArticleBuilder field.
 */
package com.mivorio.dev173525.app178355;

import java.util.ArrayList;

final class ElementHandlers {
	/**
	 * The element's text at path goes to ArticleBuilder.setValue under field, which must be the
	 * literal that setValue compares with.
	 */
	static void add(ArrayList handlers, final String field, String path) {
		// field is final so the anonymous callback can capture it, and the builder object handed
		// to the callback must be an ArticleBuilder or the cast fails.
		handlers.add(new com.a.a.a.a(com.a.a.a.c.ELEMENT, path) {
			@Override
			public void a(int attribute, String value, Object builder) {
				((ArticleBuilder) builder).setValue(field, value);
			}
		});
	}
}
