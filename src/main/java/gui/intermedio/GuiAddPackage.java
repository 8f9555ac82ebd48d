/*
 * Modal dialog with no owner frame that asks for a package path and any number of categories from
 * a list, then hands them to an EventAddPackage. The path field sits on top, the list in the
 * middle and the buttons below.
 */
package gui.intermedio;

import gbase.ArrayString;
import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Finestra per aggiungere un pacchetto: percorso e categorie
 */
public class GuiAddPackage extends JDialog {

    public GuiAddPackage(EventAddPackage event, String note, ArrayString categories) {
        super((java.awt.Frame) null, "Package", true);
        JTextField path = new JTextField(30);
        JList<String> list = new JList<>(categories.toArray());
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            // A new list is built on each click, so pressing OK again after an error sends only
            // what is selected at that moment.
            ArrayString chosen = new ArrayString();
            list.getSelectedValuesList().forEach(chosen::Add);
            // The result decides whether the dialog closes: after a fault the typed path and the
            // selection stay as they were, ready to be corrected.
            GuiAddRepo.Close(this, event.Stage2Package(0, note, path.getText(), chosen));
        });
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        add(path, BorderLayout.NORTH);
        add(new JScrollPane(list), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
    }
}
