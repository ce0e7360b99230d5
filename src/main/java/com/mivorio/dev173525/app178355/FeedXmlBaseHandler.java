/*
 * Sends non-null index-0 values to the builder as the feed-level xml base, which setValue trims
 * and reset leaves alone, so it applies to all later items.
 */
package com.mivorio.dev173525.app178355;

final class FeedXmlBaseHandler extends com.a.a.a.a {

	final FeedContext parent;
	
	FeedXmlBaseHandler(FeedContext parent, com.a.a.a.c type, String path, String...attributeList) {
		super(type, path, attributeList);
		this.parent = parent;
	}

	public final void a(int attribute, String value, Object builder) {
		ArticleBuilder article = (ArticleBuilder) builder;
		switch (attribute) {
		case 0:
			if (value != null) {
				article.setValue("feed_xmlbase", value);
			}
			break;
		}
	}
}
