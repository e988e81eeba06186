/*
 * Routes calls from the Kawa runtime to the form's methods. Each ModuleMethod carries an integer
 * selector. A matchN method first checks that a call with N arguments fits that selector and
 * stores the arguments and procedure in the CallContext. The applyN method with the same N then
 * switches on the same selector and runs the matching FileDownloader method on $main, or a static
 * lambda. No work is done here beyond unpacking, casting and wrapping results, and any selector
 * not listed in a pair falls through to the ModuleBody defaults.
 */
package com.bravario.DownloaderApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class FileDownloader$frame extends ModuleBody {
    /**
     * Form instance that every non-static case forwards to. It must be assigned before such a
     * selector is applied, because with a null here those cases throw NullPointerException; the
     * lambdaN cases in apply0 are static and do not read it.
     */
    FileDownloader $main;

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        Object obj2;
        // One-argument calls. Selector 9 also appears in apply2, so the same procedure accepts one
        // or two arguments and reaches the matching lookupInFormEnvironment overload.
        switch (moduleMethod.selector) {
            case 7:
                this.$main.androidLogForm(obj);
                // Methods run only for their effect return Values.empty, the runtime's no-value
                // result, rather than null.
                obj2 = Values.empty;
                break;
            case 9:
                Symbol symbol;
                // The cast repeats the instanceof test done in match1, so a call that skipped
                // matching still fails with a WrongType naming the procedure and argument position
                // 1 instead of a bare ClassCastException.
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                obj2 = this.$main.lookupInFormEnvironment(symbol);
                break;
            case 11:
                Symbol symbol2;
                try {
                    symbol2 = (Symbol) obj;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, obj);
                }
                // The primitive boolean is boxed to the shared Boolean constants, which are the
                // values the runtime receives as truth values.
                obj2 = this.$main.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE;
                break;
            case 16:
                this.$main.addToFormDoAfterCreation(obj);
                obj2 = Values.empty;
                break;
            case 17:
                this.$main.sendError(obj);
                obj2 = Values.empty;
                break;
            case 18:
                this.$main.processException(obj);
                obj2 = Values.empty;
                break;
            default:
                // Selectors not handled here go to ModuleBody, which deals with them or rejects
                // them.
                obj2 = super.apply1(moduleMethod, obj);
                break;
        }
        return obj2;
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Returns 0 and fills value1, proc and pc = 1 when the argument fits; the apply step then
        // reads these back. Selectors 7, 16, 17 and 18 accept any object, while 9 and 11 need a
        // Symbol.
        switch (moduleMethod.selector) {
            case 7:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 9:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                // A non-zero result refuses the call. This code marks a bad type in argument 1,
                // and match4 shows the code rising by one for each later argument position.
                return -786431;
            case 11:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 16:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 17:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 18:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
        }
        return super.match1(moduleMethod, obj, callContext);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        Object obj3;
        // Two-argument calls. Selectors 8 and 12 require a Symbol key with any value, 9 is the
        // two-argument lookup, and 13, 15 and 20 pass both arguments through unchecked.
        switch (moduleMethod.selector) {
            case 8:
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                obj3 = Values.empty;
                break;
            case 9:
                Symbol symbol2;
                try {
                    symbol2 = (Symbol) obj;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
                }
                // Unlike the one-argument case, the second argument is handed to the two-parameter
                // lookup overload.
                obj3 = this.$main.lookupInFormEnvironment(symbol2, obj2);
                break;
            case 12:
                Symbol symbol3;
                try {
                    symbol3 = (Symbol) obj;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol3, obj2);
                obj3 = Values.empty;
                break;
            case 13:
                this.$main.addToEvents(obj, obj2);
                obj3 = Values.empty;
                break;
            case 15:
                this.$main.addToGlobalVars(obj, obj2);
                obj3 = Values.empty;
                break;
            case 20:
                // Apart from selector 9, this is the only two-argument case that returns a method
                // result rather than Values.empty.
                obj3 = this.$main.lookupHandler(obj, obj2);
                break;
            default:
                obj3 = super.apply2(moduleMethod, obj, obj2);
                break;
        }
        return obj3;
    }

    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // Mirrors apply2: only the first argument is type-checked, and only for 8, 9 and 12.
        // Setting pc = 2 records that value1 and value2 are filled.
        switch (moduleMethod.selector) {
            case 8:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 9:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 12:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 13:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 15:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 20:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
        }
        return super.match2(moduleMethod, obj, obj2, callContext);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        Object obj5;
        // Four-argument calls. Selectors 14 and 55 forward the raw arguments, while 19 converts
        // each argument to the parameter type that dispatchEvent takes.
        switch (moduleMethod.selector) {
            case 14:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                obj5 = Values.empty;
                break;
            case 19:
                Component component;
                // Each cast reports its own position, 1 to 4, so the error names which argument
                // was wrong.
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String registeredName;
                try {
                    registeredName = (String) obj2;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e4) {
                    throw new WrongType(e4, "dispatchEvent", 4, obj4);
                }
                // The boolean from dispatchEvent is boxed the same way as in apply1.
                obj5 = this.$main.dispatchEvent(component, registeredName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                break;
            case 55:
                // Selector 55 is reached only with four arguments; it is absent from match0 and
                // apply0.
                obj5 = this.$main.Web1$GotFile(obj, obj2, obj3, obj4);
                break;
            default:
                obj5 = super.apply4(moduleMethod, obj, obj2, obj3, obj4);
                break;
        }
        return obj5;
    }

    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 19:
                // Arguments are checked in order and the first mismatch decides the code. For
                // example, a Component followed by an Integer returns -786430, the argument-2
                // code, and a fully matching call returns 0 with pc = 4.
                if (obj instanceof Component) {
                    callContext.value1 = obj;
                    if (obj2 instanceof String) {
                        callContext.value2 = obj2;
                        if (obj3 instanceof String) {
                            callContext.value3 = obj3;
                            if (obj4 instanceof Object[]) {
                                callContext.value4 = obj4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 55:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
        }
        return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object obj;
        // Zero-argument calls. Most selectors run a static lambdaN that needs no form instance,
        // while 22, 25, 28, 43, 52 and 58 call methods on $main.
        switch (moduleMethod.selector) {
            case 21:
                obj = FileDownloader.lambda2();
                break;
            case 22:
                // $define yields nothing, so this case returns Values.empty.
                this.$main.$define();
                obj = Values.empty;
                break;
            case 23:
                obj = FileDownloader.lambda3();
                break;
            case 24:
                obj = FileDownloader.lambda4();
                break;
            case 25:
                obj = this.$main.FileDownloader$Initialize();
                break;
            case 26:
                obj = FileDownloader.lambda5();
                break;
            case 27:
                obj = FileDownloader.lambda6();
                break;
            case 28:
                obj = this.$main.AdMob_Banner2$AdLoaded();
                break;
            case 29:
                obj = FileDownloader.lambda7();
                break;
            case 30:
                obj = FileDownloader.lambda8();
                break;
            case 31:
                obj = FileDownloader.lambda9();
                break;
            case 32:
                obj = FileDownloader.lambda10();
                break;
            case 33:
                obj = FileDownloader.lambda11();
                break;
            case 34:
                obj = FileDownloader.lambda12();
                break;
            case 35:
                obj = FileDownloader.lambda13();
                break;
            case 36:
                obj = FileDownloader.lambda14();
                break;
            case 37:
                obj = FileDownloader.lambda15();
                break;
            case 38:
                obj = FileDownloader.lambda16();
                break;
            case 39:
                obj = FileDownloader.lambda17();
                break;
            case 40:
                obj = FileDownloader.lambda18();
                break;
            case 41:
                obj = FileDownloader.lambda19();
                break;
            case 42:
                obj = FileDownloader.lambda20();
                break;
            case 43:
                obj = this.$main.Button1$Click();
                break;
            case 44:
                obj = FileDownloader.lambda21();
                break;
            case 45:
                obj = FileDownloader.lambda22();
                break;
            case 46:
                obj = FileDownloader.lambda23();
                break;
            case 47:
                obj = FileDownloader.lambda24();
                break;
            case 48:
                obj = FileDownloader.lambda25();
                break;
            case 49:
                obj = FileDownloader.lambda26();
                break;
            case 50:
                obj = FileDownloader.lambda27();
                break;
            case 51:
                obj = FileDownloader.lambda28();
                break;
            case 52:
                obj = this.$main.AdMob_Banner3$AdLoaded();
                break;
            case 53:
                obj = FileDownloader.lambda29();
                break;
            case 54:
                obj = FileDownloader.lambda30();
                break;
            case 56:
                obj = FileDownloader.lambda37();
                break;
            case 57:
                obj = FileDownloader.lambda38();
                break;
            case 58:
                obj = this.$main.AdMob_Interstitial1$AdLoaded();
                break;
            case 59:
                obj = FileDownloader.lambda39();
                break;
            case 60:
                obj = FileDownloader.lambda40();
                break;
            default:
                obj = super.apply0(moduleMethod);
                break;
        }
        return obj;
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Accepts every selector from 21 to 60 except 55, the same set apply0 handles. A selector
        // added to only one of the two lists would be refused, or would reach the ModuleBody
        // default when applied.
        switch (moduleMethod.selector) {
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
