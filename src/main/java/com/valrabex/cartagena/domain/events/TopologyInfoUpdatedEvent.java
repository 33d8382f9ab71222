package com.valrabex.cartagena.domain.events;

/**
 * Posted when a topology info update has ended, telling whether it succeeded.
 */
public class TopologyInfoUpdatedEvent {

    public enum Element {
        OK, ERROR
    }

    private final Element element;

    public TopologyInfoUpdatedEvent(Element element) {
        this.element = element;
    }

    public Element getElement() {
        return element;
    }

}
