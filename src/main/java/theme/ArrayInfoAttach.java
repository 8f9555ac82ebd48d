/*
 * Keeps a page's attached files in insertion order next to a separate list of category names.
 * Files are removed by path and categories by name; each removal drops every matching entry, so
 * duplicates go at once.
 */
package theme;

import gbase.ArrayString;
import java.util.ArrayList;

/**
 * I file della pagina e i nomi delle sue categorie
 */
public class ArrayInfoAttach {

    private final ArrayList<InfoAttach> list = new ArrayList<>();
    private ArrayString categories = new ArrayString();

    public void Add(InfoAttach I) {
        list.add(I);
    }

    public InfoAttach Get(int i) {
        return list.get(i);
    }

    public int Size() {
        return list.size();
    }

    /**
     * Toglie le voci con il percorso indicato
     */
    public void Kill(String path) {
        list.removeIf(I -> I.path.equals(path));
    }

    public void CategoryAdd(String name) {
        categories.Add(name);
    }

    public void CategoryKill(String name) {
        ArrayString left = new ArrayString();
        // The list is rebuilt rather than edited in place; the remaining names keep their order,
        // and removing ["a","b","a"] by "a" leaves ["b"].
        for (int i = 0; i < categories.Size(); i++) if (!categories.Get(i).equals(name)) left.Add(categories.Get(i));
        categories = left;
    }

    /**
     * Returns the field itself, so additions made through it change the categories; after
     * CategoryKill swaps in a new list, an array obtained earlier no longer follows the page.
     */
    public ArrayString CategoryGetArray() {
        return categories;
    }

    /**
     * Copia delle categorie attuali
     */
    public ArrayString CategoryList() {
        return new ArrayString(categories);
    }
}
