// Stand-in for App Inventor's YAIL runtime: the procedures that compiled screens call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class runtime extends ModuleBody {
    public static final ModuleMethod string$Mncontains = new ModuleMethod(new runtime(), 1, "string-contains", 8194);

    @Override
    public int match2(ModuleMethod method, Object text, Object piece, CallContext ctx) {
        ctx.value1 = text;
        ctx.value2 = piece;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
    }

    @Override
    public Object apply2(ModuleMethod method, Object text, Object piece) {
        return Boolean.valueOf(((String) text).contains((String) piece));
    }

    public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
        for (Object thunk : thunks) {
            Object value = ((ModuleMethod) thunk).applyN();
            if (value != Boolean.FALSE) {
                return value;
            }
        }
        return Boolean.FALSE;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object callYailPrimitive(Object proc, Object args, Object types, Object name) throws Throwable {
        List<?> values = (List<?>) args;
        Object[] coerced = new Object[values.size()];
        for (int i = 0; i < coerced.length; i++) {
            coerced[i] = coerce(values.get(i), ((List<?>) types).get(i));
        }
        return ((ModuleMethod) proc).applyN(coerced);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return invoke(component, property, coerce(value, type));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return invoke(component, property);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        // types is ignored in this stub; App Inventor's runtime coerces each argument to its
        // listed type before the call.
        return invoke(component, method, ((List<?>) args).toArray());
    }

    private static Object coerce(Object value, Object type) {
        // Only text is coerced in this stub; App Inventor's runtime also coerces numbers and
        // booleans and signals an error for a value it cannot coerce.
        return String.valueOf(type).equals("text") ? getDisplayRepresentation(value) : value;
    }

    /** Calls the public member of that name and argument count on the component bound to that symbol. */
    private static Object invoke(Object component, Object member, Object... args) throws Throwable {
        Object target = Form.getActiveForm().lookupInFormEnvironment((Symbol) component);
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(member.toString()) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError("No member " + member + " on " + component, "Runtime");
    }
}
