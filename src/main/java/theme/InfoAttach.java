package theme;

import gbase.ArrayString;

/**
 * Un file allegato alla pagina, con le sue categorie e note
 */
public class InfoAttach {

    public String path;
    /**
     * Fields start null; callers set them before use.
     */
    public ArrayString category;
    public ArrayString notes;
}
