/*
 * Handles link attributes: index 0 stores rel, index 1 stores type, and index 2 forwards the href
 * as the item link only when the stored type is null or text/html and the stored rel is null, self
 * or alternate; these fields are never cleared.
 */
package com.mivorio.dev173525.app178355;

final class AtomLinkHandler extends com.a.a.a.a {

	final FeedContext parent;
	
	AtomLinkHandler(FeedContext parent, com.a.a.a.c type, String path, String...attributeList) {
		super(type, path, attributeList);
		this.parent = parent;
	}

	private String href = "";
	private String rel = "";
	private String type = "";
	
	public final void a(int attribute, String value, Object builder) {
		ArticleBuilder article = (ArticleBuilder) builder;
		switch (attribute) {
		case 0:
			rel = value;
			break;
		case 1:
			type = value;
			break;
		case 2:
			href = value;
			if((type == null || type.equals("text/html")) && (rel == null || rel.equals("self") || rel.equals("alternate"))) {
				article.setValue("link", value);
			}
			break;
		}
	}
}
