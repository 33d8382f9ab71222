/*
 * A RelativeLayout that shows one route's schedule. It shows the first and last departure times
 * and a comma-joined list of every time, or a no-schedules panel when the list is empty, and all
 * times are formatted in UTC. onFinishInflate binds the child views and shows the progress bar,
 * and setTrips later fills the panels and hides it. When a restart time is given, setTrips checks
 * that the first trip falls in today's service window and otherwise opens a dialog whose negative
 * button calls the listener passed to that same setTrips call.
 */
package com.valrabex.cartagena.presentation.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Trip;
import com.valrabex.cartagena.utils.DateUtils;

import hugo.weaving.DebugLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class RouteScheduleView extends RelativeLayout {

    private static final int iTimeStartAfternoon = 15;
    private static final int iTimeStartEvening = 21;
    private final long lTimeAfternoon;
    private final long lTimeEvening;
    /**
     * Replaced on every setTrips call, even for an empty list, and read only when the dialog's
     * negative button is clicked, so it must be non-null whenever the dialog can appear.
     */
    private OnOutDatedScheduleAceptButtonClickListener outDatedScheduleListener;

    public interface OnOutDatedScheduleAceptButtonClickListener {
        void onUpdateOutdatedClick();
    }

    /**
     * Package-visible so the injector can assign them directly.
     */
    @InjectView(R.id.schedule_progress)   ProgressBar progressBar;
    @InjectView(R.id.tv_service_start)    TextView serviceStart;
    @InjectView(R.id.tv_service_end)      TextView serviceEnd;
    @InjectView(R.id.tv_times)            TextView times;
    @InjectView(R.id.rl_schedules)        RelativeLayout rlSchedules;
    @InjectView(R.id.rl_no_schedules)     RelativeLayout rlNoSchedules;
    @InjectView(R.id.iv_service)          ImageView ivService;
    @InjectView(R.id.iv_no_schedules)     ImageView ivNoSchedules;


    public RouteScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Calendar calendar = Calendar.getInstance();
        // setTimeInMillis followed by getTimeInMillis returns the same value, so lTimeAfternoon is
        // 15 × 3,600,000 = 54,000,000 ms and lTimeEvening is 75,600,000 ms, both offsets from the
        // epoch rather than times on the current day.
        calendar.setTimeInMillis( iTimeStartAfternoon * DateUtils.MILLIS_PER_HOUR );
        lTimeAfternoon = calendar.getTimeInMillis();
        calendar.setTimeInMillis( iTimeStartEvening * DateUtils.MILLIS_PER_HOUR );
        lTimeEvening = calendar.getTimeInMillis();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to happen here because the child views exist only after inflation; calling
        // showProgress before this line would throw on a null progressBar.
        ButterKnife.inject(this);

        // Initial state
        showProgress();
    }

    @DebugLog
    public void setTrips(final List<Trip> trips, long dtNextRestart, boolean isScheduleUpdated,
                         OnOutDatedScheduleAceptButtonClickListener listener) {
        outDatedScheduleListener = listener;
        // trips must be non-null. The start and end labels take the first and last elements by
        // position, so they show the earliest and latest times only if the caller passes the list
        // in time order.
        if(trips.size() > 0) {
            // Back from the no-schedules panel an earlier empty list may have shown.
            rlSchedules.setVisibility(VISIBLE);
            rlNoSchedules.setVisibility(INVISIBLE);
            long lTimeZero = dtNextRestart;
            final Trip firstTrip = trips.get(0);
            final Trip lastTrip  = trips.get(trips.size() - 1);
            serviceStart.setText(DateUtils.longToUTCString( firstTrip.getDateTime(),
                    DateUtils.StringDateFormat.TIME_FORMAT ));
            serviceEnd.setText(DateUtils.longToUTCString( lastTrip.getDateTime(),
                    DateUtils.StringDateFormat.TIME_FORMAT ));

           // A restart time of zero skips the date check entirely.
           if(lTimeZero != 0 ) {
                // Returns today's UTC date joined with the restart's UTC time of day in the form
                // "yyyy-MM-dd HH:mm:ss".
                String sTodayTimeZero = DateUtils.getTodayZeroTime(lTimeZero);

                try {
                    // No time zone is set, so the string is parsed in the device's default zone.
                    // For example, on a device set to UTC with a restart at 03:00, the window runs
                    // from 03:00 today to 03:00 tomorrow, and a first trip at 02:30 today falls
                    // before it.
                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    long lTodayZeroTime = formatter.parse(sTodayTimeZero).getTime();
                    long lTomorrowZeroTime = lTodayZeroTime + DateUtils.MILLIS_PER_DAY;
                    // The dialog appears only when the first trip is strictly after tomorrow's
                    // restart or strictly before today's, so a trip exactly on either boundary
                    // counts as current. If parsing fails, no dialog is shown.
                    if (lTomorrowZeroTime < firstTrip.getDateTime() ||
                            firstTrip.getDateTime() < lTodayZeroTime) {
                        showOutDatedAlertDialog(firstTrip.getDateTime()); }
                } catch (ParseException e) { e.printStackTrace(); }
            }

            // Generate the times text
            StringBuilder sbTimes = new StringBuilder();
            for (Trip t : trips) {
                // The separator goes before every entry except the first, which gives text such as
                // "07:00, 07:30, 08:00".
                if (sbTimes.length() > 0) {
                    sbTimes.append(", ");
                }
                sbTimes.append(
                        DateUtils.longToUTCString( t.getDateTime(), DateUtils.StringDateFormat.TIME_FORMAT ));
            }

            if (sbTimes.length() > 0) {
                times.setText(sbTimes.toString());
            }

        } else {
            // With an empty list the time labels keep their earlier text, but their panel is
            // hidden.
            rlSchedules.setVisibility(INVISIBLE);
            rlNoSchedules.setVisibility(VISIBLE);

        }

        hideProgress();
    }



    public void showProgress() { progressBar.setVisibility(VISIBLE); }

    public void hideProgress() {
        Log.wtf("Schedules update","update received");
        progressBar.setVisibility(INVISIBLE);
    }

    private void showOutDatedAlertDialog(long tripDate){

        // The trip's UTC calendar date is put into the outdated_schedule string. The positive
        // button only closes the dialog, and the negative button asks for an update through the
        // listener. Each call builds and shows a new dialog.
        String dateString = DateUtils.longToUTCString(tripDate, "yyyy-MM-dd");
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setMessage(String.format("%s",getContext().getString(R.string.outdated_schedule, dateString)))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setNegativeButton(R.string.snackbar_network_action_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        outDatedScheduleListener.onUpdateOutdatedClick();
                    }
                })
                .create();
        dialog.show();
    }


    }
