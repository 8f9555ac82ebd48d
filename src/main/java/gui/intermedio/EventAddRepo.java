package gui.intermedio;

import gbase.InfoRet;
import servicepackages.PackageRepoNewInfo;

/**
 * Riceve il repository scelto in GuiAddRepo
 */
public interface EventAddRepo {

    /**
     * A fault keeps the repository dialog open and shows its text.
     */
    InfoRet Stage2Package(int iCap, String note, PackageRepoNewInfo info);
}
