/*
 * Forwards every value it receives, whatever the index, to the article builder as the media link,
 * which setValue resolves against the item's xml base.
 */
package com.mivorio.dev173525.app178355;

final class MediaContentHandler extends com.a.a.a.a {

	final RssItemSpec parent;
	
	MediaContentHandler(RssItemSpec parent, com.a.a.a.c type, String path, String...attributeList) {
		super(type, path, attributeList);
		this.parent = parent;
	}

	public final void a(int attribute, String value, Object builder) {
		ArticleBuilder article = (ArticleBuilder) builder;
		article.setValue("media_link", value);
	}
}
