/*
 * Launches the app in a Robolectric sandbox as a device would: TestHost starts the StandInServer,
 * the package's launch intent opens the first activity, and once that activity starts another
 * within 60 seconds, the second is opened too. Each shown activity has its visible texts printed
 * under a "== Name" heading and its decor view drawn to a PNG in target/screens. TestHost.finish
 * then closes both activities and stops the server.
 */
package com.valrabex.cartagena;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as its host would: the stand-in server, then the manifest's launcher activity,
 * then the screen it opens once the data update has finished. Prints each screen's visible texts
 * and saves it to target/screens/&lt;Activity&gt;.png. Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This must come first, because serve resets the default event bus and points the app at
        // the server before the graph builds its proxies.
        StandInServer server = TestHost.serve();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = show(launch);
        // Peeking leaves the started intent in place, so the next line can still take it.
        TestHost.waitUntil(60, () -> shadowOf(splash).peekNextStartedActivity() != null);
        show(shadowOf(splash).getNextStartedActivity());
        TestHost.finish(server);
    }

    private static Activity show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = TestHost.launch(type, intent);
        // Running the main looper's queued work first lets layout and posted callbacks finish
        // before texts are read or the view is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName());
        printTexts(decor);
        // A decor that was never laid out has zero width or height, and createBitmap throws on
        // that.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, type.getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
