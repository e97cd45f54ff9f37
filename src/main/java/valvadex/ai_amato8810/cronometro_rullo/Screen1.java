/*
 * Builds an App Inventor form that works as a stopwatch showing seconds and tenths, records
 * numbered lap lines on demand, clears them, and saves them to a file whose name the user types
 * into a dialog. Startup runs in two stages. run(CallContext) either applies each component's
 * setup at once in REPL mode or queues components, events, globals and property thunks into lists,
 * and $define() then replays those queues in a fixed order. At run time, dispatchEvent finds a
 * handler in formEnvironment under "component$Event" and calls it through the ModuleMethod
 * objects, which the nested frame class maps to Java methods by selector number. The handlers
 * share state only through component properties and the global g$posizione counter.
 */
package valvadex.ai_amato8810.cronometro_rullo;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form object itself: the public component fields are filled by reflection in $define, so each
 * field name must match the component name string used elsewhere exactly, including case and
 * underscores (for example "Lb_secondi").
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Holds the live form once $define has run; run(CallContext) resets it to null before any
   * queuing starts.
   */
  public static Screen1 Screen1;
  public Label Etichetta1;
  public HorizontalArrangement HorizontalArrangement1;
  public Button bnstart;
  public Button bnstop;
  public HorizontalArrangement HorizontalArrangement2;
  public Label Lb_secondi;
  public Label Lb_decimi;
  public Button bntempo;
  public Label lbtempi;
  public HorizontalArrangement HorizontalArrangement3;
  public Button bnesporta;
  public Button bnazzera;
  public Notifier Notifier1;
  public Clock Clock1;
  public File File1;
  public Boolean debugForm;
  
  /**
   * These thunks are static but are assigned in the constructor, so each new Screen1 replaces them
   * with ModuleMethods bound to its own frame. The queued descriptors hold whichever thunk was
   * current when run queued them.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod zeroThunk;
  static ModuleMethod formInitThunk;
  static ModuleMethod etichetta1InitThunk;
  static ModuleMethod etichetta1ReplThunk;
  static ModuleMethod ha1InitThunk;
  static ModuleMethod ha1ReplThunk;
  static ModuleMethod bnstartInitThunk;
  static ModuleMethod bnstartReplThunk;
  static ModuleMethod bnstopInitThunk;
  static ModuleMethod bnstopReplThunk;
  static ModuleMethod ha2InitThunk;
  static ModuleMethod ha2ReplThunk;
  static ModuleMethod lbSecondiInitThunk;
  static ModuleMethod lbSecondiReplThunk;
  static ModuleMethod lbDecimiInitThunk;
  static ModuleMethod lbDecimiReplThunk;
  static ModuleMethod bntempoInitThunk;
  static ModuleMethod bntempoReplThunk;
  static ModuleMethod lbtempiInitThunk;
  static ModuleMethod lbtempiReplThunk;
  static ModuleMethod bnespInitThunk;
  static ModuleMethod bnespReplThunk;
  static ModuleMethod bnazzeraInitThunk;
  static ModuleMethod bnazzeraReplThunk;
  static ModuleMethod clock1InitThunk;
  static ModuleMethod clock1ReplThunk;
  /**
   * Procedure objects whose selector numbers route calls back into this instance through frame;
   * the click and timer ones are what the form environment binds under names such as
   * "bnstart$Click".
   */
  public final ModuleMethod androidLogFormProc;
  public final ModuleMethod addToFormEnvironmentProc;
  public final ModuleMethod lookupInFormEnvironmentProc;
  public final ModuleMethod isBoundInFormEnvironmentProc;
  public final ModuleMethod addToGlobalVarEnvironmentProc;
  public final ModuleMethod addToEventsProc;
  public final ModuleMethod addToComponentsProc;
  public final ModuleMethod addToGlobalVarsProc;
  public final ModuleMethod addToFormDoAfterCreationProc;
  public final ModuleMethod sendErrorProc;
  public final ModuleMethod processExceptionProc;
  public final ModuleMethod dispatchEventProc;
  public final ModuleMethod lookupHandlerProc;
  public final ModuleMethod defineProc;
  public final ModuleMethod bnstartClickProc;
  public final ModuleMethod bnstopClickProc;
  public final ModuleMethod bntempoClickProc;
  public final ModuleMethod bnespClickProc;
  public final ModuleMethod bnazzeraClickProc;
  public final ModuleMethod notifier1AfterTextInputProc;
  public final ModuleMethod clock1TimerProc;
  /**
   * Queue of (component . event) pairs that addToEvents prepends to; $define walks it without
   * reversing it, so events are registered in the reverse of their queuing order.
   */
  public LList eventsToRegister;
  /**
   * Maps component names, handler names and the form's own name to their values; dispatchEvent and
   * lookupHandler both read from it.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Receives the values of the queued globals when $define evaluates their thunks.
   */
  public Environment globalVarEnvironment;
  /**
   * Each entry is (name thunk), prepended, so the list runs newest first until $define reverses
   * it.
   */
  public LList globalVarsToCreate;
  /**
   * Promises for form-level property setup, forced in queuing order by $define.
   */
  public LList formDoAfterCreation;
  /**
   * Each entry is (container type name initThunk); $define reverses the list so containers come
   * before the components placed in them.
   */
  public LList componentsToCreate;

  // Among the fields below, each ...ArgTypes list gives the types of a block's arguments, in order,
  // for callYailPrimitive or callComponentMethod.
  static final SimpleSymbol anyName;
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol sendErrorName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  static final SimpleSymbol screen1Name;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol nullValueName;
  /**
   * Name of the lap counter global: bntempoClick increments it, bnazzeraClick resets it to zero,
   * and run gives it the initial value zero.
   */
  static final SimpleSymbol posizione;
  static final IntNum zeroValue;
  static final SimpleSymbol alignHorizontalName;
  static final IntNum threeValue;
  static final SimpleSymbol numberType;
  static final SimpleSymbol appNameName;
  static final SimpleSymbol textType;
  static final SimpleSymbol titleName;
  static final SimpleSymbol booleanType;

  static final FString etichetta1ReplClassName;
  static final FString etichetta1ClassName;
  static final SimpleSymbol etichetta1Name;
  static final SimpleSymbol fontSizeName;
  static final IntNum etichetta1FontSize;
  static final SimpleSymbol widthName;
  static final IntNum etichetta1Width;
  static final SimpleSymbol textName;
  static final SimpleSymbol textAlignmentName;
  static final IntNum oneValue;
  static final SimpleSymbol textColorName;
  static final IntNum textColorValue;

  static final FString horizontalArrangement1ReplClassName;
  static final FString horizontalArrangement1ClassName;
  static final SimpleSymbol horizontalArrangement1Name;
  static final SimpleSymbol heightName;
  static final IntNum horizontalArrangement1Height;

  static final FString bnstartReplClassName;
  static final FString bnstartClassName;
  static final SimpleSymbol bnstartName;
  static final PairWithPosition bnstartTextEqArgTypes;
  static final SimpleSymbol clock1Name;
  static final SimpleSymbol timerEnabledName;
  static final SimpleSymbol bnstartClickName;
  static final SimpleSymbol clickName;

  static final FString bnstopReplClassName;
  static final FString bnstopClassName;
  static final SimpleSymbol bnstopName;
  static final SimpleSymbol lbSecondiName;
  static final SimpleSymbol lbDecimiName;
  static final SimpleSymbol bnstopClickName;

  static final FString horizontalArrangement2ReplClassName;
  static final FString horizontalArrangement2ClassName;
  static final SimpleSymbol horizontalArrangement2Name;
  static final SimpleSymbol alignVerticalName;
  static final IntNum horizontalArrangement2Height;
  static final IntNum horizontalArrangement2Width;

  static final FString lbSecondiReplClassName;
  static final FString lbSecondiClassName;
  static final SimpleSymbol fontBoldName;
  static final IntNum lbSecondiFontSize;
  static final IntNum lbSecondiHeight;
  static final IntNum lbSecondiWidth;

  static final FString lbDecimiReplClassName;
  static final FString lbDecimiClassName;
  static final IntNum lbDecimiFontSize;
  static final IntNum lbDecimiHeight;
  static final IntNum lbDecimiWidth;

  static final FString bntempoReplClassName;
  static final FString bntempoClassName;
  static final SimpleSymbol bntempoName;
  static final IntNum bntempoFontSize;
  static final PairWithPosition posizioneAddArgTypes;
  static final SimpleSymbol lbtempiName;
  static final PairWithPosition lbtempiJoinArgTypes;
  static final SimpleSymbol bntempoClickName;

  static final FString lbtempiReplClassName;
  static final FString lbtempiClassName;

  static final FString horizontalArrangement3ReplClassName;
  static final FString horizontalArrangement3ClassName;
  static final SimpleSymbol horizontalArrangement3Name;

  static final FString bnespReplClassName;
  static final FString bnespClassName;
  static final SimpleSymbol bnespName;
  static final IntNum bottomButtonsFontSize;
  static final SimpleSymbol notifier1Name;
  static final SimpleSymbol showTextDialogName;
  static final PairWithPosition showTextDialogArgTypes;
  static final SimpleSymbol bnespClickName;

  static final FString bnazzeraReplClassName;
  static final FString bnazzeraClassName;
  static final SimpleSymbol bnazzeraName;
  static final SimpleSymbol bnazzeraClickName;

  static final FString notifier1ReplClassName;
  static final FString notifier1ClassName;
  static final SimpleSymbol responseName;
  static final PairWithPosition responseEqArgTypes;
  static final PairWithPosition notArgTypes;
  static final SimpleSymbol file1Name;
  static final SimpleSymbol saveFileName;
  static final PairWithPosition fileNameJoinArgTypes;
  static final PairWithPosition saveFileArgTypes;
  static final SimpleSymbol notifier1AfterTextInputName;
  static final SimpleSymbol afterTextInputName;

  static final FString clock1ReplClassName;
  static final FString clock1ClassName;
  static final SimpleSymbol timerIntervalName;
  static final IntNum timerIntervalValue;
  static final IntNum nineValue;
  static final PairWithPosition lbDecimiNotEqArgTypes;
  static final PairWithPosition lbDecimiAddArgTypes;
  static final PairWithPosition lbSecondiEqArgTypes;
  static final PairWithPosition lbSecondiPaddedAddArgTypes;
  static final PairWithPosition lbSecondiPaddedJoinArgTypes;
  static final PairWithPosition lbSecondiAddArgTypes;
  static final SimpleSymbol clock1TimerName;
  static final SimpleSymbol timerName;

  static final FString file1ReplClassName;
  static final FString file1ClassName;

  static {
    // readResolve returns the shared symbol for each name, so symbols built here compare identical
    // to those the runtime builds from the same strings, which the environment lookups rely on.
    try {
      anyName = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      file1ReplClassName = new FString("com.google.appinventor.components.runtime.File");
      file1ClassName = new FString("com.google.appinventor.components.runtime.File");
      timerName = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
      clock1TimerName = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Each argument-type list has one entry per value in the argument list passed with it, so
      // "+" gets two number types and the lap join gets seven text types; changing the arguments
      // of a call means changing its list too.
      lbSecondiAddArgTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          660229),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          660221);
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      lbSecondiPaddedJoinArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          660125),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          660119);
      lbSecondiPaddedAddArgTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          660102),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          660094);
      lbSecondiEqArgTypes = PairWithPosition.make(anyName,
          PairWithPosition.make(anyName, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          659944),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          659939);
      lbDecimiAddArgTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          659717),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          659709);
      lbDecimiNotEqArgTypes = PairWithPosition.make(anyName,
          PairWithPosition.make(anyName, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          659563),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          659558);
      // The tenths and seconds digit at which clock1Timer rolls over, compared against label text
      // through the YAIL equality primitives.
      nineValue = IntNum.make(9);
      clock1ClassName = new FString("com.google.appinventor.components.runtime.Clock");
      // Interval assigned to Clock1's TimerInterval property; each tick advances the display by
      // one tenth, so this value sets how fast the display counts.
      timerIntervalValue = IntNum.make(95);
      timerIntervalName = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
      clock1ReplClassName = new FString("com.google.appinventor.components.runtime.Clock");
      afterTextInputName = (SimpleSymbol) new SimpleSymbol("AfterTextInput").readResolve();
      notifier1AfterTextInputName = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterTextInput").readResolve();
      saveFileArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          614807),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          614801);
      fileNameJoinArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          614784),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          614779),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          614773);
      saveFileName = (SimpleSymbol) new SimpleSymbol("SaveFile").readResolve();
      file1Name = (SimpleSymbol) new SimpleSymbol("File1").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      notArgTypes = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          614564);
      responseEqArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          614547),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          614541);
      responseName = (SimpleSymbol) new SimpleSymbol("$response").readResolve();
      notifier1ClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      notifier1ReplClassName = new FString("com.google.appinventor.components.runtime.Notifier");
      bnazzeraClickName = (SimpleSymbol) new SimpleSymbol("bnazzera$Click").readResolve();
      bnazzeraClassName = new FString("com.google.appinventor.components.runtime.Button");
      bnazzeraName = (SimpleSymbol) new SimpleSymbol("bnazzera").readResolve();
      bnazzeraReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      bnespClickName = (SimpleSymbol) new SimpleSymbol("bnesporta$Click").readResolve();
      showTextDialogArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          540797),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          540792),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          540786);
      showTextDialogName = (SimpleSymbol) new SimpleSymbol("ShowTextDialog").readResolve();
      notifier1Name = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      bnespClassName = new FString("com.google.appinventor.components.runtime.Button");
      bottomButtonsFontSize = IntNum.make(18);
      bnespName = (SimpleSymbol) new SimpleSymbol("bnesporta").readResolve();
      bnespReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement3ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement3Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      horizontalArrangement3ReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      lbtempiClassName = new FString("com.google.appinventor.components.runtime.Label");
      lbtempiReplClassName = new FString("com.google.appinventor.components.runtime.Label");
      bntempoClickName = (SimpleSymbol) new SimpleSymbol("bntempo$Click").readResolve();
      // Seven text slots, one for each part bntempoClick joins: old text, newline, counter, ")",
      // seconds, an empty string, tenths.
      lbtempiJoinArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          446842),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          446837),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          446832),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          446827),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          446822),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          446817),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          446811);
      lbtempiName = (SimpleSymbol) new SimpleSymbol("lbtempi").readResolve();
      posizioneAddArgTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          446569),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          446561);
      bntempoClassName = new FString("com.google.appinventor.components.runtime.Button");
      bntempoFontSize = IntNum.make(20);
      bntempoName = (SimpleSymbol) new SimpleSymbol("bntempo").readResolve();
      bntempoReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      lbDecimiClassName = new FString("com.google.appinventor.components.runtime.Label");
      lbDecimiWidth = IntNum.make(-2);
      lbDecimiHeight = IntNum.make(-1010);
      lbDecimiFontSize = IntNum.make(50);
      lbDecimiReplClassName = new FString("com.google.appinventor.components.runtime.Label");
      lbSecondiClassName = new FString("com.google.appinventor.components.runtime.Label");
      lbSecondiWidth = IntNum.make(-1030);
      lbSecondiHeight = IntNum.make(-1042);
      lbSecondiFontSize = IntNum.make(200);
      fontBoldName = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      lbSecondiReplClassName = new FString("com.google.appinventor.components.runtime.Label");
      horizontalArrangement2ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement2Width = IntNum.make(-1045);
      horizontalArrangement2Height = IntNum.make(-1035);
      alignVerticalName = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      horizontalArrangement2Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      horizontalArrangement2ReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      bnstopClickName = (SimpleSymbol) new SimpleSymbol("bnstop$Click").readResolve();
      lbDecimiName = (SimpleSymbol) new SimpleSymbol("Lb_decimi").readResolve();
      lbSecondiName = (SimpleSymbol) new SimpleSymbol("Lb_secondi").readResolve();
      bnstopClassName = new FString("com.google.appinventor.components.runtime.Button");
      bnstopName = (SimpleSymbol) new SimpleSymbol("bnstop").readResolve();
      bnstopReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      clickName = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      bnstartClickName = (SimpleSymbol) new SimpleSymbol("bnstart$Click").readResolve();
      timerEnabledName = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
      clock1Name = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
      bnstartTextEqArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          188521),
          "/tmp/1528374893033_0.27859748099829107-0/youngandroidproject/../src/valvadex/ai_example_user/cronometro_rullo/Screen1.yail",
          188515);
      bnstartClassName = new FString("com.google.appinventor.components.runtime.Button");
      bnstartName = (SimpleSymbol) new SimpleSymbol("bnstart").readResolve();
      bnstartReplClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement1ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1Height = IntNum.make(-1008);
      heightName = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      horizontalArrangement1Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangement1ReplClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      etichetta1ClassName = new FString("com.google.appinventor.components.runtime.Label");
      textColorValue = IntNum.make(16777215);
      textColorName = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      oneValue = IntNum.make(1);
      textAlignmentName = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      textName = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      etichetta1Width = IntNum.make(-1098);
      widthName = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      etichetta1FontSize = IntNum.make(30);
      fontSizeName = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      etichetta1Name = (SimpleSymbol) new SimpleSymbol("Etichetta1").readResolve();
      etichetta1ReplClassName = new FString("com.google.appinventor.components.runtime.Label");
      titleName = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      appNameName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      threeValue = IntNum.make(3);
      alignHorizontalName = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      zeroValue = IntNum.make(0);
      posizione = (SimpleSymbol) new SimpleSymbol("g$posizione").readResolve();
      // Name under which $define queues the global backed by nullValueThunk.
      nullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      screen1Name = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable exception) {
      // Rethrows whatever the block threw, checked or not, without wrapping it.
      throw rethrow(exception);
    }
  }
  
  /**
   * Sets up the form in one of two modes. In REPL mode each piece is applied to the live form
   * right away and the results go to the consumer; otherwise everything is only queued, and
   * $define later replays the queues. Each component is declared before any child that names it as
   * container.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.debugForm = Boolean.FALSE;
    // Names the form environment after the form symbol and the globals environment after the same
    // name plus "-global-vars", so "Screen1" gives "Screen1-global-vars".
    this.formEnvironment = Environment.make(misc.symbol$To$String(screen1Name));
    Object globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(screen1Name), "-global-vars" });
    
    this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    
    // Cleared here and set again in $define only after queuing ends.
    Screen1 = null;
    this.formNameSymbol = screen1Name;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Every block below tests the same runtime flag, so a form is either wholly applied live or
    // wholly queued.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      // Live mode binds g$posizione to zero at once; queued mode stores zeroThunk, which $define
      // evaluates later to the same zero.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(posizione, zeroValue), result);
    } else {
      addToGlobalVars(posizione, zeroThunk);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      runtime.setAndCoerceProperty$Ex(screen1Name, alignHorizontalName, threeValue, numberType);

      runtime.setAndCoerceProperty$Ex(screen1Name, appNameName, "promemoria", textType);

      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Name, titleName, "Screen1", textType), result);
    } else {
      // Wraps formInitThunk in a Promise so $define can force it after the globals exist and
      // before components are built.
      addToFormDoAfterCreation(new Promise(formInitThunk));
    } 
    
    this.Etichetta1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, etichetta1ReplClassName, etichetta1Name, etichetta1ReplThunk), result);
    } else {

      // Container is the form itself, whose name $define binds to this form before any component
      // is constructed.
      addToComponents(screen1Name, etichetta1ClassName, etichetta1Name, etichetta1InitThunk);
    } 
    
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, horizontalArrangement1ReplClassName, horizontalArrangement1Name, ha1ReplThunk), result);
    } else {

      addToComponents(screen1Name, horizontalArrangement1ClassName, horizontalArrangement1Name, ha1InitThunk);
    } 
    
    this.bnstart = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, bnstartReplClassName, bnstartName, bnstartReplThunk), result);
    } else {

      // bnstart goes inside HorizontalArrangement1, which was queued above it; after reversal in
      // $define the arrangement already exists when bnstart's container is looked up.
      addToComponents(horizontalArrangement1Name, bnstartClassName, bnstartName, bnstartInitThunk);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      runtime.addToCurrentFormEnvironment(bnstartClickName, bnstartClickProc);
    } else {

      // Binds the handler under "bnstart$Click", the name lookupHandler rebuilds from the
      // component and event strings.
      addToFormEnvironment(bnstartClickName, bnstartClickProc);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "bnstart", "Click");

    } else {


      // Only records the pair; delegation is registered in $define once the form exists.
      addToEvents(bnstartName, clickName);
    } 
    
    this.bnstop = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, bnstopReplClassName, bnstopName, bnstopReplThunk), result);
    } else {

      addToComponents(horizontalArrangement1Name, bnstopClassName, bnstopName, bnstopInitThunk);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      runtime.addToCurrentFormEnvironment(bnstopClickName, bnstopClickProc);
    } else {

      addToFormEnvironment(bnstopClickName, bnstopClickProc);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "bnstop", "Click");

    } else {

      addToEvents(bnstopName, clickName);
    } 
    
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, horizontalArrangement2ReplClassName, horizontalArrangement2Name, ha2ReplThunk), result);
    } else {

      addToComponents(screen1Name, horizontalArrangement2ClassName, horizontalArrangement2Name, ha2InitThunk);
    } 
    
    this.Lb_secondi = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Name, lbSecondiReplClassName, lbSecondiName, lbSecondiReplThunk), result);
    } else {

      addToComponents(horizontalArrangement2Name, lbSecondiClassName, lbSecondiName, lbSecondiInitThunk);
    } 
    
    this.Lb_decimi = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Name, lbDecimiReplClassName, lbDecimiName, lbDecimiReplThunk), result);
    } else {

      addToComponents(horizontalArrangement2Name, lbDecimiClassName, lbDecimiName, lbDecimiInitThunk);
    } 
    
    this.bntempo = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, bntempoReplClassName, bntempoName, bntempoReplThunk), result);
    } else {

      addToComponents(screen1Name, bntempoClassName, bntempoName, bntempoInitThunk);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      runtime.addToCurrentFormEnvironment(bntempoClickName, bntempoClickProc);
    } else {

      addToFormEnvironment(bntempoClickName, bntempoClickProc);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "bntempo", "Click");

    } else {

      addToEvents(bntempoName, clickName);
    } 
    
    this.lbtempi = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, lbtempiReplClassName, lbtempiName, lbtempiReplThunk), result);
    } else {
      addToComponents(screen1Name, lbtempiClassName, lbtempiName, lbtempiInitThunk);
    } 
    
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      // Boolean.FALSE as thunk means no property setup; $define's init pass skips such entries.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, horizontalArrangement3ReplClassName, horizontalArrangement3Name, Boolean.FALSE), result);
    } else {

      addToComponents(screen1Name, horizontalArrangement3ClassName, horizontalArrangement3Name, Boolean.FALSE);
    } 
    

    this.bnesporta = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Name, bnespReplClassName, bnespName, bnespReplThunk), result);
    } else {

      addToComponents(horizontalArrangement3Name, bnespClassName, bnespName, bnespInitThunk);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      runtime.addToCurrentFormEnvironment(bnespClickName, bnespClickProc);
    } else {

      addToFormEnvironment(bnespClickName, bnespClickProc);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "bnesporta", "Click");

    } else {

      addToEvents(bnespName, clickName);
    } 
    
    this.bnazzera = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Name, bnazzeraReplClassName, bnazzeraName, bnazzeraReplThunk), result);
    } else {

      addToComponents(horizontalArrangement3Name, bnazzeraClassName, bnazzeraName, bnazzeraInitThunk);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      runtime.addToCurrentFormEnvironment(bnazzeraClickName, bnazzeraClickProc);
    } else {

      addToFormEnvironment(bnazzeraClickName, bnazzeraClickProc);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "bnazzera", "Click");

    } else {

      addToEvents(bnazzeraName, clickName);
    } 
    
    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      // Notifier1 has no property thunk but does get an AfterTextInput handler below.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, notifier1ReplClassName, notifier1Name, Boolean.FALSE), result);
    } else {

      addToComponents(screen1Name, notifier1ClassName, notifier1Name, Boolean.FALSE);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      runtime.addToCurrentFormEnvironment(notifier1AfterTextInputName, notifier1AfterTextInputProc);
    } else {

      addToFormEnvironment(notifier1AfterTextInputName, notifier1AfterTextInputProc);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Notifier1", "AfterTextInput");

    } else {

      addToEvents(notifier1Name, afterTextInputName);
    } 
    
    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, clock1ReplClassName, clock1Name, clock1ReplThunk), result);
    } else {

      // Clock1 starts with the timer off, so nothing counts until bnstart enables it.
      addToComponents(screen1Name, clock1ClassName, clock1Name, clock1InitThunk);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      runtime.addToCurrentFormEnvironment(clock1TimerName, clock1TimerProc);
    } else {

      addToFormEnvironment(clock1TimerName, clock1TimerProc);
    } 
    
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Clock1", "Timer");

    } else {

      addToEvents(clock1Name, timerName);
    } 
    
    this.File1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, file1ReplClassName, file1Name, Boolean.FALSE), result);
    } else {

      // File1 is only reached by notifier1AfterTextInput through SaveFile.
      addToComponents(screen1Name, file1ClassName, file1Name, Boolean.FALSE);
    } 
    
    // Runs once after every piece has been queued or applied.
    runtime.initRuntime();
  }


  /**
   * Receives log text from the environment helpers and from caught errors but does nothing with
   * it.
   */
  public void androidLogForm(Object message)
  {
  }
  
  /**
   * Logs, then binds or rebinds the name; a second put for the same symbol replaces the earlier
   * value.
   */
  public void addToFormEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.formEnvironment, value }));
    this.formEnvironment.put(name, value);
  }
  
  
  /**
   * Returns the bound value, or the default when the name is unbound or the environment is still
   * null, so it is safe to call before run has set formEnvironment up.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default_value)
  {
    // Falls back to the default when there is no environment yet or the name is unbound.
    if (this.formEnvironment != null && formEnvironment.isBound(name))
      return formEnvironment.get(name);
    
    return default_value;
  }
  
  /**
   * Single-argument form used by dispatchEvent and lookupHandler; a miss yields Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name){return lookupInFormEnvironment(name, Boolean.FALSE);}
  
  
  /**
   * Unlike lookupInFormEnvironment, reads formEnvironment with no null test, so it needs run to
   * have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.formEnvironment.isBound(name);
  }
  
  
  /**
   * Logs, then binds the global value into globalVarEnvironment, replacing any earlier binding of
   * the same symbol.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value }));
    this.globalVarEnvironment.put(name, value);
  }
  
  
  /**
   * Prepends a (component . event) pair; queuing bnstart Click then bnstop Click leaves ((bnstop .
   * Click) (bnstart . Click)).
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.eventsToRegister = Pair.make(Pair.make(componentName, eventName), this.eventsToRegister);
  }
  
  
  /**
   * Prepends a four-element descriptor; $define reads the container with car, the type with cadr,
   * the name with caddr and the thunk with cadddr, so the element order here must not change.
   */
  public void addToComponents(Object container_name, Object component_type, Object component_name, Object init_thunk)
  {
    this.componentsToCreate = Pair.make(LList.list4(container_name, component_type, component_name, init_thunk), this.componentsToCreate);
  }
  
  /**
   * Prepends a (name thunk) list; the thunk is evaluated only in $define.
   */
  public void addToGlobalVars(Object name, Object thunk) {
    this.globalVarsToCreate = Pair.make(LList.list2(name, thunk), this.globalVarsToCreate);
  }
  
  
  /**
   * Prepends the thunk, so $define reverses this list to force the promises in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.formDoAfterCreation = Pair.make(thunk, this.formDoAfterCreation);
  }
  
  
  /**
   * Converts the message to a String, keeping null as null, before handing it to RetValManager.
   */
  public void sendError(Object errorMessage)
  {
    RetValManager.sendError(errorMessage == null ? null : errorMessage.toString());
  }
  
  
  /**
   * Gets the message by calling the exception's getMessage method through Kawa named-part lookup,
   * takes the error type from YailRuntimeError or uses "Runtime Error" otherwise, and shows a
   * runtime error alert with an "End Application" button. Any failure inside is rethrown
   * unchecked.
   */
  public void processException(Object ex)
  {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      String errorType = ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    } catch (Throwable exception) {
      throw rethrow(exception);
    }
  }

  
  /**
   * Handles an event only when the registered name is bound and bound to this exact component
   * object. It then looks up the "name$Event" handler and applies it to the event arguments.
   * Returns true only when the handler returned normally. An unbound name unregisters the
   * delegation so later events of that kind stop arriving here.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol))
    {
      // Identity check guards against a stale registration whose name now belongs to another
      // object.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {

        // When no handler is bound this yields Boolean.FALSE rather than null, and applying that
        // falls through to the catch below.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The args array becomes a Scheme list, so a handler's arity must match the event's
          // argument count; Clock1 Timer passes none and Notifier1 AfterTextInput passes one.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {

          androidLogForm(exception.getMessage());
          
          exception.printStackTrace();


          // Errors from a handler are logged, printed and shown in an alert instead of
          // propagating, and handled stays false.
          processException(exception);

        }
      }
    }
    else
    {
      // Reached only when the name is not in the form environment at all.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }
  
  
  /**
   * Joins the two names through EventDispatcher.makeFullEventName, for example "bnstop" and
   * "Click" into the symbol bound as "bnstop$Click", and returns the bound handler or
   * Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }
  
  /**
   * Builds the form from the queues filled by run. The order is fixed: bind the form, register
   * events, create globals, force form properties, construct all components, run their property
   * thunks, then call Initialize on each. Each step relies on the one before it. A
   * YailRuntimeError in the later steps is shown through processException, while any other
   * throwable is rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Errors during queuing are reported but do not stop startup, so the form is still built
        // from whatever was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      
      // The form is bound under its own name before construction because top-level components use
      // "Screen1" as their container and look it up in the form environment.
      Screen1 = this;
      addToFormEnvironment(screen1Name, this);
      
      // Registers each queued pair with the dispatcher; car is the component name and cdr the
      // event name, both passed as strings.
      for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        Object eventInfo = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      
      try {
        // Added after run's globals, so after the reverse below it is created last; with
        // g$posizione queued, the order is g$posizione then *the-null-value*.
        addToGlobalVars(nullValueName, nullValueThunk);
        for (Object vars = lists.reverse(this.globalVarsToCreate); vars != LList.Empty; vars = ((Pair) vars).getCdr()) {
          Object varInfo = ((Pair) vars).getCar();
          Object var = lists.car.apply1(varInfo);
          Object valueThunk = lists.cadr.apply1(varInfo);
          // Each thunk is called with no arguments and its result is bound under the variable's
          // symbol; zeroThunk gives g$posizione the value zero here.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
        }
        
        // Forcing runs formInitBody, which sets the form's alignment, AppName and Title.
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          misc.force(((Pair) thunks).getCar());
        }
        
        // Reversed once and reused by all three passes, so every pass visits components in
        // declaration order.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        for (Object components = componentDescriptors; components != LList.Empty; components = ((Pair) components).getCdr()) {
          Object componentInfo = ((Pair) components).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the component type with its container as the constructor argument; the
          // container must already be in the form environment, which declaration order ensures.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Writes the new object into the public field of the same name, which dispatchEvent's
          // identity check and the third pass both depend on.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        
        // Runs only after every component exists, so property setters that look up components by
        // name find them all.
        for (Object components = componentDescriptors; components != LList.Empty; components = ((Pair) components).getCdr()) {
          Object componentInfo = ((Pair) components).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        
        // Reads each component back from its field and calls Initialize only after all properties
        // are set.
        for (Object components = componentDescriptors; components != LList.Empty; components = ((Pair) components).getCdr()) {
          Object componentInfo = ((Pair) components).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        // Only YailRuntimeError is caught here; other exceptions fall through to the outer
        // rethrow.
        processException(exception);
      }
    } catch (Throwable exception) {
      throw rethrow(exception);
    }
  }
  

  /**
   * Concatenates the names of the given symbols and interns the result; symbols a and b give the
   * symbol ab. Each argument must be a Symbol, or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    } 
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) joined);
  }

  /**
   * Value of the *the-null-value* global queued in $define.
   */
  static Object nullValueBody()
  {
    return null;
  }

  /**
   * Initial value of g$posizione in queued mode.
   */
  static IntNum zeroBody()
  {
    return zeroValue;
  }

  /**
   * Sets the form's properties when $define forces the queued promise; in REPL mode run makes the
   * same three calls directly, so the two copies must stay alike.
   */
  public static Object formInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screen1Name, alignHorizontalName, threeValue, numberType);

    runtime.setAndCoerceProperty$Ex(screen1Name, appNameName, "promemoria", textType);

    return runtime.setAndCoerceProperty$Ex(screen1Name, titleName, "Screen1", textType);
  }

  /**
   * Applies Etichetta1's properties when it is added in REPL mode; matches etichetta1InitBody line
   * for line, so a change to one needs the same change to the other.
   */
  public static Object etichetta1ReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(etichetta1Name, fontSizeName, etichetta1FontSize, numberType);

    runtime.setAndCoerceProperty$Ex(etichetta1Name, widthName, etichetta1Width, numberType);

    runtime.setAndCoerceProperty$Ex(etichetta1Name, textName, "Testo per Etichetta1", textType);

    runtime.setAndCoerceProperty$Ex(etichetta1Name, textAlignmentName, oneValue, numberType);

    return runtime.setAndCoerceProperty$Ex(etichetta1Name, textColorName, textColorValue, numberType);
  }

  public static Object etichetta1InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(etichetta1Name, fontSizeName, etichetta1FontSize, numberType);

    runtime.setAndCoerceProperty$Ex(etichetta1Name, widthName, etichetta1Width, numberType);

    runtime.setAndCoerceProperty$Ex(etichetta1Name, textName, "Testo per Etichetta1", textType);

    runtime.setAndCoerceProperty$Ex(etichetta1Name, textAlignmentName, oneValue, numberType);

    return runtime.setAndCoerceProperty$Ex(etichetta1Name, textColorName, textColorValue, numberType);
  }

  /**
   * REPL and queued setup for HorizontalArrangement1 set only its Height.
   */
  public static Object ha1ReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, heightName, horizontalArrangement1Height, numberType);
  }

  public static Object ha1InitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, heightName, horizontalArrangement1Height, numberType);
  }

  /**
   * Start button label; bnstartClick compares against this exact text, so it must stay "Start".
   */
  public static Object bnstartReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(bnstartName, textName, "Start", textType);
  }

  public static Object bnstartInitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(bnstartName, textName, "Start", textType);
  }

  /**
   * Toggles counting from the button's own text: "Start" turns the timer on and relabels the
   * button "Pausa", while any other text turns it back to "Start" and stops the timer. Pausing
   * keeps both counter labels, so a later Start resumes from them.
   */
  public Object bnstartClick() throws Throwable
  {
    Object result;

    // Makes this form the runtime's current form before any property access by name.
    runtime.setThisForm();

    Object condition = runtime.callYailPrimitive(strings.string$Eq$Qu, 
        LList.list2(runtime.getProperty$1(bnstartName, textName), "Start"), 
        bnstartTextEqArgTypes, "text="
        );

    // text= returns Boolean.FALSE on mismatch, so only the exact text "Start" takes the first
    // branch.
    if ((condition != Boolean.FALSE))
    {
      runtime.setAndCoerceProperty$Ex(clock1Name, timerEnabledName, Boolean.TRUE, booleanType);

      result = runtime.setAndCoerceProperty$Ex(bnstartName, textName, "Pausa", textType);
    }
    else
    {
      // Label first, then timer off; the returned value is the result of the second call.
      runtime.setAndCoerceProperty$Ex(bnstartName, textName, "Start", textType);

      result = runtime.setAndCoerceProperty$Ex(clock1Name, timerEnabledName, Boolean.FALSE, booleanType);
    }
    return result;
  }

  public static Object bnstopReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(bnstopName, textName, "Stop", textType);
  }

  public static Object bnstopInitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(bnstopName, textName, "Stop", textType);
  }

  /**
   * Stops the timer and resets both counter labels to "0" and the start button to "Start", so the
   * next Start counts from zero. The lap list and g$posizione are left as they are.
   */
  public Object bnstopClick() throws Throwable {

    runtime.setThisForm();

    runtime.setAndCoerceProperty$Ex(clock1Name, timerEnabledName, Boolean.FALSE, booleanType);

    runtime.setAndCoerceProperty$Ex(lbSecondiName, textName, "0", textType);

    runtime.setAndCoerceProperty$Ex(lbDecimiName, textName, "0", textType);

    return runtime.setAndCoerceProperty$Ex(bnstartName, textName, "Start", textType);
  }

  /**
   * REPL and queued setup for HorizontalArrangement2 set the same AlignVertical, Height and Width
   * values.
   */
  public static Object ha2ReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, alignVerticalName, threeValue, numberType);

    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightName, horizontalArrangement2Height, numberType);

    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, widthName, horizontalArrangement2Width, numberType);
  }

  public static Object ha2InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, alignVerticalName, threeValue, numberType);

    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, heightName, horizontalArrangement2Height, numberType);

    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Name, widthName, horizontalArrangement2Width, numberType);
  }

  /**
   * The seconds label starts bold with text "0"; clock1Timer treats that text as a number.
   */
  public static Object lbSecondiReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(lbSecondiName, fontBoldName, Boolean.TRUE, booleanType);

    runtime.setAndCoerceProperty$Ex(lbSecondiName, fontSizeName, lbSecondiFontSize, numberType);

    runtime.setAndCoerceProperty$Ex(lbSecondiName, heightName, lbSecondiHeight, numberType);

    runtime.setAndCoerceProperty$Ex(lbSecondiName, widthName, lbSecondiWidth, numberType);

    return runtime.setAndCoerceProperty$Ex(lbSecondiName, textName, "0", textType);
  }

  public static Object lbSecondiInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(lbSecondiName, fontBoldName, Boolean.TRUE, booleanType);

    runtime.setAndCoerceProperty$Ex(lbSecondiName, fontSizeName, lbSecondiFontSize, numberType);

    runtime.setAndCoerceProperty$Ex(lbSecondiName, heightName, lbSecondiHeight, numberType);

    runtime.setAndCoerceProperty$Ex(lbSecondiName, widthName, lbSecondiWidth, numberType);

    return runtime.setAndCoerceProperty$Ex(lbSecondiName, textName, "0", textType);
  }

  /**
   * The tenths label starts at "0" and holds a single digit from 0 to 9 while the timer runs.
   */
  public static Object lbDecimiReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(lbDecimiName, fontBoldName, Boolean.TRUE, booleanType);

    runtime.setAndCoerceProperty$Ex(lbDecimiName, fontSizeName, lbDecimiFontSize, numberType);

    runtime.setAndCoerceProperty$Ex(lbDecimiName, heightName, lbDecimiHeight, numberType);

    runtime.setAndCoerceProperty$Ex(lbDecimiName, widthName, lbDecimiWidth, numberType);

    runtime.setAndCoerceProperty$Ex(lbDecimiName, textName, "0", textType);

    return runtime.setAndCoerceProperty$Ex(lbDecimiName, textAlignmentName, oneValue, numberType);
  }

  public static Object lbDecimiInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(lbDecimiName, fontBoldName, Boolean.TRUE, booleanType);

    runtime.setAndCoerceProperty$Ex(lbDecimiName, fontSizeName, lbDecimiFontSize, numberType);

    runtime.setAndCoerceProperty$Ex(lbDecimiName, heightName, lbDecimiHeight, numberType);

    runtime.setAndCoerceProperty$Ex(lbDecimiName, widthName, lbDecimiWidth, numberType);

    runtime.setAndCoerceProperty$Ex(lbDecimiName, textName, "0", textType);

    return runtime.setAndCoerceProperty$Ex(lbDecimiName, textAlignmentName, oneValue, numberType);
  }

  /**
   * The lap button label and font size, the same for both modes.
   */
  public static Object bntempoReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bntempoName, fontSizeName, bntempoFontSize, numberType);

    return runtime.setAndCoerceProperty$Ex(bntempoName, textName, "tempo", textType);
  }

  public static Object bntempoInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bntempoName, fontSizeName, bntempoFontSize, numberType);

    return runtime.setAndCoerceProperty$Ex(bntempoName, textName, "tempo", textType);
  }

  /**
   * Records a lap: adds one to g$posizione, then appends a line with the new count and the current
   * seconds and tenths to lbtempi. With the counter at 0, seconds "12", tenths "3" and text "...",
   * the counter becomes 1 and the text "...\n1)123". The timer is not touched, so laps can be
   * taken while it runs or is paused.
   */
  public Object bntempoClick() throws Throwable
  {

    runtime.setThisForm();
    // Reads the counter with the null value as default, adds one, and rebinds it in the form's
    // global environment.
    runtime.addGlobalVarToCurrentFormEnvironment(posizione, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(
        runtime.lookupGlobalVarInCurrentFormEnvironment(posizione, runtime.$Stthe$Mnnull$Mnvalue$St), oneValue), 
        posizioneAddArgTypes, "+"));

    // Appends a line "\n<posizione>)<seconds><tenths>" to the recorded times.
    Pair parts = LList.list1(runtime.getProperty$1(lbtempiName, textName));
    // The chain calls append in place onto parts, turning the one-element list into the seven
    // joined pieces; the second lookup reads the counter after the increment above.
    LList.chain1(LList.chain1(LList.chain4(parts, "\n",
        runtime.lookupGlobalVarInCurrentFormEnvironment(posizione, runtime.$Stthe$Mnnull$Mnvalue$St), ")",
        runtime.getProperty$1(lbSecondiName, textName)), ""), runtime.getProperty$1(lbDecimiName, textName));

    // Replaces the label text with the joined string, so all laps live only in this label until it
    // is saved or cleared.
    return runtime.setAndCoerceProperty$Ex(lbtempiName, textName, 
        runtime.callYailPrimitive(strings.string$Mnappend, parts, lbtempiJoinArgTypes, "join"), textType);
  }

  /**
   * "..." is the empty-list marker; bnazzeraClick sets it back, and it becomes the first line of
   * any saved file.
   */
  public static Object lbtempiReplBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(lbtempiName, textName, "...", textType);
  }

  public static Object lbtempiInitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(lbtempiName, textName, "...", textType);
  }

  /**
   * Export button text and font size, the same in both modes.
   */
  public static Object bnespReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bnespName, fontSizeName, bottomButtonsFontSize, numberType);

    return runtime.setAndCoerceProperty$Ex(bnespName, textName, "esporta in formato bt", textType);
  }

  public static Object bnespInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bnespName, fontSizeName, bottomButtonsFontSize, numberType);

    return runtime.setAndCoerceProperty$Ex(bnespName, textName, "esporta in formato bt", textType);
  }

  /**
   * Only opens the name dialog (message, title, cancelable flag); saving happens later in
   * notifier1AfterTextInput when the user answers.
   */
  public Object bnespClick() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(notifier1Name, showTextDialogName, LList.list3(
        "Dai un nome al file",
        "ESPORTA",
        Boolean.TRUE
    ), showTextDialogArgTypes);
  }

  /**
   * Clear button setup, sharing its font size with the export button.
   */
  public static Object bnazzeraReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bnazzeraName, fontSizeName, bottomButtonsFontSize, numberType);

    return runtime.setAndCoerceProperty$Ex(bnazzeraName, textName, "azzera", textType);
  }

  public static Object bnazzeraInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(bnazzeraName, fontSizeName, bottomButtonsFontSize, numberType);

    return runtime.setAndCoerceProperty$Ex(bnazzeraName, textName, "azzera", textType);
  }

  /**
   * Clears the lap list back to "..." and resets g$posizione to zero so the next lap is numbered
   * 1. The timer and counter labels are left unchanged.
   */
  public Object bnazzeraClick() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(lbtempiName, textName, "...", textType);
    return runtime.addGlobalVarToCurrentFormEnvironment(posizione, zeroValue);
  }

  /**
   * Saves the lap text when the typed name is not the text "0", otherwise returns no value. The
   * target path joins "/", the response and "0", so typing "giro" saves to "/giro0". The Package
   * checks raise an Unbound Variable runtime error in place of the response.
   */
  public Object notifier1AfterTextInput(Object response) throws Throwable
  {
    // Passes the dialog response through runtime.sanitizeComponentData before any comparison uses
    // it.
    response = runtime.sanitizeComponentData(response);
    runtime.setThisForm();

    Object result;

    // Wraps text= in not, so the save branch runs on any response except exactly "0".
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(strings.string$Eq$Qu, 
        LList.list2(response instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", 
            runtime.getDisplayRepresentation(responseName), " is not bound in the current context" }), "Unbound Variable") : response, "0"), 
        responseEqArgTypes, "text=")), notArgTypes, "not") != Boolean.FALSE) {

      Object times = runtime.getProperty$1(lbtempiName, textName);
      if (response instanceof Package) {
        response = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", 
            runtime.getDisplayRepresentation(responseName), " is not bound in the current context" }), "Unbound Variable");
      }
      // SaveFile takes the text first and the path second, matching saveFileArgTypes.
      result = runtime.callComponentMethod(file1Name, saveFileName, LList.list2(
          times, 
          runtime.callYailPrimitive(strings.string$Mnappend, 
              LList.list3("/", response, "0"), 
              fileNameJoinArgTypes, "join")
          ), saveFileArgTypes);
    }
    else
    {
      // Values.empty stands for "no result" when nothing is saved.
      result = Values.empty;
    }

    return result;
  }

  /**
   * Timer off at creation, with its interval set here; the same in both modes.
   */
  public static Object clock1ReplBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(clock1Name, timerEnabledName, Boolean.FALSE, booleanType);

    return runtime.setAndCoerceProperty$Ex(clock1Name, timerIntervalName, timerIntervalValue, numberType);
  }

  public static Object clock1InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(clock1Name, timerEnabledName, Boolean.FALSE, booleanType);

    return runtime.setAndCoerceProperty$Ex(clock1Name, timerIntervalName, timerIntervalValue, numberType);
  }

  /**
   * Advances the display by one tenth on each tick. Tenths below 9 go up by one ("4" becomes "5").
   * At 9, tenths become "0" and seconds advance, so tenths "9" with seconds "3" give "0" and "4".
   * Seconds have no upper limit and keep growing past 9.
   */
  public Object clock1Timer() throws Throwable
  {

    runtime.setThisForm();

    Object result;

    // Compares the label text with the number 9 through the YAIL not-equal primitive, which
    // returns Boolean.FALSE only at 9.
    Object isNotNine = runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, 
        LList.list2(runtime.getProperty$1(lbDecimiName, textName), nineValue), 
        lbDecimiNotEqArgTypes, "not =");

    if (isNotNine != Boolean.FALSE) {

      // "+" yields a number, which setAndCoerceProperty then stores back as label text.
      result = runtime.callYailPrimitive(AddOp.$Pl, 
          LList.list2(runtime.getProperty$1(lbDecimiName, textName), oneValue), lbDecimiAddArgTypes, "+");

      result = runtime.setAndCoerceProperty$Ex(lbDecimiName, textName, result, textType);
    }
    else
    {

      // Tenths reset first, so the seconds value read below is still the old one.
      runtime.setAndCoerceProperty$Ex(lbDecimiName, textName, "0", textType);

      // Chooses between the padded join at exactly 9 and a plain add for every other seconds
      // value.
      Object isNine = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(lbSecondiName, textName), nineValue), 
          lbSecondiEqArgTypes, "=");

      if (isNine != Boolean.FALSE) {

        // The blocks join "0" with seconds + 1 only at 9, so 9 is followed by "010"; the next
        // rollover reads "010" as 10 and shows 11.
        result = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(
            "0",
            runtime.callYailPrimitive(AddOp.$Pl, 
                LList.list2(runtime.getProperty$1(lbSecondiName, textName), oneValue), lbSecondiPaddedAddArgTypes, "+")
            ), lbSecondiPaddedJoinArgTypes, "join");
      }
      else
      {
        // Seconds other than 9 just add one: "10" becomes 11.
        result = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(lbSecondiName, textName), oneValue), lbSecondiAddArgTypes, "+");
      }

      // Writes the new seconds text, whichever branch produced it.
      result = runtime.setAndCoerceProperty$Ex(lbSecondiName, textName, result, textType);
    }
    return result;
  }
	
    /**
     * Registers the module and creates one frame that routes calls back to this form. Each
     * ModuleMethod's selector number must match a case in frame's applyN switch for that argument
     * count, or the call falls through to ModuleBody's default.
     */
    public Screen1() {
      // ModuleInfo.register is called first, before the frame and procedures are built.
      ModuleInfo.register(this);
      
      // The frame holds the only link from the ModuleMethods back to this instance.
      frame moduleFrame = new frame();
      moduleFrame.main = this;
	    
	    // Helper procedures 1 to 14 back the Scheme-callable versions of the environment and queue
	    // methods.
	    androidLogFormProc = new ModuleMethod(moduleFrame, 1, androidLogFormName, 4097);
	    addToFormEnvironmentProc = new ModuleMethod(moduleFrame, 2, addToFormEnvironmentName, 8194);
	    lookupInFormEnvironmentProc = new ModuleMethod(moduleFrame, 3, lookupInFormEnvironmentName, 8193);
	    isBoundInFormEnvironmentProc = new ModuleMethod(moduleFrame, 5, isBoundInFormEnvironmentName, 4097);
	    addToGlobalVarEnvironmentProc = new ModuleMethod(moduleFrame, 6, addToGlobalVarEnvironmentName, 8194);
	    addToEventsProc = new ModuleMethod(moduleFrame, 7, addToEventsName, 8194);
	    addToComponentsProc = new ModuleMethod(moduleFrame, 8, addToComponentsName, 16388);
	    addToGlobalVarsProc = new ModuleMethod(moduleFrame, 9, addToGlobalVarsName, 8194);
	    addToFormDoAfterCreationProc = new ModuleMethod(moduleFrame, 10, addToFormDoAfterCreationName, 4097);
	    sendErrorProc = new ModuleMethod(moduleFrame, 11, sendErrorName, 4097);
	    processExceptionProc = new ModuleMethod(moduleFrame, 12, "process-exception", 4097);
	    dispatchEventProc = new ModuleMethod(moduleFrame, 13, dispatchEventName, 16388);
	    lookupHandlerProc = new ModuleMethod(moduleFrame, 14, lookupHandlerName, 8194);
	    
	    // Selector 15 is the thunk queued for *the-null-value*; apply0 answers it with
	    // nullValueBody's null.
	    nullValueThunk = new ModuleMethod(moduleFrame, 15, null, 0);
	    nullValueThunk.setProperty("source-location", "/tmp/runtime5196592475468383179.scm:553");
	    
	    // Selector 16 lets $define be called as a procedure; apply0 returns Values.empty after it.
	    defineProc = new ModuleMethod(moduleFrame, 16, "$define", 0);
	
	    zeroThunk = new ModuleMethod(moduleFrame, 17, null, 0);
	    
	    formInitThunk = new ModuleMethod(moduleFrame, 18, null, 0); 
	    
	    etichetta1ReplThunk = new ModuleMethod(moduleFrame, 19, null, 0); 
	    
	    etichetta1InitThunk = new ModuleMethod(moduleFrame, 20, null, 0); 
	    
	    ha1ReplThunk = new ModuleMethod(moduleFrame, 21, null, 0); 
	    
	    ha1InitThunk = new ModuleMethod(moduleFrame, 22, null, 0); 
	    
	    bnstartReplThunk = new ModuleMethod(moduleFrame, 23, null, 0); 
	    
	    bnstartInitThunk = new ModuleMethod(moduleFrame, 24, null, 0); 
	    
	    // Click and timer procedures carry their "component$Event" names, the same symbols run
	    // binds them under.
	    bnstartClickProc = new ModuleMethod(moduleFrame, 25, bnstartClickName, 0);
	    
	    bnstopReplThunk = new ModuleMethod(moduleFrame, 26, null, 0); 
	    
	    bnstopInitThunk = new ModuleMethod(moduleFrame, 27, null, 0); 
	    
	    bnstopClickProc = new ModuleMethod(moduleFrame, 28, bnstopClickName, 0);
	    
	    ha2ReplThunk = new ModuleMethod(moduleFrame, 29, null, 0); 
	    
	    ha2InitThunk = new ModuleMethod(moduleFrame, 30, null, 0); 
	    
	    lbSecondiReplThunk = new ModuleMethod(moduleFrame, 31, null, 0); 
	    
	    lbSecondiInitThunk = new ModuleMethod(moduleFrame, 32, null, 0); 
	    
	    lbDecimiReplThunk = new ModuleMethod(moduleFrame, 33, null, 0); 
	    
	    lbDecimiInitThunk = new ModuleMethod(moduleFrame, 34, null, 0); 
	    
	    bntempoReplThunk = new ModuleMethod(moduleFrame, 35, null, 0); 
	    
	    bntempoInitThunk = new ModuleMethod(moduleFrame, 36, null, 0); 
	    
	    bntempoClickProc = new ModuleMethod(moduleFrame, 37, bntempoClickName, 0);
	    
	    lbtempiReplThunk = new ModuleMethod(moduleFrame, 38, null, 0); 
	    
	    lbtempiInitThunk = new ModuleMethod(moduleFrame, 39, null, 0); 
	    
	    bnespReplThunk = new ModuleMethod(moduleFrame, 40, null, 0); 
	    
	    bnespInitThunk = new ModuleMethod(moduleFrame, 41, null, 0); 
	    
	    bnespClickProc = new ModuleMethod(moduleFrame, 42, bnespClickName, 0);
	    
	    bnazzeraReplThunk = new ModuleMethod(moduleFrame, 43, null, 0); 
	    
	    bnazzeraInitThunk = new ModuleMethod(moduleFrame, 44, null, 0); 
	    
	    bnazzeraClickProc = new ModuleMethod(moduleFrame, 45, bnazzeraClickName, 0);
	    
	    // The only event procedure that takes an argument, so frame routes it through apply1
	    // rather than apply0.
	    notifier1AfterTextInputProc = new ModuleMethod(moduleFrame, 46, notifier1AfterTextInputName, 4097);
	    
	    clock1ReplThunk = new ModuleMethod(moduleFrame, 47, null, 0); 
	    
	    clock1InitThunk = new ModuleMethod(moduleFrame, 48, null, 0); 
	    
	    clock1TimerProc = new ModuleMethod(moduleFrame, 49, clock1TimerName, 0);
	  }

  /**
   * Runs the setup with output sent to VoidConsumer so REPL-mode values are discarded, then lets
   * ModuleBody.runCleanup deal with any error against the caller's original consumer.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Saves the caller's consumer before swapping, so cleanup can use it afterward.
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable exception) {
      error = exception;
    }
    // Cleanup runs whether or not run(context) threw.
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * The generic type lets checked exceptions pass as unchecked; callers write "throw rethrow(e)"
   * only so the compiler sees the branch end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /** Routes calls of the module's procedures to the form's methods by selector. */
  public static class frame extends ModuleBody {
    /**
     * Set by the constructor right after creating the frame; instance selectors dereference it,
     * while static bodies do not.
     */
    Screen1 main;

    /**
     * Zero-argument selectors: thunks for globals and property setup, $define, and the click and
     * timer handlers. A handler's return value goes back to dispatchEvent, which ignores it.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
        case 15: return nullValueBody();
        case 16: main.$define(); return Values.empty;
        case 17: return zeroBody();
        case 18: return formInitBody();
        case 19: return etichetta1ReplBody();
        case 20: return etichetta1InitBody();
        case 21: return ha1ReplBody();
        case 22: return ha1InitBody();
        case 23: return bnstartReplBody();
        case 24: return bnstartInitBody();
        case 25: return main.bnstartClick();
        case 26: return bnstopReplBody();
        case 27: return bnstopInitBody();
        case 28: return main.bnstopClick();
        case 29: return ha2ReplBody();
        case 30: return ha2InitBody();
        case 31: return lbSecondiReplBody();
        case 32: return lbSecondiInitBody();
        case 33: return lbDecimiReplBody();
        case 34: return lbDecimiInitBody();
        case 35: return bntempoReplBody();
        case 36: return bntempoInitBody();
        case 37: return main.bntempoClick();
        case 38: return lbtempiReplBody();
        case 39: return lbtempiInitBody();
        case 40: return bnespReplBody();
        case 41: return bnespInitBody();
        case 42: return main.bnespClick();
        case 43: return bnazzeraReplBody();
        case 44: return bnazzeraInitBody();
        case 45: return main.bnazzeraClick();
        case 47: return clock1ReplBody();
        case 48: return clock1InitBody();
        case 49: return main.clock1Timer();
        default: return super.apply0(method);
      }
    }

    /**
     * One-argument selectors; 3 appears here and in apply2 because lookupInFormEnvironment takes
     * an optional default.
     */
    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      switch (method.selector) {
        case 1: main.androidLogForm(arg); return Values.empty;
        case 3: return main.lookupInFormEnvironment((Symbol) arg);
        case 5: return main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
        case 10: main.addToFormDoAfterCreation(arg); return Values.empty;
        case 11: main.sendError(arg); return Values.empty;
        case 12: main.processException(arg); return Values.empty;
        case 46: return main.notifier1AfterTextInput(arg);
        default: return super.apply1(method, arg);
      }
    }

    /**
     * Two-argument selectors for environment binding, queuing and handler lookup; Symbol casts
     * fail if a name arrives as a plain string.
     */
    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      switch (method.selector) {
        case 2: main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
        case 3: return main.lookupInFormEnvironment((Symbol) arg1, arg2);
        case 6: main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
        case 7: main.addToEvents(arg1, arg2); return Values.empty;
        case 9: main.addToGlobalVars(arg1, arg2); return Values.empty;
        case 14: return main.lookupHandler(arg1, arg2);
        default: return super.apply2(method, arg1, arg2);
      }
    }

    /**
     * Four-argument selectors for component queuing and event dispatch.
     */
    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      switch (method.selector) {
        case 8: main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
        // The casts require a Component, two Strings and an Object[]; the boolean result is boxed
        // as Boolean.TRUE or Boolean.FALSE for Scheme.
        case 13: return main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
        default: return super.apply4(method, arg1, arg2, arg3, arg4);
      }
    }
  }
}
