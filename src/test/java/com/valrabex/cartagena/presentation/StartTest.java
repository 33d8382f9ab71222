/*
 * Checks the start of the app against the server the rule serves. The manifest's launcher intent
 * must open SplashActivity. With the server up, the splash downloads the topology and starts
 * MainActivity. With the server stopped, it shows a network-error snackbar whose action starts the
 * splash again. A separate test runs UpdateTopologyInfoUseCase directly, listens for
 * TopologyInfoUpdatedEvent on the default EventBus, then fires the next scheduled alarm and
 * expects a second event reporting OK.
 */
package com.valrabex.cartagena.presentation;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.domain.events.TopologyInfoUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.LinesRepository;
import com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCase;
import com.valrabex.cartagena.presentation.activities.MainActivity;
import com.valrabex.cartagena.presentation.activities.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final TestHost.Served served = new TestHost.Served();

    @Test
    public void launcherDownloadsTheTopologyAndOpensTheMainMenu() {
        // The splash is started from the manifest's launcher intent, so this also fails if the
        // launcher entry changes.
        SplashActivity splash = launch();
        TestHost.waitUntil(30, () -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Three lines must be stored after the download; the count comes from the data the rule's
        // server returns.
        assertEquals(3, TestHost.graph().get(LinesRepository.class).retrieveLines().size());
    }

    @Test
    public void aNetworkErrorOffersRetryWhichStartsTheSplashAgain() {
        // Stopping the server before launch makes the topology download fail, which is the only
        // path to the snackbar checked below.
        served.server().stop();
        SplashActivity splash = launch();
        TestHost.waitUntil(30, () -> splash.findViewById(android.support.design.R.id.snackbar_action) != null);

        TextView text = (TextView) splash.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(splash.getString(R.string.snackbar_network_error), text.getText().toString());
        // The retry action is clicked on the view itself, so the check below sees the intent the
        // listener really starts.
        splash.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theUpdateAlarmRunsTheUpdateAgain() throws Exception {
        Updates updates = new Updates();
        EventBus.getDefault().register(updates);
        try {
            TestHost.graph().get(UpdateTopologyInfoUseCase.class).update();
            // The first event must arrive before the alarm is read, so that the alarm fired below
            // follows a completed update.
            TestHost.waitUntil(30, () -> updates.elements.size() == 1);

            AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
            // Sending the PendingIntent does what the system does when the alarm goes off, so the
            // second event below comes from the alarm path.
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            TestHost.waitUntil(30, () -> updates.elements.size() == 2);
            assertEquals(TopologyInfoUpdatedEvent.Element.OK, updates.elements.get(1));
        } finally {
            // The default bus is shared by the whole process, so the subscriber is removed even
            // when an assertion fails.
            EventBus.getDefault().unregister(updates);
        }
    }

    /** The launcher activity of the manifest, started as the host starts it. */
    private static SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return TestHost.launch(SplashActivity.class, intent);
    }

    /**
     * Public with a public onEvent method because EventBus finds subscriber methods by that name
     * through reflection.
     */
    public static class Updates {
        final List<TopologyInfoUpdatedEvent.Element> elements = new ArrayList<>();

        public void onEvent(TopologyInfoUpdatedEvent event) {
            elements.add(event.getElement());
        }
    }
}
