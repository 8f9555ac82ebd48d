/*
 * Manages the machine's license through GApiAccount. Only when a boolean flag in a system
 * configuration file marks the installation as commercial does it register itself with a Cron, so
 * that Check runs every minute. Check and IsLicenseValid download a license when a code already
 * exists, and AddLicense downloads the one for a given code. IsLicenseValidSubrutine reads the
 * locally stored license. Each GApiAccount use calls MultiUserLicense before its request, and
 * every MAC is built with the "license" tag.
 */
package license;

import gbase.ConfFile;
import gbase.InfoRet;
import gbase.InfoRetBool;
import gbase.InfoRetString;
import gbase.MAC;

import gcron.Cron;
import gcron.CronInterface;

import glicense.GApiAccount;
import glicense.GApiInfo;

/**
 * Permette di lavorare con la licenza contenuta nella directory di sistema tipo
 * /etc
 */
public class License implements CronInterface{
    
    private final String ClassName="License";
    
    /**
     * Each License constructed while the commercial flag is set creates a Cron and adds itself as
     * a child, including the ones built by GetNew and by Log.LogAdd.
     */
    public License() {
        
        if(IsCommercialVersion()) {
                    Cron C=new Cron();
                    C.AddChild(this);
                }
        
        
    }
    
        //Vedi se la versione è commerciale o community
        
        /**
         * Vuol restituire true se si tratta del caso commerciale
         */
        public boolean IsCommercialVersion(){
           MAC mac= new MAC("license");
           // The flag is read anew on each call, with the local Profile as the owning project.
           ConfFile CF=new ConfFile(mac,new Profile(),"/etc/universalwebdev/becommercial",false);
           return CF.GetBool();

        }
    
    public InfoRet Check(){
        System.out.println("Controllo licenza");
        
        // With the flag off nothing is downloaded and an empty InfoRet is returned.
        if(IsCommercialVersion()) {
            System.out.println("Controllo licenza");
            
            GApiAccount G=new GApiAccount("universalwebdev");
            G.MultiUserLicense();
            MAC mac     = new MAC("license");
            InfoRet update  = G.LicenseDownloadIfExistACode(mac);
            // A download fault is wrapped with this class and method name.
            if(!update.noFault()) return new InfoRet(ClassName, "Check",update);

        }
        
       return new InfoRet();        
    }
    
    /*
     Scarica la licenza corrispondente al codice indicato
    */
    public InfoRet AddLicense(String licenseCode){
        GApiAccount G=new GApiAccount("universalwebdev");
        G.MultiUserLicense();
        MAC mac=new MAC("license");
        InfoRet job=G.LicenseDownload(mac,licenseCode);
        if(job.noFault()) return new InfoRet();
        return new InfoRet(ClassName, "AddLicense", job);
    }
    
    /**
     * Vuol restituire true se la licenza è valida
     */
    public InfoRetBool IsLicenseValid(){
        // A false result is retried once: a license is downloaded if a code exists, then the local
        // license is checked again, so a renewed license can become valid without a restart.
        InfoRetBool job=IsLicenseValidSubrutine();
        if(job.noFault()) {
            if(job.retVar) return new InfoRetBool(true);
            else {//In the case the update is to prepare
                GApiAccount G=new GApiAccount("universalwebdev");
                

                G.MultiUserLicense();
                MAC mac     = new MAC("license");
                InfoRet update  = G.LicenseDownloadIfExistACode(mac);
                if(!update.noFault()) return new InfoRetBool(ClassName, "IsLicenseValid",update);
                
                job=IsLicenseValidSubrutine();
                if(job.noFault()) return job;
                else return new InfoRetBool(ClassName, "IsLicenseValid",job);
                
            }
        }
        else return new InfoRetBool(ClassName, "IsLicenseValid",job);
    }
    
     public InfoRetBool IsLicenseValidSubrutine(){
        GApiAccount G=new GApiAccount("universalwebdev");
        G.MultiUserLicense();
        MAC mac=new MAC("license");
        GApiInfo info =G.GetLocalMachineLicense(mac);
        
        
        
        if(info.noFault()) {
            System.out.println("Is commercial -> "+info.IsCommercial()+" is valid? -> "+info.IsCommercialStillValid());
            System.out.println("Is Community -> "+info.IsCommunity());
            System.out.println("Is Gift -> "+info.IsGift());
            System.out.println("Is Tester -> "+info.IsTester());
            
            System.out.println("\n\n========Downloaded========\n"+info.toString());
            
            // Only a commercial license still within its validity yields true. Community, gift or
            // tester licenses yield false, and only a failed local read is a fault.
            if(info.IsCommercial()){
                if(info.IsCommercialStillValid()) return new InfoRetBool(true);
                else return new InfoRetBool(false);
            }
            else return new InfoRetBool(false);
        }
         else return new InfoRetBool(ClassName, "IsLicenseValidSubrutine",info);
    }
     
     /**
      * Vuol restituire il valore della licenza attiva
      */
public InfoRetString GetActualLicenseCode(){

    GApiAccount G=new GApiAccount("universalwebdev");
    G.MultiUserLicense();
    MAC mac=new MAC("license");
    // Returns the key name of the locally stored license, which Log.LogAdd sends with every entry.
    return new InfoRetString(G.GetLocalMachineLicense(mac).keyname);
}

    public String ModuleName() {
        return "License";
    }

    public InfoRet eventEveryMinute(MAC mac) {
      // Runs Check on each minute tick, while the hour, day and week events do nothing.
      InfoRet job=Check();
      if(job.noFault()) return new InfoRet();
            return new InfoRet(ClassName, "eventEveryMinute",job);
    }

    public InfoRet eventEveryHour(MAC mac) {
        return new InfoRet();
    }

    public InfoRet eventEveryDay(MAC mac) {
        return new InfoRet();
    }

    public InfoRet eventEveryWeek(MAC mac) {
        return new InfoRet();
    }

    public CronInterface GetNew(MAC mac) {
        return new License();
    }
}
