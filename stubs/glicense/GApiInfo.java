// Stand-in of the maker's licence library (not served by any registry), written from its callers.
package glicense;

import gbase.InfoRet;

/**
 * Una licenza: il suo codice, il tipo e la scadenza
 */
public class GApiInfo extends InfoRet {

    public String keyname = "";
    public String type = "";
    public long expiry = 0;

    public GApiInfo(String className, String method, String message) {
        super(className, method, message, false);
    }

    public boolean IsCommercial() {
        return type.equals("commercial");
    }

    public boolean IsCommercialStillValid() {
        return IsCommercial() && expiry > System.currentTimeMillis();
    }

    public boolean IsCommunity() {
        return type.equals("community");
    }

    public boolean IsGift() {
        return type.equals("gift");
    }

    public boolean IsTester() {
        return type.equals("tester");
    }

    @Override
    public String toString() {
        return noFault() ? "key=" + keyname + " type=" + type + " expiry=" + expiry : super.toString();
    }
}
