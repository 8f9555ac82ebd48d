// Stand-in of the maker's licence library and its licence server, which can't be had here:
// the server always refuses, no licence is ever stored or made.
package glicense;

import gbase.InfoRet;
import gbase.MAC;

/**
 * Accesso al server delle licenze: rifiuta sempre
 */
public class GApiAccount {

    private final String ClassName = "GApiAccount";

    public GApiAccount(String appName) {
    }

    public void MultiUserLicense() {
    }

    public InfoRet LicenseDownload(MAC mac, String code) {
        return new InfoRet(ClassName, "LicenseDownload", "the licence server refused", false);
    }

    public InfoRet LicenseDownloadIfExistACode(MAC mac) {
        return new InfoRet(ClassName, "LicenseDownloadIfExistACode", "the licence server refused", false);
    }

    public GApiInfo GetLocalMachineLicense(MAC mac) {
        return new GApiInfo(ClassName, "GetLocalMachineLicense", "no license on this machine");
    }
}
