/*
 * Tests Log against the ApiViste store, which is pointed at a fresh temporary folder before each
 * test through the apiviste.dir property. Entries written by one call are read back by id through
 * another, so each test checks a full round trip.
 */
package log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gbase.ArrayGetPost;
import gbase.ArrayString;
import gcloud.apiwebsite.ApiViste;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogTest {

    @TempDir
    Path store;
    private final Log log = new Log();

    @BeforeEach
    void useStore() {
        // TempDir gives a new empty folder for each test, so entry ids start again at 1.
        System.setProperty("apiviste.dir", store.toString());
    }

    @Test
    void addListAndGet() {
        long before = System.currentTimeMillis();
        assertTrue(log.LogAdd("titolo", "test").noFault());
        assertTrue(log.LogAdd("titolo", "second").noFault());
        ArrayString ids = log.LogList();
        // Ids come back as text in the order the entries were added.
        assertEquals("1,2", ids.toString(","));
        InfoLog got = log.LogGet(ids.Get(0));
        assertTrue(got.noFault());
        assertEquals("test", got.log);
        // With no license the field is expected to be empty rather than null.
        assertEquals("", got.license);
        // The time must be no earlier than the start of the test, so it is the time of adding and
        // not some fixed value.
        assertTrue(got.regdate.GetMilliseconds() >= before);
    }

    @Test
    void pgpBodyGetsItsPlusBack() {
        String pgp = "-----BEGIN PGP MESSAGE-----\nVersion: 1 2\nab cd\nef gh\n-----END PGP MESSAGE- -----";
        log.LogAdd("gpg", pgp);
        log.LogAdd("gpg", "ab cd");
        // Only the body lines get their spaces turned into plus signs: ab cd and ef gh become
        // ab+cd and ef+gh, while the header, the Version line, the footer and the plain second
        // entry keep theirs.
        assertEquals(pgp.replace("ab cd\nef gh", "ab+cd\nef+gh"), log.LogGet("1").log);
        assertEquals("ab cd", log.LogGet("2").log);
    }

    @Test
    void dateStoredAsText() {
        ArrayGetPost p = new ArrayGetPost();
        p.Add("date", "2026-12-12 10:00:00");
        // Writes an entry straight into the table that Log reads, with the date as text; LogGet
        // must read it back and turn it into the same yyyy-MM-dd HH:mm:ss text.
        new ApiViste().VistaAdd("https://www.logservice.example/vhosts/logservice/api.php", "siteofsiteidestat", p, "SiteOfSite IDE - log");
        assertEquals("2026-12-12 10:00:00", log.LogGet("1").regdate.toString());
    }

    @Test
    void unknownIdIsAFault() {
        // An id never written must give a fault whose text carries the store's message with that
        // id.
        InfoLog got = log.LogGet("7");
        assertFalse(got.noFault());
        assertTrue(got.toString().contains("no entry with id 7"), got.toString());
    }
}
