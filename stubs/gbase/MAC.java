// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

/**
 * Contesto passato da una chiamata all'altra: ne conserva solo il nome
 */
public class MAC {

    public final String name;

    public MAC(String name) {
        this.name = name;
    }
}
