/*
 * Reads the bundled pois XML resource into a list of Poi objects in document order. parse
 * positions the parser on the root pois tag and passes it to readFeed, which calls readEntry for
 * each poi element and skips any other element. readEntry fills one local per known child tag,
 * keeps defaults for the ones that are missing, and then builds a combined details text before
 * creating the Poi.
 */
package com.valrabex.cartagena.data.xml;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.utils.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PoiXmlParser extends XmlParser {

    private static final String ns = null;

    public List<Poi> parse(Context context) throws XmlPullParserException, IOException, NumberFormatException {
        XmlResourceParser parser = context.getResources().getXml(R.xml.pois);
        try {
            // Skip non START_TAG events
            parser.next();
            // After these calls the parser must be on the root start tag, or readFeed's require
            // throws; the finally block closes the parser on every path.
            parser.next();
            return readFeed(parser);
        } finally {
            parser.close();
        }
    }

    protected List<Poi> readFeed(XmlPullParser parser) throws XmlPullParserException, IOException, NumberFormatException {
        List<Poi> entries = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, ns, "pois");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // Starts by looking for the entry tag
            if (name.equals("poi")) {
                // Entries with the same id are kept as separate list items; nothing here checks
                // for uniqueness.
                entries.add(readEntry(parser));
            } else {
                skip(parser);
            }
        }
        return entries;
    }

    protected Poi readEntry(XmlPullParser parser) throws XmlPullParserException, IOException, NumberFormatException {
        parser.require(XmlPullParser.START_TAG, ns, "poi");
        // Child elements that are missing leave these defaults: 0 for id and type, 0.0 for the
        // coordinates, and null for the strings.
        long id = 0;
        String name = null;
        int type = 0;
        double lat = 0.0;
        double lng = 0.0;
        String info= null;
        String address = null;
        String phone= null;
        String email = null;
        String link = null;
        String image = null;
        String icon=null;
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String parserName = parser.getName();
            if (parserName.equals("id")) {
                // Empty or non-numeric text for id, type, lat or lng raises NumberFormatException,
                // which propagates out of parse.
                id = readLong(parserName, ns, parser);
            } else if (parserName.equals("name")) {
                name = readString(parserName, ns, parser);
            } else if (parserName.equals("type")) {
                type = readInt(parserName, ns, parser);
            } else if (parserName.equals("lat")) {
                lat = readDouble(parserName, ns, parser);
            } else if (parserName.equals("lng")) {
                lng = readDouble(parserName, ns, parser);
            } else if (parserName.equals("info")) {
                info = readString(parserName, ns, parser);
            } else if (parserName.equals("address")) {
                address = readString(parserName, ns, parser);
            } else if (parserName.equals("phone")) {
                phone = readString(parserName, ns, parser);
            } else if (parserName.equals("email")) {
                email = readString(parserName, ns, parser);
            } else if (parserName.equals("link")) {
                link = readString(parserName, ns, parser);
            } else if (parserName.equals("price")) {
                // Price is read but not used
                readString(parserName, ns, parser);
            } else if (parserName.equals("image")) {
                image = readString(parserName, ns, parser);
            } else if (parserName.equals("icon")) {
                icon = readString(parserName, ns, parser);
            } else {
                skip(parser);
            }
        }
        // allDetails joins info, address, phone and email in that order, each followed by a
        // newline, and leaves out any that Strings.isBlank reports as blank. For info "Museum", a
        // blank address and phone "123" it becomes "Museum\n123\n"; if all four are blank it stays
        // empty.
        String allDetails = "";
        if (!Strings.isBlank(info))
            allDetails += String.format("%s\n", info) ;
        if (!Strings.isBlank(address))
            allDetails += String.format("%s\n", address) ;
        if (!Strings.isBlank(phone))
            allDetails += String.format("%s\n", phone) ;
        if (!Strings.isBlank(email))
            allDetails += String.format("%s\n", email) ;
        // info is passed both as the description and inside allDetails, while address, phone and
        // email reach the Poi only through allDetails.
        return new Poi(id, name, type, lat, lng, info, link, image, icon, allDetails);
    }
}
