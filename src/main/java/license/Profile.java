/*
 * Supplies fixed identity strings for the project (name, license, access-control rule, version and
 * category), and License passes it to ConfFile.
 */
package license;

import gbase.ProfileInterface;

/**
 * Questa classe permette di identificare il progetto globalmente
 */
public class Profile implements ProfileInterface{

    public String GetHumanAppName() {
        return "Giesa Universal Web Site Library";        
    }

    public String GetAppName() {
        return "giesalibraryuniversalwebsite";
    }

    public String GetLicenseComment() {
        return "GNU GPL version 3";
    }

    public String GetLicense() {
        return "GNU GPL version 3";
    }

    public String MandatoryAccessControl() {
        return "ALLOW *";
    }

    public String Version() {
        return "2.0.2";
    }

    public String GetCategory() {
        return "Developer";
    }

}
