/*
 * Screen1Test runs a fresh Screen1 under Robolectric before each test and drives it the way a user
 * would: it taps views found by their caption, advances main-looper time to fire clock ticks, and
 * types into dialogs. Each test then checks the screen as a bracketed text tree, and some also
 * check files in external storage or the logs. The only state the tests share is the screen field
 * set in start. Helpers that open a dialog first idle the looper, so the dialog exists before it
 * is fetched and answered.
 */
package valvadex.ai_amato8810.cronometro_rullo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts Screen1 as the phone would, drives it by taps, clock ticks and dialog input, and reads the screen. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * The freshly started screen as describe renders it, with rows from top to bottom: the label,
   * the Start and Stop row, the two-digit display row, the tempo button, the times label "..." and
   * the export and azzera row.
   */
  private static final String STARTED =
      "[Testo per Etichetta1|[Start|Stop]|[0|0]|tempo|...|[esporta in formato bt|azzera]]";

  private Screen1 screen;

  @Before
  public void start() {
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  @Test
  public void launchShowsTheStoppedWatch() {
    assertEquals("Screen1", screen.getTitle().toString());
    // Twenty ticks before Start must leave every row unchanged.
    assertEquals(STARTED, shown());
    assertEquals(IntNum.make(0), screen.globalVarEnvironment.get(symbol("g$posizione")));
    ticks(20);
    assertEquals(STARTED, shown());
  }

  @Test
  public void startCountsTenthsAndPausaHolds() {
    // Start relabels itself Pausa, and tapping Pausa turns it back into Start.
    tap("Start");
    assertEquals("[Pausa|Stop]", row(1));
    ticks(4);
    assertEquals("[0|4]", row(2));
    tap("Pausa");
    assertEquals("[Start|Stop]", row(1));
    ticks(20);
    assertEquals("[0|4]", row(2));
  }

  @Test
  public void tenthsRollOverIntoSecondsAndNineSecondsBecome010() {
    tap("Start");
    ticks(10);
    assertEquals("[1|0]", row(2));
    // Ten ticks make one second here, so 99 ticks in total show 9 seconds and 9 tenths. The
    // hundredth tick is expected to show the exact text "010".
    ticks(89);
    assertEquals("[9|9]", row(2));
    ticks(1);
    assertEquals("[010|0]", row(2));
    ticks(10);
    assertEquals("[11|0]", row(2));
  }

  @Test
  public void stopZeroesTheDisplayAndKeepsTheTimes() {
    tap("Start");
    ticks(13);
    tap("tempo");
    tap("Stop");
    // Stop resets the display to 0 and 0 but keeps the time recorded at 13 ticks, which is 1
    // second and 3 tenths.
    assertEquals("[Testo per Etichetta1|[Start|Stop]|[0|0]|tempo|...\n1)13|[esporta in formato bt|azzera]]", shown());
    ticks(20);
    assertEquals("[0|0]", row(2));
    tap("tempo");
    assertEquals("...\n1)13\n2)00", row(4));
  }

  @Test
  public void tempoAppendsNumberedTimesRunningOrPaused() {
    tap("tempo");
    assertEquals("...\n1)00", row(4));
    tap("Start");
    ticks(13);
    tap("tempo");
    assertEquals("...\n1)00\n2)13", row(4));
    tap("Pausa");
    tap("tempo");
    assertEquals("...\n1)00\n2)13\n3)13", row(4));
  }

  @Test
  public void azzeraClearsTheTimesAndNumbersFromOneAgain() {
    tap("tempo");
    tap("tempo");
    tap("Start");
    ticks(2);
    tap("azzera");
    // azzera empties the times but leaves the watch running, so one more tick gives 3 tenths,
    // numbered 1 again.
    assertEquals("[Testo per Etichetta1|[Pausa|Stop]|[0|2]|tempo|...|[esporta in formato bt|azzera]]", shown());
    ticks(1);
    tap("tempo");
    assertEquals("...\n1)03", row(4));
  }

  @Test
  public void esportaSavesTheTimesUnderTheTypedName() throws Exception {
    tap("tempo");
    AlertDialog dialog = exportDialog();
    assertEquals("ESPORTA", shadowOf(dialog).getTitle().toString());
    assertEquals("Dai un nome al file", shadowOf(dialog).getMessage().toString());
    assertTrue(shadowOf(dialog).isCancelable());
    answer(dialog, "gara");
    // The file is named with the typed text followed by "0", and it holds exactly the times
    // label's text.
    assertEquals("...\n1)00", Files.readString(external("gara0").toPath()));
  }

  @Test
  public void esportaSavesNothingForZeroOrCancel() {
    answer(exportDialog(), "0");
    AlertDialog dialog = exportDialog();
    ((EditText) shadowOf(dialog).getView()).setText("gara");
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle(0);
    // A count of zero entries in the external storage root shows that neither the "0" answer nor
    // Cancel wrote anything.
    assertEquals(0, Environment.getExternalStorageDirectory().list().length);
  }

  @Test
  public void aFailingHandlerShowsAnAlertThatEndsTheApplication() {
    // A directory already sitting at gara0 makes the save fail, because a FileWriter cannot open a
    // directory, and so the handler throws.
    assertTrue(external("gara0").mkdirs());
    answer(exportDialog(), "gara");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("gara0"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    idle(0);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void handlerFailuresReturnFalseAndYailErrorsKeepTheirType() {
    assertTrue(external("gara0").mkdirs());
    // A handler that throws makes dispatchEvent return false rather than pass the exception to the
    // caller.
    assertFalse(screen.dispatchEvent(screen.Notifier1, "Notifier1", "AfterTextInput", new Object[] { "gara" }));
    // For a YailRuntimeError, the error type becomes the alert title and the message becomes its
    // body.
    screen.processException(new YailRuntimeError("bad number", "Bad arguments to +"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
    assertEquals("bad number", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void eventsReachOnlyTheHandlerOfTheComponentBoundToTheirName() {
    assertSame(screen.clock1TimerProc, screen.lookupHandler("Clock1", "Timer"));
    // The event is named bnstart but fired by bnstop, so it must run no handler and leave Start
    // untouched.
    assertFalse(screen.dispatchEvent(screen.bnstop, "bnstart", "Click", new Object[0]));
    assertEquals("[Start|Stop]", row(1));
    assertTrue(screen.dispatchEvent(screen.bnstart, "bnstart", "Click", new Object[0]));
    assertEquals("[Pausa|Stop]", row(1));
  }

  @Test
  public void anUnboundRegisteredNameIsUnregistered() {
    // From here on EventDispatcher also offers each Click to the screen under the name fantasma.
    // The two taps below run while no component is bound to that name.
    EventDispatcher.registerEventForDelegation(screen, "fantasma", "Click");
    tap("tempo");
    tap("tempo");
    // Once bound, fantasma$Click would clear the times if fantasma were still registered.
    screen.addToFormEnvironment(symbol("fantasma"), screen.bntempo);
    screen.addToFormEnvironment(symbol("fantasma$Click"), screen.bnazzeraClickProc);
    tap("tempo");
    assertEquals("...\n1)00\n2)00\n3)00", row(4));
  }

  @Test
  public void replModeAppliesTheDefinitionsAtOnce() {
    // The REPL flag is a static field of runtime, so it is reset in finally to keep it from
    // leaking into later tests.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      screen = Robolectric.buildActivity(Screen1.class).setup().get();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals("Screen1", screen.getTitle().toString());
    assertEquals(STARTED, shown());
    tap("Start");
    ticks(1);
    assertEquals("[Pausa|Stop]", row(1));
    assertEquals("[0|1]", row(2));
    screen.sendError("lost connection");
    // In REPL mode, sendError hands the text to RetValManager, which logs it under its own tag.
    assertEquals("lost connection", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // assertSame requires that the joined name come back as the shared symbol "Clock1$Timer", not
    // a new one.
    assertSame(symbol("Clock1$Timer"), Screen1.symbolAppend(new Object[] { symbol("Clock1"), symbol("$Timer") }));
  }

  private static SimpleSymbol symbol(String name) {
    // readResolve yields the shared symbol of that name, so environment lookups and assertSame
    // match the screen's own symbols.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  private static File external(String name) {
    return new File(Environment.getExternalStorageDirectory(), name);
  }

  private AlertDialog exportDialog() {
    tap("esporta in formato bt");
    // Idling runs the posted click work first, so the dialog has been shown before it is fetched.
    idle(0);
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  private static void answer(AlertDialog dialog, String text) {
    ((EditText) shadowOf(dialog).getView()).setText(text);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle(0);
  }

  private static void ticks(int count) {
    // Each tick is 95 ms of looper time, so ticks(4) advances 380 ms.
    idle(95L * count);
  }

  private static void idle(long milliseconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
  }

  private void tap(String caption) {
    // performClick returns false when the view has no click listener, so tapping a plain label
    // fails with the caption as the message.
    assertTrue(caption, find(root(), caption).performClick());
  }

  private static View find(View view, String caption) {
    // Every TextView, Buttons included, is treated as a leaf and matched on its full text. Any
    // other view is walked as a ViewGroup in child order.
    if (view instanceof TextView) {
      return caption.equals(((TextView) view).getText().toString()) ? view : null;
    }
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), caption);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private ViewGroup root() {
    // The content frame's first child is the vertical root laid by the form, and each component
    // row is one of its children.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** The screen top to bottom: each view's text, each row in brackets. */
  private String shown() {
    return describe(root());
  }

  private String row(int index) {
    // Rows are counted from 0 at the top, so row 4 is the times label.
    return describe(root().getChildAt(index));
  }

  private static String describe(View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText().toString();
    }
    List<String> parts = new ArrayList<>();
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      parts.add(describe(((ViewGroup) view).getChildAt(i)));
    }
    // A row holding Start and Stop renders as "[Start|Stop]", while nested rows nest their
    // brackets.
    return "[" + String.join("|", parts) + "]";
  }
}
