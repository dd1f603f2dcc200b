// Stand-in for the blocks language's runtime (YAIL), class com.google.youngandroid.runtime: the
// module that compiled screens call to coerce values, reach components by name, keep the current
// form's variables and run the blocks' primitives.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.math.BigInteger;
import java.util.List;
import java.util.regex.Pattern;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();

    /** Whether the screen runs in the blocks editor's live companion; never in the app. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;

    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-not-equal?", 8194);
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 2, "yail-not", 4097);
    public static final ModuleMethod is$Mnnumber$Qu = new ModuleMethod($instance, 3, "is-number?", 4097);
    public static final ModuleMethod yail$Mnfloor = new ModuleMethod($instance, 4, "yail-floor", 4097);
    public static final ModuleMethod string$Mnstarts$Mnat = new ModuleMethod($instance, 5, "string-starts-at", 8194);
    public static final ModuleMethod string$Mnreverse = new ModuleMethod($instance, 6, "string-reverse", 4097);
    public static final ModuleMethod string$Mnsubstring = new ModuleMethod($instance, 7, "string-substring", 12291);
    public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 8, "string-replace-all", 12291);
    public static final ModuleMethod yail$Mnlist$Mnempty$Qu = new ModuleMethod($instance, 9, "yail-list-empty?", 4097);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 10, "yail-list-length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 11, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 12, "yail-list-index", 8194);
    public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
            new ModuleMethod($instance, 13, "open-another-screen-with-start-value", 8194);
    public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 14, "get-start-value", 0);
    public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 15, "close-screen", 0);

    private static final Object NOT_COERCIBLE = new Object();
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** Coerces each argument to the type at its position, then applies the primitive. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object blockName) throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(blockName, (List<?>) args, (List<?>) types));
    }

    private static Object[] coerceArgs(Object blockName, List<?> args, List<?> types) throws Throwable {
        Object[] values = args.toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], types.get(i).toString());
            if (values[i] == NOT_COERCIBLE) {
                StringBuilder shown = new StringBuilder();
                for (Object arg : args) {
                    shown.append(", [").append(getDisplayRepresentation(arg)).append(']');
                }
                signalRuntimeError("The operation " + blockName + " cannot accept the arguments: " + shown,
                        "Bad arguments to " + blockName);
            }
        }
        return values;
    }

    /** The value as the blocks type, or NOT_COERCIBLE. */
    private static Object coerce(Object value, String type) throws Throwable {
        switch (type) {
        case "number":
            Number number = asNumber(value);
            return number == null ? NOT_COERCIBLE : number;
        case "text":
            return value == null ? NOT_COERCIBLE : getDisplayRepresentation(value);
        case "boolean":
            return value instanceof Boolean ? value : NOT_COERCIBLE;
        case "list":
            return value instanceof List ? value : NOT_COERCIBLE;
        case "component":
            Object component = component(value);
            return component instanceof Component ? component : NOT_COERCIBLE;
        // Any other type name passes the value through unchecked. This includes types such as
        // "dictionary" and "InstantInTime", which YAIL itself coerces.
        default:
            return value;
        }
    }

    /** A number, or a text that reads as one; else null. */
    private static Number asNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        String text = value instanceof CharSequence ? value.toString().trim() : "";
        if (!NUMBER.matcher(text).matches()) {
            return null;
        }
        // a whole number too long for an exact integer reads as a floating-point one
        return text.matches("[-+]?\\d+") && new BigInteger(text).bitLength() < 64 ? IntNum.make(Long.parseLong(text))
                : DFloNum.make(Double.parseDouble(text));
    }

    /** The component bound under a symbol on the current form, or the object itself. */
    private static Object component(Object nameOrComponent) throws Throwable {
        return nameOrComponent instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) nameOrComponent) : nameOrComponent;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object[] coerced = coerceArgs(property, LList.list1(value), LList.list1(type));
        return sanitizeComponentData(Invoke.callMethod(component(component), property.toString(), coerced));
    }

    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object property,
            Object value, Object type) throws Throwable {
        checkType(component, componentType, property);
        return setAndCoerceProperty$Ex(component, property, value, type);
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return sanitizeComponentData(Invoke.callMethod(component(component), property.toString()));
    }

    public static Object getPropertyAndCheck(Object component, Object componentType, Object property) throws Throwable {
        checkType(component, componentType, property);
        return getProperty$1(component, property);
    }

    private static void checkType(Object component, Object componentType, Object property) throws Throwable {
        Class<?> type = Class.forName(componentType.toString());
        if (!type.isInstance(component(component))) {
            signalRuntimeError("Property " + property + " was expecting a " + type.getSimpleName()
                    + " component but got " + getDisplayRepresentation(component), "Problem with application");
        }
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        Object[] coerced = coerceArgs(method, (List<?>) args, (List<?>) types);
        return sanitizeComponentData(Invoke.callMethod(component(component), method.toString(), coerced));
    }

    /** The current form's environment held in its public field of that name. */
    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        Environment environment = environment("form$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment environment = environment("global$Mnvar$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    /** Creates a component on the current form and applies its designer properties. */
    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
            Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(componentType, component(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        return initThunk == Boolean.FALSE ? null : ((Procedure) initThunk).apply0();
    }

    /** A component's value as a blocks value: the one true and false, Strings for texts, the rest as it is. */
    public static Object sanitizeComponentData(Object data) {
        // Java numbers and collections are returned as they are here. YAIL's sanitizing turns
        // collections into YAIL lists and Java numbers into Kawa numbers.
        if (data instanceof Boolean) {
            return truth((Boolean) data);
        }
        return data instanceof CharSequence ? data.toString() : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /** The text shown for a value; a whole floating-point number shows without ".0". */
    public static String getDisplayRepresentation(Object value) {
        if (value instanceof Number && !IntNum.isExact((Number) value)) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && !Double.isInfinite(number) ? Long.toString((long) number)
                    : Double.toString(number);
        }
        return String.valueOf(value);
    }

    public static Object yailForEach(Object procedure, Object items) throws Throwable {
        // A non-list argument ends in a ClassCastException here, where YAIL signals its own
        // runtime error for a bad list argument to foreach.
        for (Object item : (List<?>) items) {
            ((Procedure) procedure).apply1(item);
        }
        return null;
    }

    /** Calls the thunks in order; false at the first false, else the last value. */
    public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
        Object result = Boolean.TRUE;
        for (int i = 0; i < thunks.length && result != Boolean.FALSE; i++) {
            result = ((Procedure) thunks[i]).apply0();
        }
        return result;
    }

    /** Numbers, and texts that read as numbers, compare by value; anything else structurally. */
    private static boolean yailEqual(Object a, Object b) {
        Number x = asNumber(a);
        Number y = asNumber(b);
        return x != null && y != null ? Scheme.compare(x, y) == 0 : IsEqual.apply(a, b);
    }

    private static Boolean truth(boolean value) {
        return value ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
        case 1:
            return truth(!yailEqual(args[0], args[1]));
        case 2:
            return truth(args[0] == Boolean.FALSE);
        case 3:
            return truth(asNumber(args[0]) != null);
        case 4:
            // The floor goes through a long, so a value beyond that range saturates at
            // Long.MAX_VALUE or Long.MIN_VALUE. YAIL's floor gives an exact integer of any size.
            return IntNum.make((long) Math.floor(((Number) args[0]).doubleValue()));
        case 5:
            return IntNum.make(args[0].toString().indexOf(args[1].toString()) + 1);
        case 6:
            return new StringBuilder(args[0].toString()).reverse().toString();
        case 7:
            return substring(args[0].toString(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
        case 8:
            return args[0].toString().replace(args[1].toString(), args[2].toString());
        case 9:
            return truth(((List<?>) args[0]).isEmpty());
        case 10:
            return IntNum.make(((List<?>) args[0]).size());
        case 11:
            return listItem((List<?>) args[0], ((Number) args[1]).intValue());
        case 12:
            List<?> list = (List<?>) args[1];
            int index = 0;
            while (index < list.size() && !yailEqual(args[0], list.get(index))) {
                index++;
            }
            return IntNum.make(index < list.size() ? index + 1 : 0);
        case 13:
            ((Form) $Stthis$Mnform$St).startNewForm(args[0].toString(), getDisplayRepresentation(args[1]));
            return null;
        case 14:
            return ((Form) $Stthis$Mnform$St).getStartValue();
        case 15:
            ((Form) $Stthis$Mnform$St).finish();
            return null;
        default:
            return super.applyN(method, args);
        }
    }

    /** The piece of the text from the 1-based start, of that length. */
    private static String substring(String text, int start, int length) {
        if (start < 1 || length < 0 || start - 1 + length > text.length()) {
            signalRuntimeError("Segment: start " + start + " and length " + length + " do not fit the text \"" + text
                    + "\" of length " + text.length(), "Segment: invalid start or length");
        }
        return text.substring(start - 1, start - 1 + length);
    }

    /** The list's item at the 1-based index. */
    private static Object listItem(List<?> list, int index) {
        if (index < 1 || index > list.size()) {
            signalRuntimeError("Select list item: attempt to get item number " + index + " of a list of length "
                    + list.size(), "Select list item: list index too large");
        }
        return list.get(index - 1);
    }
}
