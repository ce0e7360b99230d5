/*
 * Base for item layouts: subclasses give the item path and field map. These methods register
 * handlers under that item path for Media RSS thumbnails, group content, and the group description
 * and upload date.
 */
package com.mivorio.dev173525.app178355;

import java.util.ArrayList;
import java.util.Map;

abstract class RssItemSpecBase {
	
	public abstract Map getFieldPaths();
	public abstract String getItemPath();
	
	public void addHandlers(ArrayList handlers) {
	}
	
	public String getGroupPath() {
		return getItemPath() + "/[http://search.yahoo.com/mrss/]group";
	}
	
	/**
	 * With group true, a second handler reads thumbnails inside the media group; addMediaHandlers
	 * registers one on that same path as well.
	 */
	public void addThumbHandlers(ArrayList handlers, boolean group) {
		handlers.add(new ThumbHandler(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		if(group) {
			handlers.add(new GroupThumbHandler(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		}
	}

	public void addMediaHandlers(ArrayList handlers) {
		handlers.add(new MediaGroupThumbHandler(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		handlers.add(new MediaFormatHandler(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]content", "url", "[http://gdata.youtube.com/schemas/2007]format"));
		
		ElementHandlers.add(handlers, "updated", getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
		ElementHandlers.add(handlers, "description", getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
	}
}
