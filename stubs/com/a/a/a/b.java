// Stand-in for the path-based XML handler library: the parse entry, reading with the platform's
// XML pull parser.
package com.a.a.a;

import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public final class b {
	/**
	 * Calls each handler whose path matches, in list order, passing target through.
	 */
	public static void a(InputStream in, List<a> handlers, Object target) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(in, null);
		String path = "";
		ArrayList<String> parents = new ArrayList<String>();
		ArrayList<StringBuilder> texts = new ArrayList<StringBuilder>();
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				parents.add(path);
				path += "/" + name(parser.getNamespace(), parser.getName());
				texts.add(new StringBuilder());
				for (a handler : handlers) {
					if (handler.type == c.ATTRIBUTE && handler.path.equals(path)) {
						for (int i = 0; i < handler.attributes.length; i++) {
							handler.a(i, attribute(parser, handler.attributes[i]), target);
						}
					}
				}
			} else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
				texts.get(texts.size() - 1).append(parser.getText());
			} else if (event == XmlPullParser.END_TAG) {
				String text = texts.remove(texts.size() - 1).toString().trim();
				for (a handler : handlers) {
					if (handler.type == c.ELEMENT && handler.path.equals(path)) {
						handler.a(0, text, target);
					}
				}
				path = parents.remove(parents.size() - 1);
			}
		}
	}

	private static String name(String namespace, String local) {
		return namespace == null || namespace.length() == 0 ? local : "[" + namespace + "]" + local;
	}

	private static String attribute(XmlPullParser parser, String name) {
		for (int i = 0; i < parser.getAttributeCount(); i++) {
			if (name(parser.getAttributeNamespace(i), parser.getAttributeName(i)).equals(name)) {
				return parser.getAttributeValue(i);
			}
		}
		return null;
	}
}
