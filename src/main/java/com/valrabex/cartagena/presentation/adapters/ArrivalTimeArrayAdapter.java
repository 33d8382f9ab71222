/*
 * Feeds a RecyclerView with the arrival times at a stop and shows only those whose route id falls
 * in the chosen lines. The constructor, update and changeFilter each rebuild mFilteredArrivalTimes
 * from mArrivalTimes and then report to the listener whether it is empty. onBindViewHolder and
 * getItemCount read only the filtered list. Each ViewHolder formats the line code, the time and
 * the destination, and opens route details when clicked.
 */
package com.valrabex.cartagena.presentation.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.ArrivalTime;
import com.valrabex.cartagena.presentation.activities.RouteInformationActivity;
import com.valrabex.cartagena.utils.DateUtils;
import com.valrabex.cartagena.utils.PresentationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adaptador para dise√±ar los tiemponos de llegada en una parada
 */
public class ArrivalTimeArrayAdapter extends RecyclerView.Adapter<ArrivalTimeArrayAdapter.ViewHolder> {

    /**
     * Holds the views for one row. context comes from the item view, and arrivalTime keeps the
     * bound entry for the click handler.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.arrival_time_simple_code)
        TextView code;
        @InjectView(R.id.arrival_time_simple_time)
        TextView time;
        @InjectView(R.id.arrival_time_simple_route)
        TextView route;
        private Context context;

        private ArrivalTime arrivalTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before any setter, since the three text fields are null until they are
            // injected.
            ButterKnife.inject(this, itemView);
            context = itemView.getContext();
        }

        public void setArrivalTime(ArrivalTime arrivalTime) {
            this.arrivalTime = arrivalTime;
            setCode(arrivalTime.getLineCode(), arrivalTime.getLineColor());
            setTime(arrivalTime.isReal(), arrivalTime.getMinutes(), arrivalTime.getTime());
            setRoute(arrivalTime.getDescription());
        }

        private void setCode(String codeText, int color) {
            this.code.setText(codeText);
            this.code.setTextColor(PresentationUtils.getTextColor(color));
            // mutate() gives this row its own drawable state, so setting the colour does not
            // change the background of other rows that share the same resource.
            GradientDrawable codeShape = (GradientDrawable) this.code.getBackground().mutate();
            codeShape.setColor(color);
        }

        /**
         * Real-time entries show a minute count, and 0 is shown with the due string. Scheduled
         * entries show the clock time of timeInMilis as HH:mm. For example, a real entry with 7
         * minutes shows "7 " followed by the minutes abbreviation.
         */
        private void setTime(boolean isRealTime, int minutes, long timeInMilis) {
            if (isRealTime) {
                if (minutes == 0) {
                    this.time.setText(context.getString(R.string.stop_details_due));
                } else {
                    this.time.setText(String.format("%d %s", minutes, context.getString(R.string.stop_details_minutes_abbreviation)));
                }
            } else {
                this.time.setText(DateUtils.longToString(timeInMilis, "HH:mm"));
            }
        }

        private void setRoute(String route) {
            String routeText = context.getString(R.string.stop_details_destination) + ": " + route;
            this.route.setText(routeText);
        }

        @OnClick(R.id.arrival_time_container)
        void onClick(View clickedView) {
            // Opens route details for the route id of the entry last bound to this row.
            context.startActivity(RouteInformationActivity.getCallingIntent(arrivalTime.getRouteId(), context));
        }
    }

    /**
     * Called after each rebuild, with true when no arrival time passed the filter and false
     * otherwise.
     */
    public interface EmptyArrivalTimesListener {
        void onEmptyUpdated(boolean isEmpty);
    }

    private EmptyArrivalTimesListener noArrivalTimesListener;

    /**
     * mArrivalTimes is the list the caller passed in, kept by reference and cleared and refilled
     * by update. mFilteredArrivalTimes is the subset that is actually displayed.
     */
    private List<ArrivalTime> mArrivalTimes;
    private List<ArrivalTime> mFilteredArrivalTimes;

    public ArrivalTimeArrayAdapter(List<ArrivalTime> arrivalTimes, List<Long> lineaFilter, EmptyArrivalTimesListener listener) {
        super();
        // The list is kept, not copied, so update and clear act on the caller's own list.
        mArrivalTimes = arrivalTimes;
        mFilteredArrivalTimes = new ArrayList<>(mArrivalTimes.size());
        noArrivalTimesListener = listener;
        for (ArrivalTime arrivalTime : mArrivalTimes){
            // Null entries are dropped here, as in update and changeFilter. The
            // route id divided by 10000 gives the filter key, so 120003 / 10000 = 12. The quotient
            // is boxed as Long, so the filter must hold Long values.
            if(arrivalTime!=null && lineaFilter.contains(arrivalTime.getRouteId()/10000L)){
                mFilteredArrivalTimes.add(arrivalTime);
            }
        }
        // Reports emptiness straight away, so the listener must be non-null at construction.
        updateArrivalTimesListener();
    }

    public void update(List<ArrivalTime> arrivalTimes, List<Long> lineaFilter) {
        // Replaces the contents of the held list in place rather than swapping the reference.
        mArrivalTimes.clear();
        mArrivalTimes.addAll(arrivalTimes);
        mFilteredArrivalTimes.clear();
        for (ArrivalTime arrivalTime : mArrivalTimes){
            if(arrivalTime!=null && lineaFilter.contains(arrivalTime.getRouteId()/10000L)){
                mFilteredArrivalTimes.add(arrivalTime);
            }
        }
        // All rows are redrawn, because the filtered list is rebuilt as a whole.
        notifyDataSetChanged();
        updateArrivalTimesListener();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.arrival_time_simple_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the filtered list, which matches the count that getItemCount returns.
        ArrivalTime arrivalTime = mFilteredArrivalTimes.get(position);
        holder.setArrivalTime(arrivalTime);
    }

    @Override
    public int getItemCount() {
        return mFilteredArrivalTimes.size();
    }

    /**
     * Refilters the existing arrival times without new data. For example, with route ids 120003
     * and 50001 and the filter [12], the keys are 12 and 5, so only the first entry stays.
     */
    public void changeFilter(List<Long> lineaFilter) {
        mFilteredArrivalTimes.clear();
        for (ArrivalTime arrivalTime : mArrivalTimes){
            if(arrivalTime!=null && lineaFilter.contains(arrivalTime.getRouteId()/10000L)){
                mFilteredArrivalTimes.add(arrivalTime);
            }
        }
        notifyDataSetChanged();
        updateArrivalTimesListener();
    }

    /**
     * Sends true only when no entry passed the filter.
     */
    private void updateArrivalTimesListener() {
        if (mFilteredArrivalTimes.size() == 0) {
            noArrivalTimesListener.onEmptyUpdated(true);
        } else {
            noArrivalTimesListener.onEmptyUpdated(false);
        }
    }
}
