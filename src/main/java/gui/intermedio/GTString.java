package gui.intermedio;

import backend.TString;
import java.util.LinkedHashMap;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Lega un combo delle lingue e dei campi di testo a dei TString per chiave
 */
public class GTString {

    private JComboBox combo;
    /**
     * Language the fields now show; Keep stores field text under it.
     */
    private String shown;
    private final LinkedHashMap<String, JTextField> fields = new LinkedHashMap<>();
    private final LinkedHashMap<String, TString> texts = new LinkedHashMap<>();

    public void GuiAdd(JComboBox contentLng) {
        combo = contentLng;
        shown = (String) combo.getSelectedItem();
    }

    public void GuiAdd(JTextField field, String key) {
        fields.put(key, field);
        // A key given text by Set before its field is bound keeps that text.
        texts.putIfAbsent(key, new TString());
    }

    public void Set(String key, TString tstring) {
        texts.put(key, tstring);
        // A field with no text in the shown language is emptied.
        if (fields.containsKey(key)) fields.get(key).setText(tstring.Get(shown));
    }

    public TString toTString(String key) {
        // Stores pending field edits first, so the result holds what the fields show.
        Keep();
        return texts.get(key);
    }

    /**
     * Conserva il testo dei campi nella lingua mostrata, poi mostra la lingua scelta nel combo
     */
    public void EventLanguageCombo() {
        // Must run before shown changes, or the edits would be stored under the new language.
        Keep();
        shown = (String) combo.getSelectedItem();
        fields.forEach((key, field) -> field.setText(texts.get(key).Get(shown)));
    }

    public void AddComboClick(boolean click) {
        if (click) EventLanguageCombo();
    }

    public void GuiShowAdd() {
        EventLanguageCombo();
    }

    private void Keep() {
        // Every field has a text here, since GuiAdd creates one for each key.
        fields.forEach((key, field) -> texts.get(key).Set(shown, field.getText()));
    }
}
