/*
 * Passes each value it receives, at any index, to the article builder as the thumb URL,
 * overwriting any thumbnail set earlier for the item.
 */
package com.mivorio.dev173525.app178355;

final class MediaGroupThumbHandler extends com.a.a.a.a {

	final RssItemSpecBase owner;
	
	MediaGroupThumbHandler(RssItemSpecBase owner, com.a.a.a.c type, String path, String...attributeList) {
		super(type, path, attributeList);
		this.owner = owner;
	}

	public final void a(int attribute, String value, Object builder) {
		ArticleBuilder article = (ArticleBuilder) builder;
		article.setValue("thumb", value);
	}
}
