// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * File di configurazione di un solo valore
 */
public class ConfFile {

    private final String path;
    private final boolean byDefault;

    public ConfFile(MAC mac, ProfileInterface profile, String path, boolean byDefault) {
        this.path = path;
        this.byDefault = byDefault;
    }

    /**
     * true se il file dice true, il valore di default se non si legge
     */
    public boolean GetBool() {
        try {
            return Files.readString(Path.of(path)).trim().equalsIgnoreCase("true");
        } catch (IOException e) {
            return byDefault;
        }
    }
}
