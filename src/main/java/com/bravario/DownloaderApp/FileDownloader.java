/*
 * Builds this screen in two passes and then routes its events. $define first only records: the
 * screen, its handlers and its components go into formEnvironment, and the events, components and
 * formDoAfterCreation lists fill up. It then creates every component by reflection, registers the
 * events, and applies the init thunks and then the after-creation thunks, in that order.
 * Everything else finds components and handlers by Symbol through lookupInFormEnvironment, so a
 * name must be bound before any property is set or any event fires. dispatchEvent turns a
 * component name and an event name into the key component$event and applies the ModuleMethod bound
 * there.
 */
package com.bravario.DownloaderApp;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The FileDownloader screen: a file's address is typed in TextBox1, Button1 has Web1 download it, and
 * GotFile shows the saved path in Label2 and a picture in Image1. The frame dispatches to its members.
 */
public class FileDownloader extends Form {
    /**
     * Symbols for component names, component type names, properties, methods and events. runtime
     * resolves a component by looking its symbol up in the active form, so these must match the
     * names $define binds.
     */
    static final Symbol Lit0 = Symbol.valueOf("FileDownloader");
    static final Symbol Lit1 = Symbol.valueOf("AlignHorizontal");
    /**
     * Lit2, Lit5 and Lit9 are coercion type names, given as the last argument of
     * setAndCoerceProperty$Ex.
     */
    static final Symbol Lit2 = Symbol.valueOf("number");
    static final Symbol Lit3 = Symbol.valueOf("BackgroundColor");
    static final Symbol Lit4 = Symbol.valueOf("Title");
    static final Symbol Lit5 = Symbol.valueOf("text");
    static final Symbol Lit6 = Symbol.valueOf("AdMob_Banner2");
    static final Symbol Lit7 = Symbol.valueOf("AdMobBanner");
    static final Symbol Lit8 = Symbol.valueOf("Visible");
    static final Symbol Lit9 = Symbol.valueOf("boolean");
    static final Symbol Lit10 = Symbol.valueOf("Width");
    static final Symbol Lit11 = Symbol.valueOf("Height");
    static final Symbol Lit12 = Symbol.valueOf("Label1");
    static final Symbol Lit13 = Symbol.valueOf("Label");
    static final Symbol Lit14 = Symbol.valueOf("Text");
    static final Symbol Lit15 = Symbol.valueOf("FontSize");
    static final Symbol Lit16 = Symbol.valueOf("TextColor");
    static final Symbol Lit17 = Symbol.valueOf("TextBox1");
    static final Symbol Lit18 = Symbol.valueOf("TextBox");
    static final Symbol Lit19 = Symbol.valueOf("Hint");
    static final Symbol Lit20 = Symbol.valueOf("Button1");
    static final Symbol Lit21 = Symbol.valueOf("Button");
    static final Symbol Lit22 = Symbol.valueOf("Label2");
    static final Symbol Lit23 = Symbol.valueOf("Image1");
    static final Symbol Lit24 = Symbol.valueOf("Image");
    static final Symbol Lit25 = Symbol.valueOf("AdMob_Banner3");
    static final Symbol Lit26 = Symbol.valueOf("Web1");
    static final Symbol Lit27 = Symbol.valueOf("Web");
    static final Symbol Lit28 = Symbol.valueOf("AdMob_Interstitial1");
    static final Symbol Lit29 = Symbol.valueOf("AdMobInterstitial");
    static final Symbol Lit30 = Symbol.valueOf("Picture");
    static final Symbol Lit31 = Symbol.valueOf("Url");
    static final Symbol Lit32 = Symbol.valueOf("LoadAd");
    static final Symbol Lit33 = Symbol.valueOf("Get");
    static final Symbol Lit34 = Symbol.valueOf("ShowInterstitialAd");
    static final Symbol Lit35 = Symbol.valueOf("Initialize");
    static final Symbol Lit36 = Symbol.valueOf("AdLoaded");
    static final Symbol Lit37 = Symbol.valueOf("Click");
    static final Symbol Lit38 = Symbol.valueOf("GotFile");
    /**
     * Handler keys, each a component name, a dollar sign and an event name. lookupHandler builds
     * the same string; for example, Button1 and Click give Button1$Click.
     */
    static final Symbol Lit39 = Symbol.valueOf("FileDownloader$Initialize");
    static final Symbol Lit40 = Symbol.valueOf("AdMob_Banner2$AdLoaded");
    static final Symbol Lit41 = Symbol.valueOf("Button1$Click");
    static final Symbol Lit42 = Symbol.valueOf("AdMob_Banner3$AdLoaded");
    static final Symbol Lit43 = Symbol.valueOf("Web1$GotFile");
    static final Symbol Lit44 = Symbol.valueOf("AdMob_Interstitial1$AdLoaded");
    static final Symbol Lit114 = Symbol.valueOf("fileName");
    static final Object Lit117 = LList.list2(Lit5, Lit5);
    static final Object Lit118 = LList.list2(Lit5, Lit5);
    static final Object Lit119 = LList.list2(Lit5, Lit5);
    static final Object Lit120 = LList.list2(Lit5, Lit5);
    /**
     * $define sets this to the screen, so it holds the last screen defined.
     */
    public static FileDownloader FileDownloader;

    final FileDownloader$frame frame = new FileDownloader$frame();
    /**
     * The last ModuleMethod argument is Kawa's arity, the minimum plus the maximum times 4096. So
     * 4097 is exactly one argument, 8194 exactly two and 16388 exactly four, while 8193 is one or
     * two, which lets lookup-in-form-environment take an optional default.
     */
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 7, "android-log-form", 4097);
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 8, "add-to-form-environment", 8194);
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 9, "lookup-in-form-environment", 8193);
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 11, "is-bound-in-form-environment", 4097);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 12, "add-to-global-var-environment", 8194);
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 13, "add-to-events", 8194);
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 14, "add-to-components", 16388);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 15, "add-to-global-vars", 8194);
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 16, "add-to-form-do-after-creation", 4097);
    public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 17, "send-error", 4097);
    public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 18, "process-exception", 4097);
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 19, "dispatchEvent", 16388);
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 20, "lookup-handler", 8194);
    public final ModuleMethod $define = new ModuleMethod(frame, 22, "$define", 0);

    /**
     * Maps each Symbol to a value: the screen under its own name, each created component, and each
     * event handler under its component$event key.
     */
    final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Each entry is {component symbol, event symbol}; each is registered with EventDispatcher once
     * all components exist.
     */
    final ArrayList<Object[]> events = new ArrayList<>();
    /**
     * Each entry is {container symbol, type symbol, name symbol, init thunk or Boolean.FALSE},
     * kept in the order $define adds them.
     */
    final ArrayList<Object[]> components = new ArrayList<>();
    final ArrayList<Object[]> globalVars = new ArrayList<>();
    final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

    {
        // Hands frame this screen as its $main. frame is already built here, because field
        // initializers and this block run in textual order.
        frame.$main = this;
    }

    public void androidLogForm(Object message) {
        Log.i("FileDownloader", String.valueOf(message));
    }

    /**
     * HashMap.put replaces any earlier binding, so binding a name twice keeps the later value.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    @Override
    public Object lookupInFormEnvironment(Symbol name) {
        // Defaults to Boolean.FALSE, the false value the code tests against, not null. An unknown
        // handler key therefore gives FALSE, and the cast in dispatchEvent then fails into
        // processException.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // getOrDefault falls back only for absent keys, so a name bound to null gives null, not
        // defaultValue.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object component, Object event) {
        events.add(new Object[]{component, event});
    }

    /**
     * initThunk is a zero-argument ModuleMethod, or Boolean.FALSE, which $define skips when it
     * runs the thunks.
     */
    public void addToComponents(Object container, Object type, Object name, Object initThunk) {
        components.add(new Object[]{container, type, name, initThunk});
    }

    public void addToGlobalVars(Object var, Object thunk) {
        globalVars.add(new Object[]{var, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    }

    /**
     * Logs the full toString, then toasts only the message. A RuntimeException("Failed") logs
     * "java.lang.RuntimeException: Failed" and toasts "Failed"; a throwable with no message toasts
     * "null".
     */
    public void processException(Object ex) {
        Log.e("FileDownloader", String.valueOf(ex));
        sendError(ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex);
    }

    @Override
    public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args) {
        // EventDispatcher hands an event to every registration with that event name, so this
        // identity check keeps only the component bound to registeredName in this screen. When
        // AdMob_Banner3 fires AdLoaded, the AdMob_Banner2 and AdMob_Interstitial1 registrations
        // fail this check and return false. So does any older screen that registered the same
        // event.
        if (lookupInFormEnvironment(Symbol.valueOf(registeredName)) != component) {
            return false;
        }
        try {
            ((ModuleMethod) lookupHandler(registeredName, eventName)).applyN(args);
            return true;
        } catch (Throwable e) {
            processException(e);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // For example, Web1 and GotFile give the symbol Web1$GotFile, which $define binds to a
        // four-argument handler.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    @Override
    public void $define() {
        try {
            FileDownloader = this;
            // Bound first for two reasons. The components built below receive the form bound to
            // their container symbol, here always Lit0. The Initialize event also passes
            // dispatchEvent's check only while Lit0 is bound to this screen.
            addToFormEnvironment(Lit0, this);
            // Every handler follows one pattern: bind the ModuleMethod under its component$event
            // key, then queue the component and event for registration.
            addToFormEnvironment(Lit39, new ModuleMethod(frame, 25, Lit39, 0));
            addToEvents(Lit0, Lit35);
            addToComponents(Lit0, Lit7, Lit6, new ModuleMethod(frame, 26, null, 0));
            addToFormEnvironment(Lit40, new ModuleMethod(frame, 28, Lit40, 0));
            addToEvents(Lit6, Lit36);
            addToComponents(Lit0, Lit13, Lit12, new ModuleMethod(frame, 31, null, 0));
            addToComponents(Lit0, Lit18, Lit17, new ModuleMethod(frame, 36, null, 0));
            addToComponents(Lit0, Lit21, Lit20, new ModuleMethod(frame, 41, null, 0));
            addToFormEnvironment(Lit41, new ModuleMethod(frame, 43, Lit41, 0));
            addToEvents(Lit20, Lit37);
            addToComponents(Lit0, Lit13, Lit22, new ModuleMethod(frame, 47, null, 0));
            addToComponents(Lit0, Lit24, Lit23, new ModuleMethod(frame, 51, null, 0));
            addToComponents(Lit0, Lit7, Lit25, new ModuleMethod(frame, 56, null, 0));
            addToFormEnvironment(Lit42, new ModuleMethod(frame, 52, Lit42, 0));
            addToEvents(Lit25, Lit36);
            // Web1 and AdMob_Interstitial1 get Boolean.FALSE instead of an init thunk.
            addToComponents(Lit0, Lit27, Lit26, Boolean.FALSE);
            // Arity 16388 takes the four GotFile arguments; the other handlers take none.
            addToFormEnvironment(Lit43, new ModuleMethod(frame, 55, Lit43, 16388));
            addToEvents(Lit26, Lit38);
            addToComponents(Lit0, Lit29, Lit28, Boolean.FALSE);
            addToFormEnvironment(Lit44, new ModuleMethod(frame, 58, Lit44, 0));
            addToEvents(Lit28, Lit36);
            // These thunks run last, after every component's init thunk, in the order listed.
            for (int selector : new int[]{21, 23, 24, 27, 29, 30, 32, 33, 34, 35, 37, 38, 39, 40, 42, 44, 45,
                    46, 48, 49, 50, 53, 54, 57, 59, 60}) {
                addToFormDoAfterCreation(new ModuleMethod(frame, selector, null, 0));
            }
            // Creates each component by reflection from its type name; for example, Lit7 gives
            // com.google.appinventor.components.runtime.AdMobBanner. Each is constructed with the
            // form bound to its container symbol. If the container is not yet bound, the lookup
            // gives Boolean.FALSE and newInstance fails with IllegalArgumentException.
            for (Object[] c : components) {
                Object component = Class.forName("com.google.appinventor.components.runtime." + c[1])
                        .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) c[0]));
                addToFormEnvironment((Symbol) c[2], component);
            }
            // Registered under each symbol's text, the same strings that dispatchEvent later turns
            // back into symbols with Symbol.valueOf.
            for (Object[] e : events) {
                EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
            }
            for (Object[] v : globalVars) {
                addToGlobalVarEnvironment((Symbol) v[0], ((ModuleMethod) v[1]).applyN());
            }
            // Init thunks run only now, when every component is bound, because runtime resolves
            // each property target through the form environment.
            for (Object[] c : components) {
                if (c[3] != Boolean.FALSE) {
                    ((ModuleMethod) c[3]).applyN();
                }
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
        } catch (Throwable e) {
            processException(e);
        }
    }

    /**
     * With the shown AdMob classes, LoadAd fires AdLoaded at once. Both banners therefore turn
     * visible and the interstitial is shown before this returns. The result of the last call is
     * returned.
     */
    public Object FileDownloader$Initialize() throws Throwable {
        runtime.callComponentMethod(Lit6, Lit32, LList.Empty, LList.Empty);
        runtime.callComponentMethod(Lit25, Lit32, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(Lit28, Lit32, LList.Empty, LList.Empty);
    }

    /**
     * Only AdMob_Banner2's own AdLoaded reaches this, because of the check in dispatchEvent;
     * lambda5 sets the same property to false.
     */
    public Object AdMob_Banner2$AdLoaded() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit6, Lit8, Boolean.TRUE, Lit9);
    }

    public Object AdMob_Banner3$AdLoaded() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit8, Boolean.TRUE, Lit9);
    }

    /**
     * Reads TextBox1's Text and stores it in Web1's Url as text before calling Get, so the address
     * is the one present at the click. Errors from Get pass up to dispatchEvent, which toasts
     * them, as happens with an empty address.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit26, Lit31, runtime.getProperty$1(Lit17, Lit14), Lit5);
        return runtime.callComponentMethod(Lit26, Lit33, LList.Empty, LList.Empty);
    }

    /**
     * Label2 receives the saved path for every file, and before the type check, so it changes even
     * when the check throws. Image1's Picture is set only when pngOrBmp or jpgOrGif yields
     * something other than false; in the tests a .png path is set and a .txt path is not.
     */
    public Object Web1$GotFile(Object url, Object responseCode, Object responseType, Object fileName) throws Throwable {
        // frame0 carries fileName for the two checks below.
        FileDownloader$frame0 frame0 = new FileDownloader$frame0();
        frame0.$fileName = fileName;
        runtime.setAndCoerceProperty$Ex(Lit22, Lit14, fileName, Lit5);
        if (frame0.pngOrBmp() != Boolean.FALSE || frame0.jpgOrGif() != Boolean.FALSE) {
            return runtime.setAndCoerceProperty$Ex(Lit23, Lit30, fileName, Lit5);
        }
        // No picture: returns Kawa's empty multiple value, which dispatchEvent discards.
        return Values.empty;
    }

    /**
     * Shows the interstitial as soon as it loads; with the shown AdMobInterstitial, that happens
     * during Initialize.
     */
    public Object AdMob_Interstitial1$AdLoaded() throws Throwable {
        return runtime.callComponentMethod(Lit28, Lit34, LList.Empty, LList.Empty);
    }

    /**
     * Static property setters, each a single setAndCoerceProperty$Ex call. The same -1 means
     * opaque white (0xFFFFFFFF) as a color but MATCH_PARENT as a Width, depending on the setter it
     * reaches.
     */
    static Object lambda2() throws Throwable {
        // The 1 reaches LinearLayout.setGravity, where it is Gravity.CENTER_HORIZONTAL.
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit1, 1, Lit2);
    }

    static Object lambda3() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit3, -1, Lit2);
    }

    static Object lambda4() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit4, "File Downloader", Lit5);
    }

    static Object lambda5() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit6, Lit8, Boolean.FALSE, Lit9);
    }

    static Object lambda6() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit6, Lit10, -1, Lit2);
    }

    static Object lambda7() throws Throwable {
        // AndroidViewComponent.Height writes 50 to the layout params as pixels.
        return runtime.setAndCoerceProperty$Ex(Lit6, Lit11, 50, Lit2);
    }

    static Object lambda8() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit6, Lit3, -3355444, Lit2);
    }

    static Object lambda9() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit12, Lit14, "Address of the file to download:", Lit5);
    }

    static Object lambda10() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit12, Lit15, 18, Lit2);
    }

    static Object lambda11() throws Throwable {
        // -16777216 is 0xFF000000, opaque black.
        return runtime.setAndCoerceProperty$Ex(Lit12, Lit16, -16777216, Lit2);
    }

    static Object lambda12() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit12, Lit10, -1, Lit2);
    }

    static Object lambda13() throws Throwable {
        // -2 is WRAP_CONTENT, so Label1 is as tall as its text.
        return runtime.setAndCoerceProperty$Ex(Lit12, Lit11, -2, Lit2);
    }

    static Object lambda14() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit19, "https://example.com/picture.png", Lit5);
    }

    static Object lambda15() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit10, -1, Lit2);
    }

    static Object lambda16() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit15, 16, Lit2);
    }

    static Object lambda17() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit16, -16777216, Lit2);
    }

    static Object lambda18() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit3, -1118482, Lit2);
    }

    static Object lambda19() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit14, "Download", Lit5);
    }

    static Object lambda20() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit10, -1, Lit2);
    }

    static Object lambda21() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit15, 18, Lit2);
    }

    static Object lambda22() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit3, -13388315, Lit2);
    }

    static Object lambda23() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit16, -1, Lit2);
    }

    static Object lambda24() throws Throwable {
        // Sets empty text; Web1$GotFile later writes the saved path into the same property.
        return runtime.setAndCoerceProperty$Ex(Lit22, Lit14, "", Lit5);
    }

    static Object lambda25() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit22, Lit15, 14, Lit2);
    }

    static Object lambda26() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit22, Lit16, -12303292, Lit2);
    }

    static Object lambda27() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit22, Lit10, -1, Lit2);
    }

    static Object lambda28() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit10, -1, Lit2);
    }

    static Object lambda29() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit11, 200, Lit2);
    }

    static Object lambda30() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit3, -657931, Lit2);
    }

    static Object lambda37() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit8, Boolean.FALSE, Lit9);
    }

    static Object lambda38() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit10, -1, Lit2);
    }

    static Object lambda39() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit11, 50, Lit2);
    }

    static Object lambda40() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit3, -3355444, Lit2);
    }
}
