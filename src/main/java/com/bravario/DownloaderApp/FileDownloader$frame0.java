/*
 * Tests whether the value in $fileName contains a given image extension, and pairs those tests.
 * Each of the six ModuleMethod fields is bound to this frame with a selector from 1 to 6 and zero
 * arguments. match0 and apply0 route each selector back to one of the methods below. The pairing
 * methods hand two check procedures to the runtime instead of calling them, so $fileName must be
 * assigned before any check runs.
 */
package com.bravario.DownloaderApp;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class FileDownloader$frame0 extends ModuleBody {
    /**
     * The second argument is the selector that apply0 dispatches on, and the last is 0, the number
     * of arguments the procedure takes.
     */
    final ModuleMethod bmpCheck = new ModuleMethod(this, 2, null, 0);
    final ModuleMethod gifCheck = new ModuleMethod(this, 5, null, 0);
    Object $fileName;
    final ModuleMethod jpgCheck = new ModuleMethod(this, 4, null, 0);
    final ModuleMethod jpgOrGifCheck = new ModuleMethod(this, 6, null, 0);
    final ModuleMethod pngCheck = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod pngOrBmpCheck = new ModuleMethod(this, 3, null, 0);

    Object pngOrBmp() throws Throwable {
        // The checks are passed as procedures rather than results, so the runtime controls when
        // each one runs.
        return runtime.processOrDelayed$V(new Object[]{this.pngCheck, this.bmpCheck});
    }

    // An unbound file name variable is reported as a runtime error
    Object pngContains() throws Throwable {
        // Builds the argument list (fileName, ".png") for the contains primitive, which tests for
        // a substring: both "a.png" and "a.png.bak" match.
        Object args = LList.list2(this.$fileName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(FileDownloader.Lit114), " is not bound in the current context"), "Unbound Variable") : this.$fileName, ".png");
        // Lit117 is handed on with the arguments, and "contains" is the name used for the
        // primitive.
        return runtime.callYailPrimitive(runtime.string$Mncontains, args, FileDownloader.Lit117, "contains");
    }

    Object bmpContains() throws Throwable {
        Object args = LList.list2(this.$fileName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(FileDownloader.Lit114), " is not bound in the current context"), "Unbound Variable") : this.$fileName, ".bmp");
        return runtime.callYailPrimitive(runtime.string$Mncontains, args, FileDownloader.Lit118, "contains");
    }

    Object jpgOrGif() throws Throwable {
        return runtime.processOrDelayed$V(new Object[]{this.jpgCheck, this.gifCheck});
    }

    Object jpgContains() throws Throwable {
        Object args = LList.list2(this.$fileName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(FileDownloader.Lit114), " is not bound in the current context"), "Unbound Variable") : this.$fileName, ".jpg");
        return runtime.callYailPrimitive(runtime.string$Mncontains, args, FileDownloader.Lit119, "contains");
    }

    Object gifContains() throws Throwable {
        Object args = LList.list2(this.$fileName instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(FileDownloader.Lit114), " is not bound in the current context"), "Unbound Variable") : this.$fileName, ".gif");
        return runtime.callYailPrimitive(runtime.string$Mncontains, args, FileDownloader.Lit120, "contains");
    }

    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // The chain reads from the inside out: 1 gives pngContains, 2 bmpContains, 3 pngOrBmp, 4
        // jpgContains, 5 gifContains and 6 jpgOrGif.
        return moduleMethod.selector != 1 ? moduleMethod.selector != 2 ? moduleMethod.selector != 3 ? moduleMethod.selector != 4 ? moduleMethod.selector != 5 ? moduleMethod.selector != 6 ? super.apply0(moduleMethod) : jpgOrGif() : gifContains() : jpgContains() : pngOrBmp() : bmpContains() : pngContains();
    }

    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Selectors 1 to 6 all reach the same success path below, and any other selector goes to
        // ModuleBody.
        if (moduleMethod.selector != 1) {
            if (moduleMethod.selector != 2) {
                if (moduleMethod.selector != 3) {
                    if (moduleMethod.selector != 4) {
                        if (moduleMethod.selector != 5) {
                            if (moduleMethod.selector != 6) {
                                return super.match0(moduleMethod, callContext);
                            }
                        }
                    }
                }
            }
        }
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }
}
