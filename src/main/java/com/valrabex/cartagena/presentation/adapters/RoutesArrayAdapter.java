package com.valrabex.cartagena.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Route;

/**
 * Rows of the routes of one line: the route name and its destination text.
 */
public class RoutesArrayAdapter extends ArrayAdapter<Route> {

    public RoutesArrayAdapter(Context context) {
        // Resource id 0, because getView builds each row itself.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Route route = getItem(position);

        View v = convertView;
        if (v == null) {
            v = View.inflate(getContext(), R.layout.route_simple_layout, null);
        }

        // Both texts are set on every call, so a recycled row shows nothing of its previous route.
        TextView nameView = (TextView) v.findViewById(R.id.route_simple_name);
        TextView infoView = (TextView) v.findViewById(R.id.route_simple_info);
        nameView.setText(route.getName());
        infoView.setText(route.getPaneInfo());
        return v;
    }
}
