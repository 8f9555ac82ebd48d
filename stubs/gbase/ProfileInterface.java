// Stand-in of the maker's base library (not served by any registry), written from its callers.
package gbase;

/**
 * Identifica un progetto
 */
public interface ProfileInterface {

    String GetHumanAppName();

    String GetAppName();

    String GetLicenseComment();

    String GetLicense();

    String MandatoryAccessControl();

    String Version();

    String GetCategory();
}
