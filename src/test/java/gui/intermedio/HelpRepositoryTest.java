/*
 * JUnit tests that drive a HelpRepository with the same widgets a page would give it and check
 * what the Swing components then show. JUnit creates a new test class instance for each test, so
 * every test starts with empty lists and an empty title. The four buttons are plain JButtons
 * because the tests call the handler methods directly instead of clicking.
 */
package gui.intermedio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import backend.TString;
import gbase.ArrayString;
import gbase.InfoRet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;
import servicepackages.PackageRepoNewInfo;
import theme.PageInfo;

class HelpRepositoryTest {

    private final JTextField title = new JTextField();
    private final JComboBox<String> lang = new JComboBox<>(new String[] {"it", "en"});
    private final JList<String> repos = new JList<>();
    private final JList<String> packages = new JList<>();
    private final HelpRepository help = new HelpRepository(new PageInfo(), title, lang,
            repos, new JButton(), new JButton(), packages, new JButton(), new JButton());

    /**
     * Reads the list's model rather than its selection, so it returns every displayed row in
     * order.
     */
    private static List<Object> Shown(JList<String> list) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++) rows.add(list.getModel().getElementAt(i));
        return rows;
    }

    @Test
    void titleKeptInEveryLanguage() {
        TString t = new TString();
        t.Set("it", "Ciao");
        help.SetTitle(t);
        assertEquals("Ciao", title.getText());
        title.setText("Pacchetti");
        // The handler is called explicitly after changing the selection. It must first store the
        // field's text under the language shown before, which is why GetTitle later returns
        // Pacchetti rather than Ciao; en has no text yet, so the field empties.
        lang.setSelectedItem("en");
        help.ListLangSelect();
        assertEquals("", title.getText());
        title.setText("Packages");
        // Refresh must neither lose nor overwrite the English text just typed.
        help.Refresh();
        assertEquals("Packages", title.getText());
        TString got = help.GetTitle();
        assertEquals("Pacchetti", got.Get("it"));
        assertEquals("Packages", got.Get("en"));
    }

    @Test
    void repositoriesAddedAndKilled() {
        // The note decides what counts: both repo and Repo are expected to add a row, while other
        // adds nothing; rows read name, space, url.
        help.Stage2Package(0, "repo", new PackageRepoNewInfo("main", "http://a"));
        help.Stage2Package(0, "other", new PackageRepoNewInfo("x", "http://b"));
        help.Stage2Package(0, "Repo", new PackageRepoNewInfo("extra", "http://c"));
        assertEquals(List.of("main http://a", "extra http://c"), Shown(repos));
        repos.setSelectedIndex(0);
        // Killing acts on the selected row, here the first one.
        help.ButtonMenuKill();
        assertEquals(List.of("extra http://c"), Shown(repos));
    }

    @Test
    void packagesAddedRefusedAndKilled() {
        ArrayString categories = new ArrayString();
        categories.Add("main http://a");
        // Both .deb and upper-case .RPM are expected to be taken, a repo note adds nothing, and a
        // .txt file is refused with a fault naming the accepted formats.
        assertTrue(help.Stage2Package(0, "package", "/tmp/pool/a.deb", categories).noFault());
        help.Stage2Package(0, "package", "/tmp/pool/B.RPM", categories);
        help.Stage2Package(0, "package", "/tmp/other/c.deb", categories);
        help.Stage2Package(0, "repo", "/tmp/pool/d.deb", categories);
        InfoRet refused = help.Stage2Package(0, "package", "/tmp/x.txt", categories);
        assertFalse(refused.noFault());
        assertTrue(refused.toString().contains("Are accepted only deb,rpm format"));
        // Each row is expected to show the folder of its file, with repeats kept, so the two pool
        // files give two identical rows.
        assertEquals(List.of("/tmp/pool", "/tmp/pool", "/tmp/other"), Shown(packages));
        packages.setSelectedIndex(0);
        // Killing the first row is expected to remove both /tmp/pool rows, leaving only
        // /tmp/other.
        help.ButtonPackageKill();
        assertEquals(List.of("/tmp/other"), Shown(packages));
    }
}
