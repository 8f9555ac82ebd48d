// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

/**
 * Coppie nome/valore ordinate da inviare a un servizio
 */
public class ArrayGetPost {

    public final ArrayString name = new ArrayString();
    public final ArrayString value = new ArrayString();

    public void Add(String n, String v) {
        name.Add(n);
        value.Add(v);
    }

    public void Add(String n, long v) {
        Add(n, String.valueOf(v));
    }
}
