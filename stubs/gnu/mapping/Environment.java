// Stand-in for part of Kawa (gnu.mapping.Environment): a named table from symbols to values.
package gnu.mapping;

import java.util.HashMap;

public class Environment {
    private final String name;
    private final HashMap<Symbol, Object> table = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public void put(Symbol symbol, Object value) {
        table.put(symbol, value);
    }

    public Object get(Symbol symbol) {
        if (!table.containsKey(symbol)) {
            // An unbound symbol raises IllegalStateException in this stub, where Kawa raises its
            // UnboundLocationException.
            throw new IllegalStateException("unbound variable " + symbol + " in " + this);
        }
        return table.get(symbol);
    }

    public boolean isBound(Symbol symbol) {
        return table.containsKey(symbol);
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
