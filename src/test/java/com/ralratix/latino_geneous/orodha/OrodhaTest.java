/*
 * Drives the app's activities under Robolectric to check its multiplication drills and the
 * navigation between its screens. A drill test picks a spinner row, which sets the factor and
 * draws a multiplier. It then types an answer and clicks the button, and checks the sound played,
 * the toast, the button label and whether a new multiplier was drawn. Small static helpers read
 * and drive views by id. The sounds method registers both raw sounds before every test so that the
 * activities' players can be created.
 */
package com.ralratix.latino_geneous.orodha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The app's jobs under Robolectric, through its activities as the app joins them. The launch test
 * is also the app's start: it prints the texts that the launcher's screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrodhaTest
{
    /**
     * Serves both for finding the launch intent and for building the sound URIs, so it must match
     * the app's package name.
     */
    static final String PACKAGE = "com.ralratix.latino_geneous.orodha";

    /**
     * Runs before each test, so every drill finds both sounds whichever test it runs in.
     */
    @Before
    public void sounds()
    {
        // The host's part: Robolectric's MediaPlayer.create finds a sound only once it is registered.
        ShadowMediaPlayer.addMediaInfo(sound(R.raw.makofi), new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.addMediaInfo(sound(R.raw.zomea), new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void launch() throws Exception
    {
        // Finds the launcher activity through the manifest rather than naming it; without a
        // launcher entry this is null and the next statement throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        // setup() runs create, start and resume, so the layout is inflated and its texts set
        // before printing.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Prints every TextView's text, depth first, in layout order.
        print(screen.getWindow().getDecorView());
        assertTrue(screen instanceof MainActivity);
        assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void drill1to12()
    {
        MainActivity drill = Robolectric.setupActivity(MainActivity.class);
        // Row 11 must show factor 12; for example a drawn multiplier of 7 makes the right answer
        // "84".
        int x = select(drill, R.id.spinner1, 11, "12");
        assertTrue(x >= 1 && x <= 10);
        // Counted before answering, so the check at the end sees exactly one new draw caused by a
        // right answer.
        int draws = draws();
        answer(drill, "" + 12 * x);
        assertEquals(sound(R.raw.makofi), shadowOf(drill.Myplayer).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(drill.Myplayer).getState());
        assertEquals("VIZURI, UMEPATIA JIBU", ShadowToast.getTextOfLatestToast());
        assertEquals("ENDELEA", text(drill, R.id.button));
        // A right answer clears the answer field for the next question.
        assertEquals("", text(drill, R.id.num3));
        assertEquals(draws + 1, draws());
    }

    @Test
    public void drill13to25()
    {
        MainActivity2 drill = Robolectric.setupActivity(MainActivity2.class);
        // Row 12 must show factor 25; a multiplier of 13 makes the right answer "325".
        int x = select(drill, R.id.spinner2, 12, "25");
        assertTrue(x >= 13 && x <= 22);
        answer(drill, "" + 25 * x);
        assertEquals(sound(R.raw.makofi), shadowOf(drill.Myplayer).getDataSource());
        assertEquals("VIZURI, UMEPATIA JIBU", ShadowToast.getTextOfLatestToast());
        assertEquals("ENDELEA", text(drill, R.id.button));
        // Too many digits for an int: a wrong answer, and the last answer's player is released.
        MediaPlayer last = drill.Myplayer;
        // The value is above Integer.MAX_VALUE (2147483647).
        answer(drill, "99999999999");
        assertEquals("UMEKOSEA,RUDIA", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }

    @Test
    public void wrongAnswerKeepsTheQuestion()
    {
        MainActivity drill = Robolectric.setupActivity(MainActivity.class);
        // Row 2 shows factor 3, and 3x+1 is always wrong; for example, with x = 4 the test types
        // "13" against 12.
        int x = select(drill, R.id.spinner1, 2, "3");
        int draws = draws();
        answer(drill, "" + (3 * x + 1));
        assertEquals(sound(R.raw.zomea), shadowOf(drill.Myplayer).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(drill.Myplayer).getState());
        assertEquals("UMEKOSEA,RUDIA", ShadowToast.getTextOfLatestToast());
        assertEquals("RUDIA", text(drill, R.id.button));
        assertEquals("", text(drill, R.id.num3));
        // A wrong answer keeps the same multiplier and draws none, so the count stays the same.
        assertEquals(x, multiplier(drill));
        assertEquals(draws, draws());
        MediaPlayer last = drill.Myplayer;
        // A non-number is also taken as wrong, and the previous player still ends up released.
        answer(drill, "-");
        assertEquals("RUDIA", text(drill, R.id.button));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }

    @Test
    public void blankAnswerOnlyAsksForOne()
    {
        MainActivity drill = Robolectric.setupActivity(MainActivity.class);
        // A blank answer plays nothing, so no player is ever created, and the button keeps its
        // first label.
        answer(drill, " ");
        assertEquals("TAFAHDALI, INGIZA JIBU LAKO", ShadowToast.getTextOfLatestToast());
        assertNull(drill.Myplayer);
        assertEquals("JIBU", text(drill, R.id.button));
    }

    @Test
    public void backKeyAndCancelAskBeforeClosing()
    {
        MainActivity drill = Robolectric.setupActivity(MainActivity.class);
        // Sends a whole press, down then up, the way a real key would.
        drill.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        drill.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        close(AlertDialog.BUTTON_NEGATIVE, "HAPANA");
        assertFalse(drill.isFinishing());
        // The cancel view brings up the same dialog as the back key, and here the positive button
        // finishes the drill.
        drill.findViewById(R.id.cancel_action).performClick();
        close(AlertDialog.BUTTON_POSITIVE, "FUNGA!");
        assertTrue(drill.isFinishing());
    }

    @Test
    public void listButtonsOpenTheMenu()
    {
        // Each list button has to start Orodha12 and then finish its drill.
        opens(Robolectric.buildActivity(MainActivity.class).setup(), R.id.bRIDInyumaLAyoutMain, Orodha12.class);
        opens(Robolectric.buildActivity(MainActivity2.class).setup(), R.id.bRIDInyumaLAyoutMain2, Orodha12.class);
    }

    @Test
    public void menuOpensBothDrills()
    {
        opens(Robolectric.buildActivity(Orodha12.class).setup(), R.id.Bataniya12, MainActivity.class);
        opens(Robolectric.buildActivity(Orodha12.class).setup(), R.id.BATANYA25, MainActivity2.class);
    }

    @Test
    public void menuOpensDescription()
    {
        // The started intent is passed on, so the description screen opens as the app would open
        // it.
        Intent started = opens(Robolectric.buildActivity(Orodha12.class).setup(), R.id.bNyuma12, Discription.class);
        Discription screen = Robolectric.buildActivity(Discription.class, started).setup().get();
        // This cast holds only while the layout's root view is a TextView.
        View text = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) text).getText().toString().startsWith("ORODHA NI PROGRAMU YA KUJIFUNZA KUZIDISHA"));
    }

    static DataSource sound(int raw)
    {
        // Builds the same URI form for registering sounds and for comparing players' data sources,
        // so both sides match.
        return DataSource.toDataSource("android.resource://" + PACKAGE + "/" + raw);
    }

    static int draws()
    {
        // Counts every line logged under the tag "Random" during the test; it rises only when the
        // app logs a draw.
        return ShadowLog.getLogsForTag("Random").size();
    }

    static String text(Activity activity, int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int multiplier(Activity drill)
    {
        // trim() is needed because the multiplier's text may carry spaces that parseInt rejects.
        return Integer.parseInt(text(drill, R.id.num2).trim());
    }

    /** Picks a spinner row and checks the factor that it shows; returns the multiplier drawn. */
    static int select(Activity drill, int spinner, int row, String factor)
    {
        ((Spinner) drill.findViewById(spinner)).setSelection(row);
        // Runs the posted selection callback, which sets the factor and the multiplier, before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(factor, text(drill, R.id.num1));
        return multiplier(drill);
    }

    static void answer(Activity drill, String typed)
    {
        ((TextView) drill.findViewById(R.id.num3)).setText(typed);
        // performClick runs the button's listener at once, so the results can be checked right
        // after.
        drill.findViewById(R.id.button).performClick();
    }

    static void close(int button, String label)
    {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("JE UNATAKA KUFUNGA ORODHA KWA SASA?? ", shadowOf(dialog).getMessage().toString());
        assertEquals(label, dialog.getButton(button).getText().toString());
        dialog.getButton(button).performClick();
        // Lets the posted dismissal run before the check that the dialog has closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Clicks a button that opens a screen the manifest registers; the pause that follows finishes this one. */
    static Intent opens(ActivityController<? extends Activity> controller, int button, Class<?> screen)
    {
        Activity activity = controller.get();
        activity.findViewById(button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Gives non-null only when the manifest declares the target activity.
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
        controller.pause();
        assertTrue(activity.isFinishing());
        return started;
    }

    static void print(View view)
    {
        // Buttons are TextViews too, so their labels are printed as well.
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
