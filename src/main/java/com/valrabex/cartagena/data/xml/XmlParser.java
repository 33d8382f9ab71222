/*
 * Pull-parser helpers shared by the XML resource parsers. Each read method expects the parser on
 * the named start tag, takes the element's text and leaves the parser on the matching end tag, so
 * the caller's next() call moves on to the following sibling.
 */
package com.valrabex.cartagena.data.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParser {

    protected String readString(String tag, String namespace, XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, tag);
        String from = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, tag);
        return from;
    }

    /**
     * For an empty element, next() lands directly on the end tag and "" is returned, so readInt,
     * readLong and readDouble then throw NumberFormatException.
     */
    protected String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    protected int readInt(String tag, String namespace, XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, tag);
        String from = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, tag);
        // Integer.parseInt and Long.parseLong reject surrounding whitespace, whereas
        // Double.parseDouble below trims it.
        return Integer.parseInt(from);
    }

    protected long readLong(String tag, String namespace, XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, namespace, tag);
        String from = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, tag);
        return Long.parseLong(from);
    }

    protected double readDouble(String tag, String namespace, XmlPullParser parser) throws IOException, XmlPullParserException, NumberFormatException {
        parser.require(XmlPullParser.START_TAG, namespace, tag);
        String from = readText(parser);
        parser.require(XmlPullParser.END_TAG, namespace, tag);
        return Double.parseDouble(from);
    }

    /**
     * Passes over a whole element by counting depth. For <a><b/></a>, starting on a, depth goes 1,
     * 2, 1, 0 and the parser stops on the end tag of a. Calling it when the parser is not on a
     * start tag throws IllegalStateException.
     */
    protected void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
