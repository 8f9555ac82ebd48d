// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

/**
 * Stringa con qualche controllo sul contenuto
 */
public class GString {

    private final String s;

    public GString(String s) {
        this.s = s;
    }

    public boolean isOnlyNumbers() {
        return s.matches("[0-9]+");
    }

    public long ParseLong() {
        return Long.parseLong(s);
    }

    @Override
    public String toString() {
        return s;
    }
}
