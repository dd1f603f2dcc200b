// Stand-in for part of Kawa (gnu.expr.ModuleInfo): keeps the module instance last registered.
package gnu.expr;

public class ModuleInfo {
    private static Object registered;

    public static void register(Object module) {
        registered = module;
    }
}
