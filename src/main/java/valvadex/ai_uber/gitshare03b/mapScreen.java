/*
 * Runs one map screen of an App Inventor app: it builds the screen's components, globals and event
 * handlers, then reacts to marker clicks, long presses, a text dialog, a timer and the back
 * button. run() either installs everything at once in the REPL or queues it, and $define drains
 * the queues in a fixed order: events, form properties, component creation, globals, component
 * properties, then each component's Initialize. Events arrive through dispatchEvent and
 * dispatchGenericEvent, which find both components and handlers by name in the form environment.
 * The handlers share state through global variables (catalog URL, map-reading procedure, URL
 * cleaner, counter). They also share the TinyDB keys latitude, longitude and zoom, which the back
 * button writes and readMapData and the Timer read.
 */
package valvadex.ai_uber.gitshare03b;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.LocationSensor;
import com.google.appinventor.components.runtime.Map;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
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
import gnu.kawa.functions.IsEqual;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass whose component fields, environments and registration queues are filled first by
 * run() and then by $define. It is also the Runnable that $define invokes to execute
 * run(CallContext) with its output discarded.
 */
public class mapScreen extends Form implements Runnable {
    /**
     * Interned symbols, numbers, class-name strings and position-tagged type lists, all built once
     * by the static block. The PairWithPosition lists name the argument types (text, number,
     * boolean, any, list) that runtime calls coerce to; for example, Lit155 is (number number) for
     * the counter's addition.
     */
    static final SimpleSymbol Lit173;
    static final SimpleSymbol Lit172;
    static final SimpleSymbol Lit171;
    static final SimpleSymbol Lit170;
    static final SimpleSymbol Lit169;
    static final SimpleSymbol Lit168;
    static final SimpleSymbol Lit167;
    static final SimpleSymbol Lit166;
    static final SimpleSymbol Lit165;
    static final SimpleSymbol Lit164;
    static final SimpleSymbol Lit163;
    static final SimpleSymbol Lit162;
    static final SimpleSymbol Lit161;
    static final SimpleSymbol Lit160;
    static final SimpleSymbol Lit159;
    static final SimpleSymbol Lit158;
    static final SimpleSymbol Lit157;
    static final SimpleSymbol Lit156;
    static final SimpleSymbol Lit92;
    static final PairWithPosition Lit155;
    static final PairWithPosition Lit154;
    static final SimpleSymbol Lit69;
    static final PairWithPosition Lit153;
    static final PairWithPosition Lit152;
    static final DFloNum Lit151;
    static final PairWithPosition Lit150;
    static final DFloNum Lit149;
    static final PairWithPosition Lit148;
    static final IntNum Lit147;
    static final FString Lit146;
    static final FString Lit145;
    static final FString Lit144;
    static final FString Lit143;
    static final FString Lit142;
    static final FString Lit141;
    static final SimpleSymbol Lit140;
    static final SimpleSymbol Lit139;
    static final PairWithPosition Lit138;
    static final PairWithPosition Lit137;
    static final PairWithPosition Lit136;
    static final PairWithPosition Lit135;
    static final SimpleSymbol Lit134;
    static final PairWithPosition Lit133;
    static final SimpleSymbol Lit132;
    static final PairWithPosition Lit131;
    static final PairWithPosition Lit130;
    static final PairWithPosition Lit129;
    static final SimpleSymbol Lit128;
    static final PairWithPosition Lit127;
    static final PairWithPosition Lit126;
    static final PairWithPosition Lit125;
    static final SimpleSymbol Lit124;
    static final FString Lit123;
    static final FString Lit122;
    static final SimpleSymbol Lit121;
    static final SimpleSymbol Lit120;
    static final SimpleSymbol Lit119;
    static final SimpleSymbol Lit20;
    static final PairWithPosition Lit118;
    static final SimpleSymbol Lit117;
    static final SimpleSymbol Lit116;
    static final SimpleSymbol Lit115;
    static final PairWithPosition Lit114;
    static final PairWithPosition Lit113;
    static final PairWithPosition Lit112;
    static final PairWithPosition Lit111;
    static final PairWithPosition Lit110;
    static final SimpleSymbol Lit109;
    static final PairWithPosition Lit108;
    static final SimpleSymbol Lit107;
    static final PairWithPosition Lit106;
    static final PairWithPosition Lit105;
    static final SimpleSymbol Lit104;
    static final SimpleSymbol Lit103;
    static final PairWithPosition Lit102;
    static final SimpleSymbol Lit101;
    static final PairWithPosition Lit100;
    static final SimpleSymbol Lit99;
    static final FString Lit98;
    static final SimpleSymbol Lit97;
    static final SimpleSymbol Lit96;
    static final SimpleSymbol Lit95;
    static final SimpleSymbol Lit94;
    static final SimpleSymbol Lit93;
    static final IntNum Lit91;
    static final SimpleSymbol Lit90;
    static final SimpleSymbol Lit89;
    static final FString Lit88;
    static final SimpleSymbol Lit87;
    static final SimpleSymbol Lit86;
    static final PairWithPosition Lit85;
    static final SimpleSymbol Lit84;
    static final PairWithPosition Lit83;
    static final SimpleSymbol Lit82;
    static final PairWithPosition Lit81;
    static final SimpleSymbol Lit80;
    static final SimpleSymbol Lit79;
    static final SimpleSymbol Lit78;
    static final SimpleSymbol Lit77;
    static final PairWithPosition Lit76;
    static final SimpleSymbol Lit75;
    static final PairWithPosition Lit74;
    static final SimpleSymbol Lit73;
    static final SimpleSymbol Lit72;
    static final SimpleSymbol Lit71;
    static final SimpleSymbol Lit70;
    static final SimpleSymbol Lit68;
    static final SimpleSymbol Lit67;
    static final PairWithPosition Lit66;
    static final SimpleSymbol Lit65;
    static final SimpleSymbol Lit64;
    static final SimpleSymbol Lit63;
    static final SimpleSymbol Lit62;
    static final SimpleSymbol Lit61;
    static final PairWithPosition Lit60;
    static final PairWithPosition Lit59;
    static final PairWithPosition Lit58;
    static final PairWithPosition Lit57;
    static final PairWithPosition Lit56;
    static final PairWithPosition Lit55;
    static final PairWithPosition Lit54;
    static final PairWithPosition Lit53;
    static final PairWithPosition Lit52;
    static final PairWithPosition Lit51;
    static final PairWithPosition Lit50;
    static final PairWithPosition Lit49;
    static final PairWithPosition Lit48;
    static final PairWithPosition Lit47;
    static final PairWithPosition Lit46;
    static final PairWithPosition Lit45;
    static final PairWithPosition Lit44;
    static final PairWithPosition Lit43;
    static final SimpleSymbol Lit42;
    static final PairWithPosition Lit41;
    static final SimpleSymbol Lit40;
    static final PairWithPosition Lit39;
    static final PairWithPosition Lit38;
    static final PairWithPosition Lit37;
    static final PairWithPosition Lit36;
    static final PairWithPosition Lit35;
    static final PairWithPosition Lit34;
    static final PairWithPosition Lit33;
    static final SimpleSymbol Lit32;
    static final PairWithPosition Lit31;
    static final IntNum Lit30;
    static final PairWithPosition Lit29;
    static final SimpleSymbol Lit28;
    static final SimpleSymbol Lit27;
    static final IntNum Lit26;
    static final SimpleSymbol Lit25;
    static final PairWithPosition Lit24;
    static final PairWithPosition Lit23;
    static final PairWithPosition Lit22;
    static final PairWithPosition Lit21;
    static final SimpleSymbol Lit19;
    static final SimpleSymbol Lit18;
    static final PairWithPosition Lit17;
    static final PairWithPosition Lit16;
    static final IntNum Lit15;
    static final PairWithPosition Lit14;
    static final DFloNum Lit13;
    static final PairWithPosition Lit12;
    static final DFloNum Lit11;
    static final SimpleSymbol Lit10;
    static final SimpleSymbol Lit9;
    static final SimpleSymbol Lit8;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit6;
    static final PairWithPosition Lit5;
    static final PairWithPosition Lit4;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    /**
     * Holds the screen's global variables, such as the catalog URL and p$goodURL. run() gives it a
     * fresh Environment.make result named from the form symbol plus "-global-vars".
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Maps names to live objects: the form itself as mapScreen, each created component, and each
     * handler procedure under its full event name such as Clock1$Timer. dispatchEvent resolves
     * both components and handlers here.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Pending (componentName . eventName) pairs, newest first; $define walks this list once to
     * register delegation.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Pending (container type name init-thunk) lists, newest first. $define reverses the list so
     * that components are built in the order run() queued them.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pending (name thunk) lists. $define reverses them and binds each name to the result of
     * calling its thunk.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Promises that $define forces, oldest first, before any component exists.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Component fields start null in run(). $define fills them through a reflective field set
     * keyed by the component's symbol, so each field name must match the name given to
     * addToComponents.
     */
    public Clock Clock1;
    public LocationSensor LocationSensor1;
    public Map Map1;
    public Notifier Notifier1;
    public TinyDB TinyDB1;
    /**
     * run() clears this, and $define sets it to this only after run() has finished.
     */
    public static mapScreen formInstance;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Procedure wrappers around this form's methods, built in the constructor so that Scheme code
     * can call them. The handler wrappers are also what run() binds in the form environment.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    /**
     * Static wrappers for the zero- and two-argument helpers. They start null and are assigned in
     * the constructor, so they exist only once a mapScreen has been built, and they then point at
     * that instance's frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod catalogUrlThunk = null;
    static ModuleMethod readMapDataInRepl = null;
    static ModuleMethod readMapData = null;
    static ModuleMethod readMapDataThunk = null;
    static ModuleMethod counterThunk = null;
    static ModuleMethod goodUrlInRepl = null;
    static ModuleMethod goodUrl = null;
    static ModuleMethod goodUrlThunk = null;
    /**
     * Handler for any Marker's Click. It is bound in the form environment under the name
     * dispatchGenericEvent builds, and is never queued as an event.
     */
    public final ModuleMethod any$Marker$Click;
    static ModuleMethod formProperties = null;
    public final ModuleMethod mapScreen$Initialize;
    public final ModuleMethod mapScreen$BackPressed;
    static ModuleMethod map1PropertiesInRepl = null;
    static ModuleMethod map1Properties = null;
    public final ModuleMethod Map1$LongPressAtPoint;
    public final ModuleMethod Notifier1$AfterTextInput;
    static ModuleMethod clock1PropertiesInRepl = null;
    static ModuleMethod clock1Properties = null;
    public final ModuleMethod Clock1$Timer;

    static {
        try {
            Lit173 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            Lit172 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            Lit171 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit170 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit169 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit168 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit167 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit166 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit165 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit164 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit163 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit162 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit161 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit160 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit159 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit158 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit157 = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            Lit156 = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            Lit92 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Each type list pairs with one runtime call. For example, Lit154 (number number
            // number) coerces PanTo's three arguments, and Lit153 (text any) coerces a GetValue
            // key and its default.
            Lit155 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291378),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291370);
            Lit154 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291274),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291267),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291259);
            Lit69 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Lit153 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291251),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291245);
            Lit152 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291163),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291157);
            // The default latitude and longitude (Lit149 = 48.85 and this 2.34) match Map1's
            // starting CenterFromString "48.85,2.34". As a result, a missing TinyDB key falls back
            // to the initial view.
            Lit151 = DFloNum.make(2.34);
            Lit150 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291068),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    291062);
            Lit149 = DFloNum.make(48.85);
            Lit148 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    290901),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    290893);
            // Lit147 = 3 is the counter limit. The Timer pans while g$counter <= 3, which gives
            // four ticks when counting starts at 0.
            Lit147 = IntNum.make(3);
            // Component class names used as creation types. Each class appears twice because the
            // REPL branch and the queued branch in run() each use their own copy.
            Lit146 = new FString("com.google.appinventor.components.runtime.Clock");
            Lit145 = new FString("com.google.appinventor.components.runtime.Clock");
            Lit144 = new FString("com.google.appinventor.components.runtime.LocationSensor");
            Lit143 = new FString("com.google.appinventor.components.runtime.LocationSensor");
            Lit142 = new FString("com.google.appinventor.components.runtime.TinyDB");
            Lit141 = new FString("com.google.appinventor.components.runtime.TinyDB");
            Lit140 = (SimpleSymbol) new SimpleSymbol("AfterTextInput").readResolve();
            Lit139 = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterTextInput").readResolve();
            Lit138 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    214570);
            Lit137 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    214553),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    214548),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    214542);
            Lit136 = PairWithPosition.make(Lit173, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    214514);
            Lit135 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    214205);
            Lit134 = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            Lit133 = PairWithPosition.make(Lit173,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    214005),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213999);
            Lit132 = (SimpleSymbol) new SimpleSymbol("ProviderLocked").readResolve();
            Lit131 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213702),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213694);
            Lit130 = PairWithPosition.make(Lit173, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213667);
            Lit129 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213465),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213457);
            Lit128 = (SimpleSymbol) new SimpleSymbol("$providerIndex").readResolve();
            Lit127 = PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213337);
            Lit126 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213202);
            Lit125 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213093),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    213087);
            Lit124 = (SimpleSymbol) new SimpleSymbol("$response").readResolve();
            Lit123 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit122 = new FString("com.google.appinventor.components.runtime.Notifier");
            Lit121 = (SimpleSymbol) new SimpleSymbol("LongPressAtPoint").readResolve();
            Lit120 = (SimpleSymbol) new SimpleSymbol("Map1$LongPressAtPoint").readResolve();
            Lit119 = (SimpleSymbol) new SimpleSymbol("proc").readResolve();
            Lit20 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit118 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit20, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    186070),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    186065),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    186059);
            Lit117 = (SimpleSymbol) new SimpleSymbol("$title").readResolve();
            Lit116 = (SimpleSymbol) new SimpleSymbol("ShowTextDialog").readResolve();
            Lit115 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            Lit114 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185917),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185912),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185906);
            Lit113 = PairWithPosition.make(Lit173, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185878);
            Lit112 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185580),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185575),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185569);
            Lit111 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185551),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185545);
            Lit110 = PairWithPosition.make(Lit172,
                    PairWithPosition.make(Lit173, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185432),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185427);
            Lit109 = (SimpleSymbol) new SimpleSymbol("$provider").readResolve();
            Lit108 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185292),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185286);
            Lit107 = (SimpleSymbol) new SimpleSymbol("$message").readResolve();
            Lit106 = PairWithPosition.make(Lit20, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185064);
            Lit105 = PairWithPosition.make(Lit173, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    185037);
            Lit104 = (SimpleSymbol) new SimpleSymbol("$locationProviders").readResolve();
            Lit103 = (SimpleSymbol) new SimpleSymbol("AvailableProviders").readResolve();
            Lit102 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    184753),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    184747);
            Lit101 = (SimpleSymbol) new SimpleSymbol("ProviderName").readResolve();
            Lit100 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    184584),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    184577),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    184569);
            Lit99 = (SimpleSymbol) new SimpleSymbol("HasLongitudeLatitude").readResolve();
            Lit98 = new FString("com.google.appinventor.components.runtime.Map");
            Lit97 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit96 = (SimpleSymbol) new SimpleSymbol("ShowUser").readResolve();
            Lit95 = (SimpleSymbol) new SimpleSymbol("component").readResolve();
            Lit94 = (SimpleSymbol) new SimpleSymbol("LocationSensor1").readResolve();
            Lit93 = (SimpleSymbol) new SimpleSymbol("LocationSensor").readResolve();
            // Lit91 = -2 is the value given to both Map1's Height and its Width.
            Lit91 = IntNum.make(-2);
            Lit90 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Lit89 = (SimpleSymbol) new SimpleSymbol("CenterFromString").readResolve();
            Lit88 = new FString("com.google.appinventor.components.runtime.Map");
            Lit87 = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            Lit86 = (SimpleSymbol) new SimpleSymbol("mapScreen$BackPressed").readResolve();
            Lit85 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    106855),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    106849);
            Lit84 = (SimpleSymbol) new SimpleSymbol("ZoomLevel").readResolve();
            Lit83 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    106738),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    106732);
            Lit82 = (SimpleSymbol) new SimpleSymbol("Longitude").readResolve();
            Lit81 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    106616),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    106610);
            Lit80 = (SimpleSymbol) new SimpleSymbol("Latitude").readResolve();
            Lit79 = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            Lit78 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Lit77 = (SimpleSymbol) new SimpleSymbol("mapScreen$Initialize").readResolve();
            Lit76 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    98745);
            Lit75 = (SimpleSymbol) new SimpleSymbol("LoadFromURL").readResolve();
            Lit74 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    98461),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    98455);
            Lit73 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit72 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            Lit71 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            Lit70 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Lit68 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit67 = (SimpleSymbol) new SimpleSymbol("any$Marker$Click").readResolve();
            Lit66 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    53702),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    53696);
            Lit65 = (SimpleSymbol) new SimpleSymbol("$shopURL").readResolve();
            Lit64 = (SimpleSymbol) new SimpleSymbol("Description").readResolve();
            Lit63 = (SimpleSymbol) new SimpleSymbol("EnableInfobox").readResolve();
            // Lit62 names the Marker class. The click handler passes it so the runtime checks the
            // clicked component's type before setting or reading its properties.
            Lit62 = (SimpleSymbol) new SimpleSymbol("com.google.appinventor.components.runtime.Marker").readResolve();
            Lit61 = (SimpleSymbol) new SimpleSymbol("$component").readResolve();
            Lit60 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46829),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46824),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46818);
            Lit59 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46672),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46667),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46661);
            Lit58 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46453),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46448),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46442);
            Lit57 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46303),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46298),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46292);
            Lit56 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46149),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46142),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46136);
            Lit55 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45989),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45981);
            Lit54 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45960),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45954);
            Lit53 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45930);
            Lit52 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45773);
            Lit51 = PairWithPosition.make(Lit172,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45600),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45595);
            Lit50 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45572),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45566);
            Lit49 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45542);
            Lit48 = PairWithPosition.make(Lit172,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45279),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45274);
            Lit47 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45251),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45245);
            Lit46 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46829),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46824),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46818);
            Lit45 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46672),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46667),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46661);
            Lit44 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46453),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46448),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46442);
            Lit43 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46303),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46298),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46292);
            Lit42 = (SimpleSymbol) new SimpleSymbol("$path").readResolve();
            Lit41 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46149),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46142),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    46136);
            Lit40 = (SimpleSymbol) new SimpleSymbol("$pathLength").readResolve();
            Lit39 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45989),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45981);
            Lit38 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45960),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45954);
            Lit37 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45930);
            Lit36 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45773);
            Lit35 = PairWithPosition.make(Lit172,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45600),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45595);
            Lit34 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45572),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45566);
            Lit33 = PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45542);
            Lit32 = (SimpleSymbol) new SimpleSymbol("$refURL").readResolve();
            Lit31 = PairWithPosition.make(Lit172,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45279),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45274);
            // Lit30 = 1 serves as the "starts at position 1" test value in goodUrl, the segment
            // start, and the counter step.
            Lit30 = IntNum.make(1);
            Lit29 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45251),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    45245);
            Lit28 = (SimpleSymbol) new SimpleSymbol("$URL").readResolve();
            Lit27 = (SimpleSymbol) new SimpleSymbol("p$goodURL").readResolve();
            // Lit26 = 0 serves both as the counter's starting value and as the "not found" result
            // that goodUrl's slash test compares against.
            Lit26 = IntNum.make(0);
            Lit25 = (SimpleSymbol) new SimpleSymbol("g$counter").readResolve();
            Lit24 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37238),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37231),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37223);
            Lit23 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37215),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37209);
            Lit22 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37127),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37121);
            Lit21 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37032),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37026);
            Lit19 = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            Lit18 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            Lit17 = PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92,
                    PairWithPosition.make(Lit92, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37238),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37231),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37223);
            Lit16 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37215),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37209);
            // Lit15 = 12 is both Map1's initial ZoomLevel and the zoom default used when TinyDB
            // has no stored value.
            Lit15 = IntNum.make(12);
            Lit14 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37127),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37121);
            Lit13 = DFloNum.make(2.34);
            Lit12 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit172, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37032),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    37026);
            Lit11 = DFloNum.make(48.85);
            Lit10 = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            Lit9 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            Lit8 = (SimpleSymbol) new SimpleSymbol("PanTo").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("Map1").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("p$readMapData").readResolve();
            Lit5 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    32919),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    32913);
            Lit4 = PairWithPosition.make(Lit69,
                    PairWithPosition.make(Lit69, LList.Empty,
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    32919),
                    "/tmp/1671729985225_0.7947399507994655-0/youngandroidproject/../src/valvadex/ai_uber/gitshare03b/mapScreen.yail",
                    32913);
            Lit3 = (SimpleSymbol) new SimpleSymbol("g$URLgeoJSONCatalog").readResolve();
            // *the-null-value* is the default passed to every global lookup, and $define binds it
            // last among the globals.
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("mapScreen").readResolve();
        } catch (Throwable thr) {
            // rethrow$ passes any failure from symbol creation through unchanged.
            throw rethrow$(thr);
        }
    }

    /**
     * dispatchGenericEvent uses this to build handler names. A Marker component yields "Marker",
     * which leads to the any$Marker$Click binding.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Classic mode is set before the Form's own onCreate runs, so it is already in effect
        // while the base class sets up the screen.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * The body is empty, so the messages that callers format are not written anywhere.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Called for the form itself, for every created component and for every handler. dispatchEvent
     * later finds all of them here by symbol.
     */
    public void addToFormEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
    }

    /**
     * Returns obj when the environment does not exist yet or the symbol is unbound, which lets
     * callers pick their own "missing" value. The one-argument overload passes Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object obj) {
        if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) {
            return this.form$Mnenvironment.get(symbol);
        }
        return obj;
    }

    /**
     * Unlike the lookup above, this has no null check, so it may only be called after run() has
     * created the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Receives the value that each global thunk returns in $define.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }

    /**
     * Prepends; $define registers the events in the queue's order, newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * The four-element list has fixed positions: $define reads the container with car, the type
     * with cadr, the name with caddr and the init thunk with cadddr. FALSE in the last slot means
     * there are no properties to set.
     */
    public void addToComponents(Object container, Object componentType, Object componentName, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends (name thunk). $define reverses the list, so thunks are evaluated in registration
     * order, with *the-null-value* added at the end.
     */
    public void addToGlobalVars(Object globalName, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(globalName, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends; $define reverses the list and forces each promise in the order it was added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form, or null when the error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the message by calling the exception's getMessage through a named-part lookup. It then
     * shows a runtime error alert titled with the YailRuntimeError's own error type, or "Runtime
     * Error" for any other throwable, with "End Application" as the button text.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Lit1));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable thr) {
            throw rethrow$(thr);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Symbol componentNameSymbol = misc.string$To$Symbol(componentName);
        // A name with no binding is unregistered, so the dispatcher stops delegating that
        // component and event to this form.
        if (!isBoundInFormEnvironment(componentNameSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        } else if (lookupInFormEnvironment(componentNameSymbol) != component) {
            // Reached when the bound object is a different instance from the one that raised the
            // event; nothing runs.
            return false;
        } else {
            // The handler symbol is the full event name. For example, Clock1 and Timer give the
            // Clock1$Timer binding made in run().
            Object handler = lookupHandler(componentName, eventName);
            try {
                // Event arguments become a Scheme list, so a LongPressAtPoint event's two values
                // arrive as the handler's latitude and longitude parameters.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (StopBlocksExecution e) {
                // StopBlocksExecution ends the handler quietly and reports the event as not
                // handled.
                return false;
            } catch (PermissionException e2) {
                e2.printStackTrace();
                // A PermissionException raised while handling the form's own PermissionNeeded
                // event goes to the error alert. Any other one becomes a PermissionDenied event
                // naming the component, the event and the missing permission.
                if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, e2.getPermissionNeeded());
                } else {
                    processException(e2);
                }
                return false;
            } catch (Throwable th) {
                // Any other failure is printed and shown through processException, and the event
                // still counts as not handled.
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
                return false;
            }
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Symbol genericEventName = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(genericEventName);
        if (handler != Boolean.FALSE) {
            try {
                // The handler's argument list starts with the component and the notAlreadyHandled
                // flag, followed by the event's own arguments. Marker clicks bring no extra
                // arguments, which matches any$Marker$Click's two parameters.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException e2) {
                // Errors are handled as in dispatchEvent, but since this method returns nothing,
                // the caller gets no sign that the handler failed.
                e2.printStackTrace();
                if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    PermissionDenied(component, eventName, e2.getPermissionNeeded());
                } else {
                    processException(e2);
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Converts both names to strings, or null when absent, and returns the bound handler or
     * Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Joins the names of the given symbols into one interned symbol; for example, symbols a and bc
     * give abc. Each name is pushed onto the front of a list, so the list is reversed in place
     * before string-append restores argument order. A non-symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList args = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object obj = args;
        while (obj != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, obj);
            }
            obj = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e2) {
            throw new WrongType(e2, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * The startup value for *the-null-value*, which $define queues last among the globals.
     */
    static Object nullValueThunk() {
        return null;
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        // Using Boolean.FALSE as the missing value lets callers such as dispatchGenericEvent and
        // $define test with != Boolean.FALSE.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // run() fills the queues. If it throws, the alert is shown and setup goes on with
                // whatever was queued before the failure.
                run();
            } catch (Exception th) {
                androidLogForm(th.getMessage());
                processException(th);
            }
            formInstance = this;
            // The form binds itself under mapScreen so that the creation loop below can find the
            // container for components whose container is mapScreen.
            addToFormEnvironment(Lit0, this);
            // Registration walks the list as stored, newest first: Timer, AfterTextInput,
            // LongPressAtPoint, BackPressed, Initialize.
            Object obj = events$Mnto$Mnregister;
            while (obj != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, obj);
                }
                obj = pair.getCdr();
                Object eventInfo = pair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversal puts components back into queue order: Map1, Notifier1, TinyDB1,
                // LocationSensor1, Clock1. The same reversed list drives all three later passes.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Added after run() has queued the four screen globals, so after reversal it is
                // bound last: catalog URL, p$readMapData, g$counter, p$goodURL, then
                // *the-null-value*.
                addToGlobalVars(Lit2, nullValueThunk);
                // Forcing the promises runs formProperties now, so AppName, orientation, list
                // display, sizing and title are set before any component is built.
                Object promises = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (promises != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) promises;
                    } catch (ClassCastException e2) {
                        throw new WrongType(e2, "arg0", -2, promises);
                    }
                    promises = pair.getCdr();
                    misc.force(pair.getCar());
                }
                Object toCreate = components;
                while (toCreate != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) toCreate;
                    } catch (ClassCastException e5) {
                        throw new WrongType(e5, "arg0", -2, toCreate);
                    }
                    toCreate = pair.getCdr();
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e4) {
                        throw new WrongType(e4, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container lookup uses the form environment, which is why the form binds
                    // itself above. An unbound container gives Boolean.FALSE here.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // The type string names a class, and the component is constructed with its
                    // container as the constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // The new object goes both into the same-named field, such as Map1, and into
                    // the form environment, so Java code and name lookups see one instance.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                // Globals are evaluated only after every component exists, in registration order.
                // Each thunk's result is stored, so readMapDataThunk and goodUrlThunk store
                // procedures while counterThunk stores 0.
                Object globals = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (globals != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) globals;
                    } catch (ClassCastException e7) {
                        throw new WrongType(e7, "arg0", -2, globals);
                    }
                    globals = pair.getCdr();
                    Object globalInfo = pair.getCar();
                    Object globalName = lists.car.apply1(globalInfo);
                    Object thunk = lists.cadr.apply1(globalInfo);
                    Symbol globalSymbol;
                    try {
                        globalSymbol = (Symbol) globalName;
                    } catch (ClassCastException e6) {
                        throw new WrongType(e6, "add-to-global-var-environment", 0, globalName);
                    }
                    addToGlobalVarEnvironment(globalSymbol, Scheme.applyToArgs.apply1(thunk));
                }
                // Property thunks run in a separate pass, so every component is already bound.
                // This is how Map1's LocationSensor property can resolve LocationSensor1.
                Object toConfigure = components;
                while (toConfigure != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) toConfigure;
                    } catch (ClassCastException e8) {
                        throw new WrongType(e8, "arg0", -2, toConfigure);
                    }
                    toConfigure = pair.getCdr();
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Components queued with Boolean.FALSE (Notifier1, TinyDB1, LocationSensor1)
                    // are skipped here and keep their defaults.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                // Initialize is called last, on the field values set above, in component order.
                Object toInitialize = components;
                while (toInitialize != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) toInitialize;
                    } catch (ClassCastException e9) {
                        throw new WrongType(e9, "arg0", -2, toInitialize);
                    }
                    toInitialize = pair.getCdr();
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError e10) {
                // Only a YailRuntimeError from this block is shown as an alert; any other failure
                // is rethrown unchanged through rethrow$.
                processException(e10);
            }
        } catch (Throwable thr) {
            throw rethrow$(thr);
        }
    }

    /**
     * Fills the environments and queues. Each item has two branches keyed on the REPL flag: in the
     * REPL, globals, handlers, properties and components are installed at once; otherwise they are
     * queued for $define. When this is called through run(), the result consumer is VoidConsumer,
     * so the values written in the REPL branches are discarded.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module must be a Runnable. Its run() executes before the fields are reset
        // and again afterwards, so the runtime is initialized before any call into it below.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        // Every field below is reset, so a second run starts from empty queues and newly made
        // environments.
        $Stdebug$Mnform$St = Boolean.FALSE;
        form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
        FString globalEnvName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        formInstance = null;
        form$Mnname$Mnsymbol = Lit0;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object requiredRuntime = require.find("com.google.youngandroid.runtime");
        Runnable requiredRunnable;
        try {
            requiredRunnable = (Runnable) requiredRuntime;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, requiredRuntime);
        }
        requiredRunnable.run();
        // In the REPL the catalog URL is computed now; in the other branch, catalogUrlThunk
        // computes the same joined string during $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3,
                    runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("https://geodata.example/", "gitshareData3/map.geojson"), Lit4, "join")), $result);
        } else {
            addToGlobalVars(Lit3, catalogUrlThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the global holds readMapDataInRepl directly, so no thunk is needed to
            // produce the procedure.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit6, readMapDataInRepl), $result);
        } else {
            // The readMapData global is queued with a thunk that is evaluated at startup, so the
            // thunk must produce the procedure itself (see readMapDataThunk). mapScreen$Initialize
            // later calls whatever value ends up here.
            addToGlobalVars(Lit6, readMapDataThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit25, Lit26), $result);
        } else {
            // The Timer handler counts from 0. In the REPL the 0 is stored directly; outside it,
            // the thunk yields the same 0 (see counterThunk).
            addToGlobalVars(Lit25, counterThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Both branches leave a procedure in p$goodURL: goodUrlInRepl here, or goodUrl via
            // goodUrlThunk otherwise. mapScreen$Initialize and any$Marker$Click call whichever one
            // is bound.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit27, goodUrlInRepl), $result);
        } else {
            addToGlobalVars(Lit27, goodUrlThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Generic handlers are found by name at dispatch time, so any$Marker$Click is only
            // bound and never registered as an event.
            Values.writeValues(runtime.addToCurrentFormEnvironment(Lit67, any$Marker$Click), $result);
        } else {
            addToFormEnvironment(Lit67, any$Marker$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // These five REPL property sets match formProperties, which the other branch defers as
            // a promise.
            runtime.setAndCoerceProperty$Ex(Lit0, Lit68, "test5", Lit69);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit70, "portrait", Lit69);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit71, Boolean.TRUE, Lit20);
            runtime.setAndCoerceProperty$Ex(Lit0, Lit72, "Fixed", Lit69);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit73, "mapScreen", Lit69), $result);
        } else {
            addToFormDoAfterCreation(new Promise(formProperties));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler is bound under its full event name before its event is registered, so
            // dispatchEvent can find it once the event fires.
            runtime.addToCurrentFormEnvironment(Lit77, mapScreen$Initialize);
        } else {
            addToFormEnvironment(Lit77, mapScreen$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "mapScreen",
                    "Initialize");
        } else {
            addToEvents(Lit0, Lit78);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit86, mapScreen$BackPressed);
        } else {
            addToFormEnvironment(Lit86, mapScreen$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "mapScreen",
                    "BackPressed");
        } else {
            addToEvents(Lit0, Lit87);
        }
        // The field is cleared here and filled in $define when the component is created.
        this.Map1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit88, Lit7, map1PropertiesInRepl), $result);
        } else {
            // Only Map1 and Clock1 are queued with a properties thunk. Notifier1, TinyDB1 and
            // LocationSensor1 get Boolean.FALSE.
            addToComponents(Lit0, Lit98, Lit7, map1Properties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit120, Map1$LongPressAtPoint);
        } else {
            addToFormEnvironment(Lit120, Map1$LongPressAtPoint);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Map1",
                    "LongPressAtPoint");
        } else {
            addToEvents(Lit7, Lit121);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit122, Lit115, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit123, Lit115, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit139, Notifier1$AfterTextInput);
        } else {
            addToFormEnvironment(Lit139, Notifier1$AfterTextInput);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1",
                    "AfterTextInput");
        } else {
            addToEvents(Lit115, Lit140);
        }
        this.TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit141, Lit9, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit142, Lit9, Boolean.FALSE);
        }
        this.LocationSensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit143, Lit94, Boolean.FALSE), $result);
        } else {
            addToComponents(Lit0, Lit144, Lit94, Boolean.FALSE);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit145, Lit18, clock1PropertiesInRepl), $result);
        } else {
            // Clock1 is queued last. Its properties thunk turns the timer off until readMapData
            // enables it.
            addToComponents(Lit0, Lit146, Lit18, clock1Properties);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit156, Clock1$Timer);
        } else {
            addToFormEnvironment(Lit156, Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
                    "Timer");
        } else {
            addToEvents(Lit18, Lit157);
        }
        // initRuntime comes last, after every binding and queue entry is in place.
        runtime.initRuntime();
    }

    /**
     * Joins the two fixed pieces into the default catalog URL. mapScreen$Initialize may replace
     * this value with the screen's start value.
     */
    static Object catalogUrlThunk() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2("https://geodata.example/", "gitshareData3/map.geojson"), Lit5, "join");
    }

    static Object readMapDataInRepl() throws Throwable {
        // Pans Map1 to the latitude, longitude and zoom stored in TinyDB1, using 48.85, 2.34 and
        // 12 when a key is absent. It then enables Clock1 so that the Timer handler repeats the
        // pan on later ticks.
        runtime.callComponentMethod(Lit7, Lit8,
                LList.list3(runtime.callComponentMethod(Lit9, Lit10, LList.list2("latitude", Lit11), Lit12),
                runtime.callComponentMethod(Lit9, Lit10, LList.list2("longitude", Lit13), Lit14),
                runtime.callComponentMethod(Lit9, Lit10, LList.list2("zoom", Lit15), Lit16)), Lit17);
        // Returns the property-set result, which mapScreen$Initialize does not use.
        return runtime.setAndCoerceProperty$Ex(Lit18, Lit19, Boolean.TRUE, Lit20);
    }

    /**
     * Has no side effects of its own. The pan and the timer start happen only when
     * mapScreen$Initialize calls the stored procedure.
     */
    static Procedure readMapDataThunk() {
        return readMapData;
    }

    /**
     * Same body as readMapDataInRepl, with its own type lists.
     */
    static Object readMapData() throws Throwable {
        // The three GetValue results are evaluated first and coerced to numbers by Lit24 before
        // PanTo runs. They are read from the keys that mapScreen$BackPressed writes.
        runtime.callComponentMethod(Lit7, Lit8,
                LList.list3(runtime.callComponentMethod(Lit9, Lit10, LList.list2("latitude", Lit11), Lit21),
                runtime.callComponentMethod(Lit9, Lit10, LList.list2("longitude", Lit13), Lit22),
                runtime.callComponentMethod(Lit9, Lit10, LList.list2("zoom", Lit15), Lit23)), Lit24);
        // Enabling Clock1 starts the Timer handler, which pans again while g$counter is 3 or less.
        return runtime.setAndCoerceProperty$Ex(Lit18, Lit19, Boolean.TRUE, Lit20);
    }

    /**
     * Evaluated once in $define, giving g$counter its starting 0. Clock1$Timer is the only other
     * place that writes it.
     */
    static IntNum counterThunk() {
        return Lit26;
    }

    // Resolves a relative URL against the folder of the reference URL, then turns
    // Dropbox and Google Drive share links into direct download links.
    static Object goodUrl(Object url, Object url$Mnref) throws Throwable {
        // The first test uses "starts at", which gives the 1-based position of "http" in url. Any
        // value other than 1 means url does not begin with it and may need a folder; "map.json"
        // gives 0, and so does an empty url.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
                LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                LList.list2(url instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"), "Unbound Variable")
                : url, "http"), Lit47, "starts at"), Lit30), Lit48, "not =") != Boolean.FALSE) {
            // The second test searches the reversed reference for "/". It gives 0 only when the
            // reference has no slash, and in that case url is left as is; this includes the empty
            // reference that mapScreen$Initialize passes.
            if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
                    LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                    LList.list2(runtime.callYailPrimitive(runtime.string$Mnreverse,
                    LList.list1(url$Mnref instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"),
                    "Unbound Variable") : url$Mnref), Lit49, "reverse"), "/"), Lit50, "starts at"), Lit26), Lit51,
                    "not =") != Boolean.FALSE) {
                // Folder length is the reference length minus the last slash's position counted
                // from the end. For "data/maps/a.json", 16 minus 7 gives 9 and the segment below
                // is "data/maps". A trailing slash, as in "a/b/", gives 4 - 1 = 3 and "a/b".
                Object pathLength = runtime.callYailPrimitive(AddOp.$Mn,
                        LList.list2(runtime.callYailPrimitive(strings.string$Mnlength,
                        LList.list1(url$Mnref instanceof Package
                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"),
                        "Unbound Variable") : url$Mnref), Lit52, "length"),
                        runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                        LList.list2(runtime.callYailPrimitive(runtime.string$Mnreverse,
                        LList.list1(url$Mnref instanceof Package
                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"),
                        "Unbound Variable") : url$Mnref), Lit53, "reverse"), "/"), Lit54, "starts at")), Lit55, "-");
                // A Package value stands for an unbound name here: signalRuntimeError reports it
                // as Unbound Variable, and its result replaces the value. The same check recurs
                // before each use below.
                if (url$Mnref instanceof Package) {
                    url$Mnref = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"),
                            "Unbound Variable");
                }
                if (pathLength instanceof Package) {
                    pathLength = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit40), " is not bound in the current context"),
                            "Unbound Variable");
                }
                // The segment starts at 1 and takes pathLength characters, so it never includes
                // the final slash; the join below adds it back.
                Object path = runtime.callYailPrimitive(runtime.string$Mnsubstring,
                        LList.list3(url$Mnref, Lit30, pathLength), Lit56, "segment");
                if (path instanceof Package) {
                    path = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit42), " is not bound in the current context"),
                            "Unbound Variable");
                }
                if (url instanceof Package) {
                    url = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"),
                            "Unbound Variable");
                }
                // Continuing the example, url "b.png" becomes "data/maps/b.png".
                url = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(path, "/", url), Lit57, "join");
            }
        }
        // The link rewrites run on every url, whether joined or not, and each one replaces all
        // occurrences.
        Object dropboxUrl = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                LList.list3(url instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"), "Unbound Variable")
                : url, "?dl=0", "?dl=1"), Lit58, "replace all");
        if (dropboxUrl instanceof Package) {
            dropboxUrl = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // A url without the file-link prefix passes through this swap unchanged.
        Object driveUrl = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                LList.list3(dropboxUrl, "https://drive.google.com/file/d/",
                "https://drive.google.com/uc?export=download&id="), Lit59, "replace all");
        if (driveUrl instanceof Package) {
            driveUrl = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Removing the view suffix last leaves only the file id after the download prefix set
        // above.
        Object cleanUrl = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                LList.list3(driveUrl, "/view?usp=sharing", ""), Lit60, "replace all");
        if (cleanUrl instanceof Package) {
            cleanUrl = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // The result is what mapScreen$Initialize loads into Map1 and what any$Marker$Click passes
        // to the shop screen.
        return cleanUrl;
    }

    // Same URL normalization as goodUrl, used when running in the REPL.
    static Object goodUrlInRepl(Object url, Object url$Mnref) throws Throwable {
        // This is the same two-level test as goodUrl: a non-"http" url is joined to the
        // reference's folder.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
                LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                LList.list2(url instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"), "Unbound Variable")
                : url, "http"), Lit29, "starts at"), Lit30), Lit31, "not =") != Boolean.FALSE) {
            if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
                    LList.list2(runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                    LList.list2(runtime.callYailPrimitive(runtime.string$Mnreverse,
                    LList.list1(url$Mnref instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"),
                    "Unbound Variable") : url$Mnref), Lit33, "reverse"), "/"), Lit34, "starts at"), Lit26), Lit35,
                    "not =") != Boolean.FALSE) {
                // This is the same folder arithmetic as goodUrl. A reference of "a/b/map.geojson"
                // gives a folder length of 3.
                Object pathLength = runtime.callYailPrimitive(AddOp.$Mn,
                        LList.list2(runtime.callYailPrimitive(strings.string$Mnlength,
                        LList.list1(url$Mnref instanceof Package
                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"),
                        "Unbound Variable") : url$Mnref), Lit36, "length"),
                        runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat,
                        LList.list2(runtime.callYailPrimitive(runtime.string$Mnreverse,
                        LList.list1(url$Mnref instanceof Package
                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"),
                        "Unbound Variable") : url$Mnref), Lit37, "reverse"), "/"), Lit38, "starts at")), Lit39, "-");
                // Each Package check repeats goodUrl's handling of unbound names.
                if (url$Mnref instanceof Package) {
                    url$Mnref = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit32), " is not bound in the current context"),
                            "Unbound Variable");
                }
                if (pathLength instanceof Package) {
                    pathLength = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit40), " is not bound in the current context"),
                            "Unbound Variable");
                }
                Object path = runtime.callYailPrimitive(runtime.string$Mnsubstring,
                        LList.list3(url$Mnref, Lit30, pathLength), Lit41, "segment");
                if (path instanceof Package) {
                    path = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit42), " is not bound in the current context"),
                            "Unbound Variable");
                }
                if (url instanceof Package) {
                    url = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"),
                            "Unbound Variable");
                }
                url = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(path, "/", url), Lit43, "join");
            }
        }
        // From here the three replacements match goodUrl, using type lists Lit44 to Lit46 in place
        // of Lit58 to Lit60.
        Object dropboxUrl = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                LList.list3(url instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"), "Unbound Variable")
                : url, "?dl=0", "?dl=1"), Lit44, "replace all");
        if (dropboxUrl instanceof Package) {
            dropboxUrl = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"),
                    "Unbound Variable");
        }
        Object driveUrl = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                LList.list3(dropboxUrl, "https://drive.google.com/file/d/",
                "https://drive.google.com/uc?export=download&id="), Lit45, "replace all");
        if (driveUrl instanceof Package) {
            driveUrl = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"),
                    "Unbound Variable");
        }
        Object cleanUrl = runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                LList.list3(driveUrl, "/view?usp=sharing", ""), Lit46, "replace all");
        if (cleanUrl instanceof Package) {
            cleanUrl = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit28), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Any change to goodUrl's steps needs the same change here, because the REPL binds
        // p$goodURL to this method.
        return cleanUrl;
    }

    /**
     * Returns the procedure itself rather than its result, like readMapDataThunk.
     */
    static Procedure goodUrlThunk() {
        return goodUrl;
    }

    /**
     * Generic Marker Click handler, reached through dispatchGenericEvent. It opens the infobox on
     * the clicked marker and takes the marker's Description as a shop address. It resolves that
     * address against the catalog URL with p$goodURL and opens the "shop" screen with the result
     * as its start value.
     */
    public Object any$Marker$Click(Object component, Object notAlreadyHandled) throws Throwable {
        Object sanitizedComponent = runtime.sanitizeComponentData(component);
        // The flag is sanitized, but the result is not kept. The handler acts whether or not
        // another handler already took the click.
        runtime.sanitizeComponentData(notAlreadyHandled);
        runtime.setThisForm();
        // Passing the Marker class lets the runtime check that the component really is a Marker
        // before EnableInfobox is set. The infobox is turned on before the screen switch below.
        runtime.setAndCoercePropertyAndCheck$Ex(sanitizedComponent instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit61), " is not bound in the current context"), "Unbound Variable")
                : sanitizedComponent, Lit62, Lit63, Boolean.TRUE, Lit20);
        if (sanitizedComponent instanceof Package) {
            sanitizedComponent = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit61), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // A relative Description such as "b.png" with catalog "data/maps/a.json" becomes
        // "data/maps/b.png". An address beginning with http only gets the link rewrites.
        Object shopURL = runtime.getPropertyAndCheck(sanitizedComponent, Lit62, Lit64);
        Object goodUrlGlobal = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit27, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (shopURL instanceof Package) {
            shopURL = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit65), " is not bound in the current context"),
                    "Unbound Variable");
        }
        // Both globals are looked up at click time, so if mapScreen$Initialize replaced the
        // catalog URL with the start value, that value is the reference used here.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
                LList.list2("shop",
                Scheme.applyToArgs.apply3(goodUrlGlobal, shopURL,
                runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St))), Lit66,
                "open another screen with start value");
    }

    /**
     * Deferred form properties. $define forces this promise before creating components, setting
     * AppName, portrait orientation, lists shown as JSON, Fixed sizing and the title.
     */
    static Object formProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit68, "test5", Lit69);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit70, "portrait", Lit69);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit71, Boolean.TRUE, Lit20);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit72, "Fixed", Lit69);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit73, "mapScreen", Lit69);
    }

    /**
     * Screen Initialize handler. It may replace the catalog URL with the start value, restores the
     * last view through p$readMapData, then loads the catalog into Map1.
     */
    public Object mapScreen$Initialize() throws Throwable {
        runtime.setThisForm();
        // string=? against "" returns FALSE for a non-empty start value, and only then is the
        // catalog URL global overwritten. An empty start value keeps the default from
        // catalogUrlThunk.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), ""), Lit74, "not =") == Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit3, runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"));
        }
        // The global holds a procedure, called here with no arguments. It pans from TinyDB and
        // starts Clock1.
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St));
        // The reference passed to p$goodURL is "", so no folder is joined and only the link
        // rewrites apply before LoadFromURL.
        return runtime.callComponentMethod(Lit7, Lit75,
                LList.list1(Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit27,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "")), Lit76);
    }

    /**
     * Saves Map1's current centre and zoom under the TinyDB keys latitude, longitude and zoom, the
     * same keys that readMapData and the Timer read. All three saves run before close screen.
     */
    public Object mapScreen$BackPressed() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(Lit9, Lit79, LList.list2("latitude", runtime.getProperty$1(Lit7, Lit80)), Lit81);
        runtime.callComponentMethod(Lit9, Lit79, LList.list2("longitude", runtime.getProperty$1(Lit7, Lit82)), Lit83);
        runtime.callComponentMethod(Lit9, Lit79, LList.list2("zoom", runtime.getProperty$1(Lit7, Lit84)), Lit85);
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * REPL form of Map1's startup properties: centre, size, location sensor, user display and zoom
     * 12.
     */
    static Object map1PropertiesInRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit7, Lit89, "48.85,2.34", Lit69);
        runtime.setAndCoerceProperty$Ex(Lit7, Lit90, Lit91, Lit92);
        // The sensor is looked up by name when this runs, so LocationSensor1 must already be
        // bound. In $define, all components are created before any property thunk runs.
        runtime.setAndCoerceProperty$Ex(Lit7, Lit93, runtime.lookupInCurrentFormEnvironment(Lit94), Lit95);
        runtime.setAndCoerceProperty$Ex(Lit7, Lit96, Boolean.TRUE, Lit20);
        runtime.setAndCoerceProperty$Ex(Lit7, Lit97, Lit91, Lit92);
        return runtime.setAndCoerceProperty$Ex(Lit7, Lit84, Lit15, Lit92);
    }

    /**
     * Same properties as map1PropertiesInRepl; both must stay in step.
     */
    static Object map1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit7, Lit89, "48.85,2.34", Lit69);
        runtime.setAndCoerceProperty$Ex(Lit7, Lit90, Lit91, Lit92);
        runtime.setAndCoerceProperty$Ex(Lit7, Lit93, runtime.lookupInCurrentFormEnvironment(Lit94), Lit95);
        runtime.setAndCoerceProperty$Ex(Lit7, Lit96, Boolean.TRUE, Lit20);
        runtime.setAndCoerceProperty$Ex(Lit7, Lit97, Lit91, Lit92);
        return runtime.setAndCoerceProperty$Ex(Lit7, Lit84, Lit15, Lit92);
    }

    /**
     * Long-press handler. With a fix from LocationSensor1, it pans Map1 to the sensor's position
     * at the current zoom rather than to the pressed point. Without a fix, it asks the user in a
     * text dialog to pick a provider, and the answer arrives in Notifier1$AfterTextInput.
     */
    public Object Map1$LongPressAtPoint(Object latitude, Object longitude) throws Throwable {
        Object result;
        // A new frame for each press holds this press's provider list and message, and supplies
        // the addProviderLine procedure used in the loop below.
        mapScreen$frame0 frame = new mapScreen$frame0();
        runtime.sanitizeComponentData(latitude);
        runtime.sanitizeComponentData(longitude);
        runtime.setThisForm();
        // HasLongitudeLatitude picks the branch; any value other than FALSE counts as having a
        // fix.
        if (runtime.getProperty$1(Lit94, Lit99) != Boolean.FALSE) {
            result = runtime.callComponentMethod(Lit7, Lit8,
                    LList.list3(runtime.getProperty$1(Lit94, Lit80), runtime.getProperty$1(Lit94, Lit82),
                    runtime.getProperty$1(Lit7, Lit84)), Lit100);
        } else {
            // The title names the provider in use; with ProviderName "network" it reads "NO
            // geolocation with   network".
            Object title = runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("NO geolocation with   ", runtime.getProperty$1(Lit94, Lit101)), Lit102, "join");
            frame.$locationProviders = runtime.getProperty$1(Lit94, Lit103);
            frame.$message = "Change location provider ?";
            // The provider part of the message is added only when AvailableProviders is non-empty.
            // An empty list leaves just "Change location provider ?".
            if (runtime.callYailPrimitive(runtime.yail$Mnnot,
                    LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnempty$Qu,
                    LList.list1(frame.$locationProviders instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit104), " is not bound in the current context"),
                    "Unbound Variable") : frame.$locationProviders), Lit105, "is list empty?")), Lit106, "not")
                    != Boolean.FALSE) {
                // yailForEach calls addProviderLine once for each provider, in list order.
                runtime.yailForEach(frame.addProviderLine,
                        frame.$locationProviders instanceof Package
                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit104), " is not bound in the current context"),
                        "Unbound Variable") : frame.$locationProviders);
                // The prompt ends with the count; with three providers it reads "<br><br>Enter
                // number : 1 - 3". The count comes from a fresh read of the sensor's list.
                frame.$message = runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list3(frame.$message instanceof Package
                        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit107), " is not bound in the current context"),
                        "Unbound Variable") : frame.$message, "<br><br>Enter number : 1 - ",
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                        LList.list1(runtime.getProperty$1(Lit94, Lit103)), Lit113, "length of list")), Lit114, "join");
            }
            Object message = frame.$message instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit107), " is not bound in the current context"),
                    "Unbound Variable") : frame.$message;
            if (title instanceof Package) {
                title = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Lit117), " is not bound in the current context"),
                        "Unbound Variable");
            }
            // ShowTextDialog gets the message, the title and FALSE, so the dialog cannot be
            // cancelled, and the entered text goes to Notifier1$AfterTextInput.
            result = runtime.callComponentMethod(Lit115, Lit116, LList.list3(message, title, Boolean.FALSE), Lit118);
        }
        return result;
    }

    /**
     * Handles the provider number typed into the dialog. Empty text does nothing. A number is
     * floored and, if both frame checks pass, becomes the 1-based index into AvailableProviders.
     * Any other text is answered with an alert that shows the valid range.
     */
    public Object Notifier1$AfterTextInput(Object response) throws Throwable {
        mapScreen$frame1 frame = new mapScreen$frame1();
        Object sanitizedResponse = runtime.sanitizeComponentData(response);
        runtime.setThisForm();
        Object result;
        // string=? with "" is FALSE for non-empty text, so only non-empty answers enter this
        // branch. Empty text returns Values.empty.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu,
                LList.list2(sanitizedResponse instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Lit124), " is not bound in the current context"), "Unbound Variable")
                : sanitizedResponse, ""), Lit125, "not =") == Boolean.FALSE) {
            if (runtime.callYailPrimitive(runtime.is$Mnnumber$Qu,
                    LList.list1(sanitizedResponse instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Lit124), " is not bound in the current context"),
                    "Unbound Variable") : sanitizedResponse), Lit126, "is a number?") != Boolean.FALSE) {
                if (sanitizedResponse instanceof Package) {
                    sanitizedResponse = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit124), " is not bound in the current context"),
                            "Unbound Variable");
                }
                // Floor turns "2.7" into 2, which selects the second provider. The index is stored
                // in the frame, alongside the two check procedures.
                frame.$providerIndex = runtime.callYailPrimitive(runtime.yail$Mnfloor, LList.list1(sanitizedResponse), Lit127, "floor");
                // processAndDelayed evaluates the frame's indexAtLeastOne and indexWithinProviders
                // in turn and stops at the first FALSE, so the provider changes only when every
                // check passes.
                if (runtime.processAndDelayed$V(new Object[]{frame.indexAtLeastOne, frame.indexWithinProviders}) != Boolean.FALSE) {
                    // ProviderLocked is cleared before ProviderName changes and set again
                    // afterwards, which leaves the chosen provider locked.
                    runtime.setAndCoerceProperty$Ex(Lit94, Lit132, Boolean.FALSE, Lit20);
                    runtime.setAndCoerceProperty$Ex(Lit94, Lit101,
                            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                            LList.list2(runtime.getProperty$1(Lit94, Lit103),
                            frame.$providerIndex instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit128), " is not bound in the current context"),
                            "Unbound Variable") : frame.$providerIndex), Lit133, "select list item"), Lit69);
                    result = runtime.setAndCoerceProperty$Ex(Lit94, Lit132, Boolean.TRUE, Lit20);
                } else {
                    // A number that fails a check gets the "illegal number" alert and changes
                    // nothing.
                    result = runtime.callComponentMethod(Lit115, Lit134, LList.list1("illegal number"), Lit135);
                }
            } else {
                if (sanitizedResponse instanceof Package) {
                    sanitizedResponse = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                            runtime.getDisplayRepresentation(Lit124), " is not bound in the current context"),
                            "Unbound Variable");
                }
                // Non-numeric text is echoed back with the valid range, for example "abc<br>Enter
                // a number : 1 - 3" for three providers. The dialog itself is not shown again
                // here.
                result = runtime.callComponentMethod(Lit115, Lit134,
                        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list3(sanitizedResponse, "<br>Enter a number : 1 - ",
                        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                        LList.list1(runtime.getProperty$1(Lit94, Lit103)), Lit136, "length of list")), Lit137, "join")),
                        Lit138);
            }
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Clock1 starts disabled in both branches; only readMapData or its REPL form turns the timer
     * on.
     */
    static Object clock1PropertiesInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit18, Lit19, Boolean.FALSE, Lit20);
    }

    static Object clock1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit18, Lit19, Boolean.FALSE, Lit20);
    }

    /**
     * Each tick pans Map1 to the stored or default view while g$counter is 3 or less, adding 1
     * each time. Starting from 0, the ticks see 0, 1, 2 and 3 and pan four times, and the fifth
     * tick turns the timer off.
     */
    public Object Clock1$Timer() throws Throwable {
        Object result;
        runtime.setThisForm();
        if (runtime.callYailPrimitive(Scheme.numLEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit25, runtime.$Stthe$Mnnull$Mnvalue$St),
                Lit147), Lit148, "<=") != Boolean.FALSE) {
            // The defaults here (48.85, 2.34, 12) are the same as readMapData's, so both pan to
            // the same view when TinyDB is empty.
            runtime.callComponentMethod(Lit7, Lit8,
                    LList.list3(runtime.callComponentMethod(Lit9, Lit10, LList.list2("latitude", Lit149), Lit150),
                    runtime.callComponentMethod(Lit9, Lit10, LList.list2("longitude", Lit151), Lit152),
                    runtime.callComponentMethod(Lit9, Lit10, LList.list2("zoom", Lit15), Lit153)), Lit154);
            // The increment reads the global again and stores counter + 1. Only this handler and
            // the startup thunk write g$counter, so once it passes 3, any later enabling of the
            // timer is switched off on the first tick.
            result = runtime.addGlobalVarToCurrentFormEnvironment(Lit25,
                    runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit25, runtime.$Stthe$Mnnull$Mnvalue$St),
                    Lit30), Lit155, "+"));
        } else {
            result = runtime.setAndCoerceProperty$Ex(Lit18, Lit19, Boolean.FALSE, Lit20);
        }
        return result;
    }

    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    /**
     * Throws the given Throwable as it is; the generic type lets checked exceptions pass without
     * wrapping. The RuntimeException return type exists only so callers can write throw
     * rethrow$(thr), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thr) throws T {
        throw (T) thr;
    }

    /**
     * Registers the module and builds every ModuleMethod over one shared frame whose $main is this
     * form, each with its own selector number. The last argument packs the accepted argument
     * counts, minimum in the low twelve bits and maximum above them. So 4097 means exactly one,
     * 8194 exactly two, 8193 one or two (the two lookup overloads), 16388 exactly four and 0 none.
     */
    public mapScreen() {
        ModuleInfo.register(this);
        mapScreen$frame $ctx = new mapScreen$frame();
        $ctx.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod($ctx, 4, Lit158, 4097);
        onCreate = new ModuleMethod($ctx, 5, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod($ctx, 6, Lit159, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod($ctx, 7, Lit160, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($ctx, 8, Lit161, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($ctx, 10, Lit162, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($ctx, 11, Lit163, 8194);
        add$Mnto$Mnevents = new ModuleMethod($ctx, 12, Lit164, 8194);
        add$Mnto$Mncomponents = new ModuleMethod($ctx, 13, Lit165, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod($ctx, 14, Lit166, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($ctx, 15, Lit167, 4097);
        send$Mnerror = new ModuleMethod($ctx, 16, Lit168, 4097);
        process$Mnexception = new ModuleMethod($ctx, 17, "process-exception", 4097);
        dispatchEvent = new ModuleMethod($ctx, 18, Lit169, 16388);
        dispatchGenericEvent = new ModuleMethod($ctx, 19, Lit170, 16388);
        lookup$Mnhandler = new ModuleMethod($ctx, 20, Lit171, 8194);
        // The static method fields are reassigned here on each construction, so they refer to the
        // latest instance's frame.
        nullValueThunk = new ModuleMethod($ctx, 21, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime4164113636186856401.scm:627");
        $define = new ModuleMethod($ctx, 22, "$define", 0);
        catalogUrlThunk = new ModuleMethod($ctx, 23, null, 0);
        readMapDataInRepl = new ModuleMethod($ctx, 24, null, 0);
        readMapData = new ModuleMethod($ctx, 25, null, 0);
        readMapDataThunk = new ModuleMethod($ctx, 26, null, 0);
        counterThunk = new ModuleMethod($ctx, 27, null, 0);
        goodUrlInRepl = new ModuleMethod($ctx, 28, null, 8194);
        goodUrl = new ModuleMethod($ctx, 29, null, 8194);
        goodUrlThunk = new ModuleMethod($ctx, 30, null, 0);
        any$Marker$Click = new ModuleMethod($ctx, 31, Lit67, 8194);
        formProperties = new ModuleMethod($ctx, 32, null, 0);
        mapScreen$Initialize = new ModuleMethod($ctx, 33, Lit77, 0);
        mapScreen$BackPressed = new ModuleMethod($ctx, 34, Lit86, 0);
        map1PropertiesInRepl = new ModuleMethod($ctx, 35, null, 0);
        map1Properties = new ModuleMethod($ctx, 36, null, 0);
        Map1$LongPressAtPoint = new ModuleMethod($ctx, 37, Lit120, 8194);
        Notifier1$AfterTextInput = new ModuleMethod($ctx, 38, Lit139, 4097);
        clock1PropertiesInRepl = new ModuleMethod($ctx, 39, null, 0);
        clock1Properties = new ModuleMethod($ctx, 40, null, 0);
        Clock1$Timer = new ModuleMethod($ctx, 41, Lit156, 0);
    }
}
