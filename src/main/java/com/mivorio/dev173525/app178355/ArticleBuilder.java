/*
 * Collects one feed item's fields through setValue, then save writes them as a row through the
 * ContentResolver and stores a downloaded thumbnail at the new row's URI. The expected order for
 * each item is the setValue calls, then save, then reset. reset leaves the feed-level base alone,
 * so it carries over to every item of the channel. save blocks on network reads while it fetches
 * the thumbnail.
 */
package com.mivorio.dev173525.app178355;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class ArticleBuilder {
	private ContentResolver resolver;
	
	private long channelId;
	
	/**
	 * Taken once at construction: items without a date get this value, and save compares against
	 * it to detect that no pubdate arrived.
	 */
	private String defaultPubDate;
	
	private String title;
	private String link;
	private String mediaLink;
	private String description;
	private String content;
	private String pubDate;
	private String updated;
	private String thumbUrl;
	private String encoded;
	private String xmlBase;
	private String feedXmlBase;	
		
	private boolean ready;
	
	ArticleBuilder(ContentResolver resolver, long channelId) {
		this.resolver = resolver;
		this.channelId = channelId;
		
		defaultPubDate = DateFormatter.currentDate();
		
		reset();
		
		feedXmlBase = "";
	}

	public final void reset() {
		title = "";
		link = "";
		mediaLink = "";
		thumbUrl = "";
		description = "";
		content = "";		
		pubDate = defaultPubDate;
		updated = "";
		encoded = "";
		xmlBase = "";
		ready = true;
	}

	public final void save() {		
		if(!ready) {
			return;
		}
		ContentValues values = new ContentValues();
		
		if((description == null || description.equals("")) && (encoded != null && !encoded.equals(""))) {
			description = encoded;
		}
		if((content == null || content.equals("")) && (encoded != null && !encoded.equals(""))) {
			content = encoded;
		}
				
		// A pubDate still equal to the default means no pubdate was set, so a non-empty updated
		// value is used instead.
		if(pubDate.equals(defaultPubDate) && (updated != null && !updated.equals(""))) {
			pubDate = updated;
		}

		values.put("title", title);
		values.put("link", link);
		values.put("media_link", mediaLink);
		values.put("description", description);
		values.put("content", content);
		values.put("channel_id", channelId);
		values.put("pubdate", pubDate);
		values.put("updated", updated);
		values.put("thumb", thumbUrl);

		// The summary comes from description, or from content when description is empty; it is
		// parsed as HTML so only the body text remains, then cut to 300 characters.
		String summary = description;
		if(summary == null || summary.equals("")) {
			summary = content;
		}
		Document doc = Jsoup.parse(summary);
		if(doc == null) {
			doc = Jsoup.parseBodyFragment(summary);
		}
		if(doc != null) {
			summary = doc.body().text();
		}
		
		if(summary.length() > 300) {
			summary = summary.substring(0, 300);
		}
		values.put("summary", summary);
		
		Bitmap thumb = null;
		if(thumbUrl != null && !thumbUrl.equals("")) {
			InputStream is = null;
			try {
				is = (InputStream) new URL(thumbUrl).getContent();				
				BufferedInputStream bis = new BufferedInputStream(is, 4096);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// This first pass reads only the image size and uses up the stream, so the URL is
				// fetched again for the real decode.
				options.inJustDecodeBounds = true;
				thumb = BitmapFactory.decodeStream(new FullSkipInputStream(bis), null, options);
				if(options.outWidth != -1 && options.outHeight != -1) {
					final boolean landscape = Math.abs(options.outHeight - 100) >= Math.abs(options.outWidth - 100);
					final double ratio = (options.outHeight * options.outWidth) / (100 * (double)100);
					// Subsampling starts at four 100x100 areas: 500 by 500 gives ratio 25 and n =
					// 5, floor(log2 5) = 2, so inSampleSize is 4 and the bitmap is 125 by 125.
					if(ratio >= 4) {
						final double n = landscape ? options.outHeight / 100 : options.outWidth / 100;
						int sampleSize = (int) Math.pow(2, Math.floor(Math.log(n) / Math.log(2)));
						options.inSampleSize = sampleSize;
					}
					options.inJustDecodeBounds = false;
				} else {
					// When the size is unknown, the second decode runs at full size with default
					// options.
					options = null;
				}
				bis.close();
				if(is != null) {
					is.close();
				}
				is = (InputStream) new URL(thumbUrl).getContent();
				bis = new BufferedInputStream(is, 4096);
				thumb = BitmapFactory.decodeStream(new FullSkipInputStream(bis), null, options);
				if(thumb == null) {
					values.put("thumb", "");
				}
				bis.close();
				if(is != null) {
					is.close();
				}
			} catch(Exception e) {	
				values.put("thumb", "");
				try {
					if(is != null) {
						is.close();
					}
				} catch(Exception closeError) {
				}
			}		
		}
		
		// The bitmap is written through the new row's URI, so the insert must come first; it is
		// stored as JPEG at quality 50, and a write error leaves the row without an image.
		Uri inserted = resolver.insert(FeedContract.contentUri, values);
		
		if(thumb != null) {
			OutputStream os = null;
			try {
				os = resolver.openOutputStream(inserted, "w");
				thumb.compress(Bitmap.CompressFormat.JPEG, 50, os);
				os.flush();
				os.close();
			}catch(Exception e) {
				try {
					if(os != null) {
						os.close();
					}
				} catch(Exception closeError) {
				}
			}
		}
	}

	public final void setValue(String field, String value) {
		if(field == "title") {
			title = value;
		} else if(field == "link") {
			if(value.startsWith("/")) {
				value = value.substring(1);
			}
			
			if(value != null) {
				if(!xmlBase.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
					link = xmlBase + "/" + value;
				} else {
					link = value;
				}				
			}
			link = link.replaceAll("\0", "");
			
		} else if(field == "media_link") {
			if(value.startsWith("/")) {
				value = value.substring(1);
			}
			
			if(value != null) {
				if(!xmlBase.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
					mediaLink = xmlBase + "/" + value;
				} else {
					mediaLink = value;
				}				
			}
			mediaLink = mediaLink.replaceAll("\0", "");
		} else if(field == "description") {
			// Repeated description or content values accumulate, joined by one space, until reset.
			if(!description.equals("")) {
				description += " ";
			}
			description += value;
		} else if(field == "content") {
			if(!content.equals("")) {
				content += " ";
			}
			content += value;
		} else if(field == "pubdate") {
			pubDate = DateFormatter.normalize(value);
		} else if(field == "updated") {
			updated = DateFormatter.normalize(value);
		} else if(field == "thumb") {
			thumbUrl = value;
		} else if(field == "encoded") {
			encoded = value;
		} else if(field == "xmlbase") {
			if(value.startsWith("/")) {
				value = value.substring(1);
			}
			
			if(value.endsWith("/")) {
				value = value.substring(0, value.length() -1);
			}
			
			// The first item base joins onto the feed base and later ones append: with feed base
			// "r", the values "x/" and then "/y" give "r/x" and then "r/x/y".
			if(xmlBase.equals("")) {			
				if(!feedXmlBase.equals("")) {
					xmlBase = feedXmlBase + "/" + value;
				} else {
					xmlBase = value;
				}
			} else {
				xmlBase += "/" + value;
			}
		} else if(field == "feed_xmlbase") {
			// A last path segment that contains a dot is dropped as a file name, so "r/feed.xml"
			// becomes "r"; one trailing slash is then removed.
			int index = value.lastIndexOf("/");
			if(index != -1 && value.indexOf(".", index) != -1) {
				value = value.substring(0, index);
			}
			if(value.endsWith("/")) {
				value = value.substring(0, value.length() -1);
			}
			feedXmlBase = value;
		}
	}
}
