/*
 * Tests License against a flag file at a fixed system path that the tests write and delete
 * themselves. The whole class is skipped when that file already exists, so a machine's own setting
 * is never overwritten or removed. The parent folder is deleted at the end only when these tests
 * created it.
 */
package license;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gbase.InfoRet;
import gbase.MAC;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LicenseTest {

    private static final Path FLAG = Path.of("/etc/universalwebdev/becommercial");
    private static boolean dirMade;
    private final License license = new License();

    @BeforeAll
    static void leaveARealFlagAlone() throws IOException {
        // An assumption failing in a BeforeAll method marks every test of the class as skipped
        // instead of failed.
        assumeFalse(Files.exists(FLAG), "this machine has its own " + FLAG);
        // Must be read before createDirectories, otherwise the folder would always exist and
        // dirMade would always be false.
        dirMade = !Files.isDirectory(FLAG.getParent());
        Files.createDirectories(FLAG.getParent());
    }

    @AfterEach
    void removeFlag() throws IOException {
        // Runs after every test, so each one starts without the flag.
        Files.deleteIfExists(FLAG);
    }

    @AfterAll
    static void removeDir() throws IOException {
        if (dirMade) Files.deleteIfExists(FLAG.getParent());
    }

    @Test
    void communityWithoutTheFlag() throws IOException {
        assertFalse(license.IsCommercialVersion());
        assertTrue(license.Check().noFault());
        // A flag file that reads false must still give the community version.
        Files.writeString(FLAG, "false");
        assertFalse(license.IsCommercialVersion());
    }

    @Test
    void commercialCheckIsRefused() throws IOException {
        // Surrounding blanks and upper case are expected to be accepted as true.
        Files.writeString(FLAG, " TRUE\n");
        assertTrue(license.IsCommercialVersion());
        // With the flag set, the minute event is expected to fail with a fault whose text names
        // License.Check and contains refused.
        InfoRet job = new License().eventEveryMinute(new MAC("License"));
        assertFalse(job.noFault());
        assertTrue(job.toString().contains("License.Check"), job.toString());
        assertTrue(job.toString().contains("refused"), job.toString());
    }

    @Test
    void noLicenseIsGiven() {
        // No code can be added or validated, and the current code comes back as an empty string
        // rather than null.
        assertFalse(license.AddLicense("ANY-CODE").noFault());
        assertFalse(license.IsLicenseValid().noFault());
        assertEquals("", license.GetActualLicenseCode().retVar);
    }
}
