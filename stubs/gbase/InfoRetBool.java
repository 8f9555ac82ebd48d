// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

/**
 * Esito con un valore booleano
 */
public class InfoRetBool extends InfoRet {

    public boolean retVar;

    public InfoRetBool(boolean value) {
        retVar = value;
    }

    public InfoRetBool(String className, String method, InfoRet cause) {
        super(className, method, cause);
    }
}
