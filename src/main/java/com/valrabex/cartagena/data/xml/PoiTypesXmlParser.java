/*
 * Loads the point-of-interest type catalogue from the bundled poi_types XML resource into a
 * SparseArray keyed by type id. parse moves the parser onto the root tag and hands it to readFeed,
 * which walks the children of types and calls readEntry for each type element. Other elements are
 * passed over with the inherited skip, and the XmlParser read helpers consume each child whole, so
 * every loop resumes after a closed element.
 */
package com.valrabex.cartagena.data.xml;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.PoiType;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PoiTypesXmlParser extends XmlParser {

    /**
     * A null namespace means each require call below checks the tag name and event type only, not
     * the namespace.
     */
    private static final String ns = null;

    public SparseArray<PoiType> parse(Context context) throws XmlPullParserException, IOException, NumberFormatException {
        XmlResourceParser parser = context.getResources().getXml(R.xml.poi_types);
        try {
            // Skip non START_TAG events
            parser.next();
            // After these two calls the parser must sit on the root start tag, or the require in
            // readFeed throws XmlPullParserException; the finally block closes the resource parser
            // on every path.
            parser.next();
            return readFeed(parser);
        } finally {
            parser.close();
        }
    }

    protected SparseArray<PoiType> readFeed(XmlPullParser parser) throws XmlPullParserException, IOException, NumberFormatException {
        SparseArray<PoiType> map = new SparseArray<>();

        parser.require(XmlPullParser.START_TAG, ns, "types");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("type")) {
                PoiType type = readEntry(parser);
                // Entries are keyed by id, so a later type with the same id replaces an earlier
                // one, and a type with no id element is stored under key 0.
                map.put(type.getId(), type);
            } else {
                skip(parser);
            }
        }
        return map;
    }

    protected PoiType readEntry(XmlPullParser parser)  throws XmlPullParserException, IOException, NumberFormatException {
        parser.require(XmlPullParser.START_TAG, ns, "type");
        int id = 0;
        String name = null;
        String iconName = null;
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String parserName = parser.getName();
            if (parserName.equals("id")) {
                id = readInt(parserName, ns, parser);
            } else if (parserName.equals("name")) {
                name = readString(parserName, ns, parser);
            }else if (parserName.equals("icon")) {
                iconName = readString(parserName, ns, parser);
            }else {
                skip(parser);
            }
        }
        return new PoiType(id, name, iconName);
    }
}
