/*
 * Holds one text per language code in insertion order; setting a language again replaces its text,
 * and a language never set reads as an empty string.
 */
package backend;

import java.util.LinkedHashMap;

/**
 * Testo in piu' lingue
 */
public class TString {

    private final LinkedHashMap<String, String> text = new LinkedHashMap<>();

    public void Set(String lang, String s) {
        text.put(lang, s);
    }

    public String Get(String lang) {
        return text.getOrDefault(lang, "");
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
