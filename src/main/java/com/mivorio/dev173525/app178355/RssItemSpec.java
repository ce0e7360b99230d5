/*
 * Describes where plain RSS item fields sit in the document: getFieldPaths maps builder field
 * names to element paths, with the ITEM key marking the item element itself. addHandlers adds
 * media content handling only when the constructor flag is set.
 */
package com.mivorio.dev173525.app178355;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RssItemSpec extends RssItemSpecBase  {

	private boolean includeMediaContent = false;
	
	public RssItemSpec(boolean includeMediaContent) {
		this.includeMediaContent = includeMediaContent;
	}
	
	public final Map getFieldPaths() {
		Map feedFieldMap = new HashMap();
		feedFieldMap.put("title", "/rss/channel/item/title");
		feedFieldMap.put("link", "/rss/channel/item/link");
		feedFieldMap.put("description", "/rss/channel/item/description");
		feedFieldMap.put("pubdate", "/rss/channel/item/pubDate");
		// The bracketed text names the element's namespace before its local name.
		feedFieldMap.put("encoded","/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
		feedFieldMap.put("ITEM", "/rss/channel/item");		
		return feedFieldMap;
	}

	public final String getItemPath() {
		return "/rss/channel/item";
	}

	@Override
	public final void addHandlers(ArrayList handlers) {
		if(this.includeMediaContent) {
			handlers.add(new MediaContentHandler(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content", "url"));
		}
	}

}
