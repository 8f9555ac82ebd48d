package theme;

/**
 * Una pagina con i suoi file
 */
public class PageInfo {

    /**
     * Never null; starts with no files and no categories.
     */
    public ArrayInfoAttach files = new ArrayInfoAttach();
}
