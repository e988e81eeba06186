// Stand-in for Kawa's gnu.expr.ModuleBody: the base of compiled dispatch frames.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public abstract class ModuleBody {
    /** The code match returns for a selector that the frame does not list. */
    static final int NO_MATCH = 0xfff10000;

    /**
     * These defaults throw WrongType at once; Kawa's ModuleBody routes them through applyN
     * instead.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        throw new WrongType(null, method.toString(), 0, null);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw new WrongType(null, method.toString(), 1, arg1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw new WrongType(null, method.toString(), 1, arg1);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw new WrongType(null, method.toString(), 1, arg1);
    }

    /**
     * Fixed NO_MATCH here; Kawa's version checks argument counts.
     */
    public int match0(ModuleMethod method, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }
}
