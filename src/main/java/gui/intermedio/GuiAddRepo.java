/*
 * Modal dialog that asks for a repository name and url and passes them as one PackageRepoNewInfo
 * to an EventAddRepo, with the note given by the caller. GuiAddPackage reuses its Close helper, so
 * both dialogs end in the same way after a successful or failed Stage2Package.
 */
package gui.intermedio;

import gbase.InfoRet;
import gbase.MAC;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import servicepackages.PackageRepoNewInfo;

/**
 * Finestra per aggiungere un repository: nome e url
 */
public class GuiAddRepo extends JDialog {

    public GuiAddRepo(MAC mac, EventAddRepo event, String note) {
        super((java.awt.Frame) null, "Repository", true);
        JTextField name = new JTextField(20);
        JTextField url = new JTextField(20);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> Close(this, event.Stage2Package(0, note, new PackageRepoNewInfo(name.getText(), url.getText()))));
        cancel.addActionListener(e -> dispose());
        // With zero rows and two columns the grid grows as components arrive, so each label is
        // followed by its field and OK and Cancel share the last row.
        setLayout(new GridLayout(0, 2));
        add(new JLabel("Name"));
        add(name);
        add(new JLabel("Url"));
        add(url);
        add(ok);
        add(cancel);
        pack();
    }

    /**
     * Chiude la finestra, o mostra l'errore e la lascia aperta
     */
    static void Close(JDialog dialog, InfoRet job) {
        // The message box shows InfoRet.toString, which for a fault gives class, method, message
        // and any chain of causes.
        if (job.noFault()) dialog.dispose();
        else JOptionPane.showMessageDialog(dialog, job.toString());
    }
}
