/*
 * Assembles, for one feed load, the callbacks that turn RSS into ArticleBuilder calls: one per
 * field path from RssItemSpec, the spec's own extra handlers, Atom link and xml:base attribute
 * handlers, and last an item-end callback. parse hands the stream, this list and the builder on
 * together.
 */
package com.mivorio.dev173525.app178355;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * The handlers for one feed load; they keep state between calls, so each load takes a new one.
 */
final class FeedContext {
	private final ArrayList handlers = new ArrayList();

	FeedContext() {
		RssItemSpec spec = new RssItemSpec(true);
		Map paths = spec.getFieldPaths();
		Iterator fields = paths.entrySet().iterator();
		while (fields.hasNext()) {
			Map.Entry field = (Map.Entry) fields.next();
			// The ITEM entry is the item element's own path, not a field, so it gets the
			// save-and-reset callback below instead of a setValue one.
			if (!field.getKey().equals("ITEM")) {
				ElementHandlers.add(handlers, (String) field.getKey(), (String) field.getValue());
			}
		}
		spec.addHandlers(handlers);
		spec.addThumbHandlers(handlers, true);
		spec.addMediaHandlers(handlers);
		handlers.add(new AtomLinkHandler(this, com.a.a.a.c.ATTRIBUTE, spec.getItemPath() + "/[http://www.w3.org/2005/Atom]link", "rel", "type", "href"));
		handlers.add(new FeedXmlBaseHandler(this, com.a.a.a.c.ATTRIBUTE, "/rss/channel", "[http://www.w3.org/XML/1998/namespace]base"));
		// An item ends at its closing tag, after all of its fields: it is stored and the next begins.
		handlers.add(new com.a.a.a.a(com.a.a.a.c.ELEMENT, (String) paths.get("ITEM")) {
			@Override
			public void a(int attribute, String value, Object builder) {
				((ArticleBuilder) builder).save();
				((ArticleBuilder) builder).reset();
			}
		});
	}

	/**
	 * A second load needs a new FeedContext, which RssService does by building one per intent.
	 */
	void parse(InputStream in, ArticleBuilder builder) throws Exception {
		com.a.a.a.b.a(in, handlers, builder);
	}
}
