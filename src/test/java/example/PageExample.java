/*
 * Manual demo that opens a window wiring one HelpRepository to a title field, a language combo,
 * repository and package lists and their buttons. The widgets are handed over at construction, and
 * each button or combo change then only forwards to one HelpRepository method. The title gets an
 * Italian and an English text before the window is shown, and the Title button prints the current
 * multilingual title to standard output.
 */
package example;

import backend.TString;
import gbase.MAC;
import gui.intermedio.HelpRepository;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import theme.PageInfo;

/**
 * Pagina di esempio che usa HelpRepository (serve un display)
 */
public class PageExample {

    public static void main(String[] args) {
        JTextField title = new JTextField(20);
        JComboBox<String> lang = new JComboBox<>(new String[] {"it", "en"});
        JList<String> repos = new JList<>();
        JList<String> packages = new JList<>();
        JButton repoAdd = new JButton("Add repository"), repoKill = new JButton("Kill repository");
        JButton packageAdd = new JButton("Add package"), packageKill = new JButton("Kill package");
        JButton refresh = new JButton("Refresh"), showTitle = new JButton("Title");
        HelpRepository help = new HelpRepository(new PageInfo(), title, lang, repos, repoAdd, repoKill, packages, packageAdd, packageKill);
        TString t = new TString();
        t.Set("it", "Pacchetti");
        t.Set("en", "Packages");
        // Set before any listener is attached, so the first language shown needs no combo event.
        help.SetTitle(t);
        lang.addActionListener(e -> help.ListLangSelect());
        // A new MAC is built for each click, named after this demo.
        repoAdd.addActionListener(e -> help.ButtonMenuAdd(new MAC("PageExample")));
        repoKill.addActionListener(e -> help.ButtonMenuKill());
        packageAdd.addActionListener(e -> help.ButtonPackageAdd());
        packageKill.addActionListener(e -> help.ButtonPackageKill());
        refresh.addActionListener(e -> help.Refresh());
        // Printing goes through TString.toString, which shows the map form, for example
        // {it=Pacchetti, en=Packages}.
        showTitle.addActionListener(e -> System.out.println(help.GetTitle()));
        JFrame frame = new JFrame("PageExample");
        frame.setLayout(new GridLayout(0, 2));
        // The two-column grid fills row by row, so the repository list and its buttons line up on
        // the left and the package ones on the right; the lists are wrapped in scroll panes.
        for (java.awt.Component c : new java.awt.Component[] {title, lang, new JScrollPane(repos), new JScrollPane(packages),
                repoAdd, packageAdd, repoKill, packageKill, refresh, showTitle}) frame.add(c);
        // Closing the window ends the whole program.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }
}
