/*
 * Checks that the website and news screens hand the expected URLs from AppConfig to their WebView.
 * The back test uses the shadow's can-go-back flag. Back first steps through the page history,
 * then leaves for MainActivity. The tests count goBack calls and check the intents started on the
 * activity's shadow.
 */
package com.valrabex.cartagena.presentation;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.presentation.activities.MainActivity;
import com.valrabex.cartagena.presentation.activities.NewsActivity;
import com.valrabex.cartagena.presentation.activities.WebsiteActivity;
import com.valrabex.cartagena.utils.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news and website screens. Robolectric's WebView fetches nothing: the tests read what it was
 * asked to load.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public final TestHost.Served mServed = new TestHost.Served();

    @Test
    public void theWebsiteScreenLoadsTheWebsite() {
        WebsiteActivity website = TestHost.launch(WebsiteActivity.class,
                WebsiteActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        assertEquals(AppConfig.WEB_URL, shadowOf(webView(website)).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInThePageHistoryFirstThenToTheMainMenu() {
        NewsActivity news = TestHost.launch(NewsActivity.class,
                NewsActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        WebView webView = webView(news);
        assertEquals(AppConfig.NEWS_URL, shadowOf(webView).getLastLoadedUrl());

        // With history available, back must call goBack once and start no activity.
        shadowOf(webView).setCanGoBack(true);
        pressBack(news);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(shadowOf(news).getNextStartedActivity());

        // With no history left, the goBack count stays at 1 and back starts the main menu instead.
        shadowOf(webView).setCanGoBack(false);
        pressBack(news);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertEquals(MainActivity.class.getName(),
                shadowOf(news).getNextStartedActivity().getComponent().getClassName());
    }

    private static WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.webView1);
    }

    /** The back key as the window delivers it: down, then up. */
    private static void pressBack(Activity activity) {
        // Both events are sent because an activity may act on back at key down or at key up;
        // sending only one could miss the handler.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
