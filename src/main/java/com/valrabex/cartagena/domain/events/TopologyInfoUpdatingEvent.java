package com.valrabex.cartagena.domain.events;

/**
 * Posted while topology info is being updated, telling which kind of element is being processed.
 */
public class TopologyInfoUpdatingEvent {

    /**
     * One constant per kind of element; each event carries exactly one.
     */
    public enum Element {
        LINES, ROUTES, STOPS, ROUTE_STOPS, OPERATORS, PROVINCES, MUNICIPALITIES, TRIPS, CARTOGRAPHY
    }

    private final Element element;

    public TopologyInfoUpdatingEvent(Element element) {
        this.element = element;
    }

    public Element getElement() {
        return element;
    }

}
