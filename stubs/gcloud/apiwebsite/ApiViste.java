// Local stand-in of the remote log service, which can't be had here: each table is a folder under
// the system property apiviste.dir (default ~/.apiviste), each entry a Properties file named by its id.
package gcloud.apiwebsite;

import gbase.ArrayGetPost;
import gbase.ArrayString;
import gbase.InfoRet;
import gbase.XML;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.TreeSet;
import java.util.stream.Stream;

/**
 * Aggiunge, legge ed elenca le voci di una tabella del servizio
 */
public class ApiViste {

    private final String ClassName = "ApiViste";

    private Path Table(String table) throws IOException {
        String dir = System.getProperty("apiviste.dir", System.getProperty("user.home") + "/.apiviste");
        return Files.createDirectories(Path.of(dir, table));
    }

    private TreeSet<Long> Ids(Path table) throws IOException {
        TreeSet<Long> ids = new TreeSet<>();
        try (Stream<Path> files = Files.list(table)) {
            files.forEach(f -> ids.add(Long.parseLong(f.getFileName().toString())));
        }
        return ids;
    }

    public synchronized InfoRet VistaAdd(String url, String table, ArrayGetPost values, String label) {
        Properties p = new Properties();
        p.setProperty("tot", String.valueOf(values.name.Size()));
        for (int i = 0; i < values.name.Size(); i++) {
            p.setProperty("item-name-" + i, values.name.Get(i));
            p.setProperty("item-value-" + i, values.value.Get(i));
        }
        try {
            Path dir = Table(table);
            TreeSet<Long> ids = Ids(dir);
            try (Writer w = Files.newBufferedWriter(dir.resolve(String.valueOf(ids.isEmpty() ? 1 : ids.last() + 1)))) {
                p.store(w, label);
            }
            return new InfoRet();
        } catch (IOException e) {
            return new InfoRet(ClassName, "VistaAdd", e.toString(), false);
        }
    }

    public XML VistaGet(String url, String table, String id, String label) {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(Table(table).resolve(id))) {
            p.load(r);
        } catch (IOException e) {
            return new XML(ClassName, "VistaGet", "no entry with id " + id);
        }
        XML xml = new XML("");
        p.stringPropertyNames().forEach(n -> xml.sub.put(n, new XML(p.getProperty(n))));
        return xml;
    }

    public ArrayString VistaGetList(String url, String table, String label) {
        ArrayString list = new ArrayString();
        try {
            Ids(Table(table)).forEach(id -> list.Add(String.valueOf(id)));
        } catch (IOException e) {
            System.out.println(new InfoRet(ClassName, "VistaGetList", e.toString(), false));
        }
        return list;
    }
}
