// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

/**
 * Esito di una chiamata: successo, oppure errore con la sua causa
 */
public class InfoRet {

    private final boolean noFault;
    private final String className, method, message;
    private final InfoRet cause;

    public InfoRet() {
        this(null, null, "", true, null);
    }

    public InfoRet(String className, String method, String message, boolean noFault) {
        this(className, method, message, noFault, null);
    }

    public InfoRet(String className, String method, InfoRet cause) {
        this(className, method, "", false, cause);
    }

    private InfoRet(String className, String method, String message, boolean noFault, InfoRet cause) {
        this.className = className;
        this.method = method;
        this.message = message;
        this.noFault = noFault;
        this.cause = cause;
    }

    public boolean noFault() {
        return noFault;
    }

    @Override
    public String toString() {
        if (noFault) return "OK";
        return className + "." + method + (message.isEmpty() ? "" : ": " + message)
                + (cause == null ? "" : "\n  <- " + cause);
    }
}
