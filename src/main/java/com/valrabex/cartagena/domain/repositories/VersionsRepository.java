/*
 * Declares the stored update bookkeeping: timestamps for the last data update and restarts,
 * current version numbers, and per-element checks for lines, routes, stops, route stops and
 * cartography.
 */
package com.valrabex.cartagena.domain.repositories;

public interface VersionsRepository {

	void refresh();

	boolean setup();

	long getLastDataUpdate();

	long getNextRestart();

	/**
	 * Both save methods take a time in milliseconds.
	 */
	void saveLastDataUpdate(long millis);

	void saveNextRestart(long millis);

	boolean isCartographyUpToDate();

	/**
	 * Get the stored CartographyVersion
	 * @return The CartographyVersion
	 */
	int getCartographyVersion();

	/**
	 * Saves the CartographyVersion.
	 */
	void saveCartographyVersion();

	boolean areLinesUpToDate();

	boolean areRoutesUpToDate();

	boolean areStopsUpToDate();

    long getLastRestartReady();

	long getNextRestartReady();

	int getNewLinesVersion();

	int getNewRoutesVersion();

	int getNewStopsVersion();

	int getNewRouteStopsVersion();

	boolean areRouteStopsUpToDate();

}
