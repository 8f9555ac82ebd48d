// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

/**
 * Esito con un valore stringa
 */
public class InfoRetString extends InfoRet {

    public String retVar;

    public InfoRetString(String value) {
        retVar = value;
    }
}
