package com.valrabex.cartagena.domain.entities;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

public class LocationTest {

    /**
     * Locations travel between screens as text; a Spanish device writes decimal commas with
     * locale-aware formatting, which must not break the round trip.
     */
    @Test
    public void toStringIsReadBackByParseUnderSpanishLocale() {
        Locale previous = Locale.getDefault();
        Locale.setDefault(new Locale("es", "ES"));
        try {
            Location location = new Location(37.2744012, -5.8394);
            Location parsed = Location.parse(location.toString());
            assertEquals(37.2744012, parsed.latitude, 0);
            assertEquals(-5.8394, parsed.longitude, 0);
        } finally {
            Locale.setDefault(previous);
        }
    }
}
