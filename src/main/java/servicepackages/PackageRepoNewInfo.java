package servicepackages;

/**
 * Un nuovo repository di pacchetti
 */
public class PackageRepoNewInfo {

    public String name;
    public String url;

    public PackageRepoNewInfo(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * Il nome con cui il repository compare nella lista
     */
    public String toStringInit() {
        return name + " " + url;
    }
}
