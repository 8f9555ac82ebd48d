// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Lista ordinata di stringhe
 */
public class ArrayString {

    private final ArrayList<String> list;

    public ArrayString() {
        list = new ArrayList<>();
    }

    public ArrayString(ArrayString copy) {
        list = new ArrayList<>(copy.list);
    }

    /**
     * Divide il testo sul separatore letterale, tenendo i pezzi vuoti
     */
    public ArrayString(String text, String separator) {
        list = new ArrayList<>(Arrays.asList(text.split(Pattern.quote(separator), -1)));
    }

    public void Add(String s) {
        list.add(s);
    }

    public String Get(int i) {
        return list.get(i);
    }

    public void Set(int i, String s) {
        list.set(i, s);
    }

    public int Size() {
        return list.size();
    }

    public String toString(String separator) {
        return String.join(separator, list);
    }

    public String[] toArray() {
        return list.toArray(new String[0]);
    }
}
