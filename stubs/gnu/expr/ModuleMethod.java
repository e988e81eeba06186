// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that a frame dispatches by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    final ModuleBody module;
    public final int selector;
    final Object name;

    /** numArgs is max << 12 | min; the frame's match decides what it takes. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        // numArgs is dropped in this stub, unlike Kawa, where ModuleMethod keeps it as its arity.
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        int code = switch (args.length) {
            case 0 -> module.match0(this, ctx);
            case 1 -> module.match1(this, args[0], ctx);
            case 2 -> module.match2(this, args[0], args[1], ctx);
            case 4 -> module.match4(this, args[0], args[1], args[2], args[3], ctx);
            default -> ModuleBody.NO_MATCH;
        };
        if (code != 0) {
            int argNo = code & 0xfff;
            throw new WrongType(null, toString(), argNo, argNo > 0 ? args[argNo - 1] : null);
        }
        return switch (ctx.pc) {
            case 0 -> module.apply0(this);
            case 1 -> module.apply1(this, ctx.value1);
            case 2 -> module.apply2(this, ctx.value1, ctx.value2);
            default -> module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        };
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
