// Stand-in for part of Kawa (gnu.lists.Consumer): where an expression's values are written.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
