package com.valrabex.cartagena.data.providers;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.valrabex.cartagena.CartagenaApplication;
import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.domain.repositories.PoisRepository;

import javax.inject.Inject;

/**
 * Search suggestions for the tourist places search: the points of interest whose name matches
 * the typed text. Picking one sends ACTION_VIEW with data ending in "/<poi id>", which
 * TouristPlacesActivity opens as that point's details.
 */
public class PoiContentProvider extends ContentProvider {

    public static final String AUTHORITY = "com.valrabex.cartagena.pois";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/pois");

    private static final String[] COLUMNS = {
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA};

    @Inject
    transient PoisRepository mPoisRepository;

    /**
     * Runs before Application.onCreate; CartagenaApplication builds its graph on first use.
     */
    @Override
    public boolean onCreate() {
        CartagenaApplication.get(getContext()).inject(this);
        return true;
    }

    /**
     * The typed text is the selection argument: res/xml/searchable.xml sets a suggest selection.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Poi poi : mPoisRepository.retrievePois(selectionArgs[0])) {
            cursor.addRow(new Object[]{poi.getId(), poi.getName(), Intent.ACTION_VIEW,
                    Uri.withAppendedPath(CONTENT_URI, Long.toString(poi.getId())).toString()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

}
