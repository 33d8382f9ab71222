package com.valrabex.cartagena.presentation.utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Autocomplete adapter whose filter accepts queries with spaces. An item matches when its
 * toString() contains every word of the query, ignoring case and accents, so "mayor 12" finds
 * "12 - Calle Mayor". The default ArrayAdapter filter only matches word prefixes.
 *
 * clear and addAll change the full list; getCount and getItem follow the latest filter result.
 */
public class FilterWithSpaceAdapter<T> extends ArrayAdapter<T> {

    /** Every item; read by the filter on its worker thread, hence the locking. */
    private final List<T> allItems = new ArrayList<>();
    private List<T> filteredItems = new ArrayList<>();
    private final Filter filter = new WithSpaceFilter();

    public FilterWithSpaceAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void clear() {
        synchronized (allItems) {
            allItems.clear();
        }
    }

    @Override
    public void addAll(Collection<? extends T> collection) {
        synchronized (allItems) {
            allItems.addAll(collection);
        }
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public T getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /** Lower case without accents, for example "Alcalá" becomes "alcala". */
    private static String normalize(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.getDefault());
    }

    private class WithSpaceFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<T> items;
            synchronized (allItems) {
                items = new ArrayList<>(allItems);
            }

            List<T> matches = new ArrayList<>();
            // A null or blank query matches every item.
            String[] words = constraint == null ? new String[0]
                    : normalize(constraint.toString()).trim().split("\\s+");
            for (T item : items) {
                String text = normalize(item.toString());
                boolean match = true;
                for (String word : words) {
                    if (!text.contains(word)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    matches.add(item);
                }
            }

            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            filteredItems = (List<T>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
