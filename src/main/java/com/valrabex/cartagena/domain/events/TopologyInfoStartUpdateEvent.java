/*
 * Data-less marker event; its type alone is the signal.
 */
package com.valrabex.cartagena.domain.events;

public class TopologyInfoStartUpdateEvent {}
