/*
 * Renders the launcher screen in one test. setup takes the activity through create, start and
 * resume, and the main looper is drained. The decor view is then walked for the text dump and
 * drawn into a bitmap.
 */
package pl.fenvitix;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pl.fenvitix.safemob.activities.ChooseActivity;

/**
 * Starts the app in its host, as the README says: the backend stand-in on loopback, App, and the
 * launcher activity; prints what the first screen shows and saves it as target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ChooseActivity activity = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        // Runs the tasks posted during startup, so the dump shows the settled screen rather than
        // the first layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("backend stand-in: " + HostApp.backend.url());
        print(screen, "");
        // The decor view must be laid out with a non-zero size, because createBitmap rejects zero
        // width or height. NATIVE graphics mode is what makes draw produce real pixels. The target
        // folder must already exist, or opening the stream fails.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/first-screen.png");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without an id prints no name; otherwise the id's resource entry name is shown.
        // Only TextViews and their subclasses add quoted text.
        String name = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
