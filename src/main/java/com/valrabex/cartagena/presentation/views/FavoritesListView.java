package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.adapters.FavoritesArrayAdapter;

import java.util.List;

/** Custom view for the favorite stops list. */

public class FavoritesListView extends RecyclerView implements FavoritesArrayAdapter.OnFavoriteClickListener {

    /**
     * Two-argument constructor used when the view is inflated from XML.
     */
    public FavoritesListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        setHasFixedSize(true);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** Update the list view with the given list of favorite stops. */
    public void setFavorites(List<Stop> favorites) {
        FavoritesArrayAdapter adapter = (FavoritesArrayAdapter) getAdapter();

        // The first call creates the adapter. Later calls only swap its contents.
        if (adapter == null) {
            setAdapter(new FavoritesArrayAdapter(favorites, this));
        } else {
            adapter.changeFavorites(favorites);
        }
    }

    /** Appends a stop; setFavorites must have been called before. */
    public void addFavorite(Stop favorite) {
        ((FavoritesArrayAdapter) getAdapter()).addFavorite(favorite);
    }

    /** Removes a stop; setFavorites must have been called before. */
    public void removeFavorite(Stop favorite) {
        ((FavoritesArrayAdapter) getAdapter()).removeFavorite(favorite);
    }

    /**
     * A click reaches the hosting context only if it implements OnFavoriteClickListener.
     */
    @Override public void onItemClick(Stop favorite) {
        if (getContext() instanceof FavoritesArrayAdapter.OnFavoriteClickListener) {
            FavoritesArrayAdapter.OnFavoriteClickListener listener =
                    (FavoritesArrayAdapter.OnFavoriteClickListener) getContext();
            listener.onItemClick(favorite);
        }
    }
}
