// Stand-in for part of Kawa (gnu.mapping.Symbol): a name; interned symbols compare by identity.
package gnu.mapping;

public abstract class Symbol {
    final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
