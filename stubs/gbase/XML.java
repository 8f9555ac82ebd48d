// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

import java.util.LinkedHashMap;

/**
 * Nodo in memoria con un testo e dei figli per nome
 */
public class XML extends InfoRet {

    public final LinkedHashMap<String, XML> sub = new LinkedHashMap<>();
    private final String text;

    public XML(String text) {
        this.text = text;
    }

    public XML(String className, String method, String message) {
        super(className, method, message, false);
        text = "";
    }

    /**
     * Il figlio col nome indicato, o un nodo vuoto se non c'e'
     */
    public XML Sub(String name) {
        return sub.getOrDefault(name, new XML(""));
    }

    public boolean SubExist(String name) {
        return sub.containsKey(name);
    }

    public int toInt(int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        return noFault() ? text : super.toString();
    }
}
