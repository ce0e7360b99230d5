/*
 * Index 0 stores a media URL; index 1 forwards the stored URL as the media link only when the
 * format value is the string "5", so the URL must arrive first.
 */
package com.mivorio.dev173525.app178355;

final class MediaFormatHandler extends com.a.a.a.a {

	private String mediaUrl = "";
	private String mediaType = "";
	
	final RssItemSpecBase owner;
	
	MediaFormatHandler(RssItemSpecBase owner, com.a.a.a.c type, String path, String...attributeList) {
		super(type, path, attributeList);
		this.owner = owner;
	}

	public final void a(int attribute, String value, Object builder) {
		ArticleBuilder article = (ArticleBuilder) builder;		
		switch(attribute) {
		case 0:
			mediaUrl = value;
			break;
		case 1:
			mediaType = value;
			if(mediaType != null && mediaType.equals("5")) {
				article.setValue("media_link", mediaUrl);
			}
			break;
		}
	}
}
