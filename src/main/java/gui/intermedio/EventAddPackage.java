package gui.intermedio;

import gbase.ArrayString;
import gbase.InfoRet;

/**
 * Riceve il pacchetto scelto in GuiAddPackage
 */
public interface EventAddPackage {

    /**
     * A fault keeps the package dialog open and shows its text.
     */
    InfoRet Stage2Package(int iCap, String note, String path, ArrayString category);
}
