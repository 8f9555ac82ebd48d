/*
 * Sends log entries to a remote logging API through ApiViste and reads them back. LogAdd posts the
 * title, body, current time in milliseconds and the active license code. LogList fetches the entry
 * ids, and LogGet rebuilds one entry from the numbered name/value pairs of the XML reply. Every
 * call uses the same endpoint and the same two service labels.
 */
package log;

import gbase.ArrayGetPost;
import gbase.ArrayString;
import gbase.GString;
import gbase.InfoRet;
import gbase.Time;
import gbase.XML;

import gcloud.apiwebsite.ApiViste;

import license.License;

/**
 * Questa classe serve per comunicare con il servizio remoto per aggiornare il log
 */
public class Log {

    private final String ClassName = "Log";
    
    /**
     * Vuole un titolo e un messaggio, ad esempio il titolo
     * potrebbe indicare SiteOfSiteIDE e il messaggio GPG version: x.x.x
     */
    public InfoRet LogAdd(String title, String body){
        ApiViste V      = new ApiViste();
        ArrayGetPost p  = new ArrayGetPost();

        //Inserisco la licenza
        License L=new License();
        // Building a License here also runs its constructor, which registers a Cron when the
        // commercial flag is set.
        p.Add("license",L.GetActualLicenseCode().retVar);
        
        
        p.Add("log", body);  
        p.Add("date", new Time().GetMilliseconds());
        p.Add("operation", title);
        InfoRet job=V.VistaAdd("https://www.logservice.example/vhosts/logservice/api.php", "siteofsiteidestat", p,"SiteOfSite IDE - log");
       // A successful reply is returned as is, and a fault is wrapped with this class and method
       // name.
       if(job.noFault()) return job;
       else return new InfoRet(ClassName, "LogAdd",job);
    }
    
    /**
     * Assicura una maggiore compatibilita' quando un pgp message viene ricevuto per l'altrui protocollo
     * http
     */
    private String FilterHttpAnswere(String s){
        //Gli spazi nel corpo del messaggio tornano ad essere '+'
        if(s.startsWith("-----BEGIN PGP MESSAGE-----")|| s.startsWith("-----BEGIN GPG MESSAGE-----")) {
            ArrayString lines=new ArrayString(s, "\n");
            if(lines.Size()>3) {
                // Only indices 2 through Size()-2 are changed. With five lines, the armor header,
                // the line after it and the closing armor line stay as they are, and only the two
                // body lines get '+' back for spaces.
                for(int i=2; i<lines.Size()-1;i++) lines.Set(i, lines.Get(i).replaceAll(" ", "+"));
                //rispondo tutto unito
                return lines.toString("\n");
            }
        }
        // Text without a PGP or GPG header, or with three lines or fewer, is returned unchanged.
        return s;
    }
    
    
    /**
     * Restituisce il log con l'id indicato
     */
    public InfoLog LogGet(String id){
        ApiViste V      = new ApiViste();
        
        XML xml= V.VistaGet("https://www.logservice.example/vhosts/logservice/api.php", "siteofsiteidestat", id,"SiteOfSite IDE - log");  
        if(xml.noFault()){            
                    InfoLog ret=new InfoLog();
                    // The reply holds a count "tot" and pairs "item-name-i"/"item-value-i". A
                    // missing pair is skipped, and names other than log, date and license are
                    // ignored.
                    int tot=xml.Sub("tot").toInt(0);
                    for(int i=0;i<tot;i++){
                        if(xml.SubExist("item-name-"+i)) {
                            String name=xml.Sub("item-name-"+i).toString();
                            
                            
                            if(name.compareToIgnoreCase("log")==0) {
                                if(xml.SubExist("item-value-"+i)) ret.log=FilterHttpAnswere(xml.Sub("item-value-"+i).toString());
                            }
                            else if(name.compareToIgnoreCase("date")==0) {
                                if(xml.SubExist("item-value-"+i)) 
                                {
                                GString gs=new GString(xml.Sub("item-value-"+i).toString().trim());
                                // A purely numeric date goes to Time's long constructor, the form
                                // LogAdd sends from GetMilliseconds, and any other text goes to
                                // the string constructor.
                                if(gs.isOnlyNumbers()) ret.regdate=new Time(gs.ParseLong());
                                else ret.regdate=new Time(gs.toString());
                                
                                }
                            }
                            else if(name.compareToIgnoreCase("license")==0){
                                if(xml.SubExist("item-value-"+i)) ret.license=xml.Sub("item-value-"+i).toString();
                            }
                           
    }
    
    
} 
                    // Fields with no matching pair stay at their InfoLog defaults.
                    return ret;
        }
        
        return new InfoLog(ClassName, "LogGet",xml);
    }
    
    
    
    
    
    
    /**
     * Vuol restituire la lista degli id dei log
     * 
     */
    public ArrayString LogList(){
        ApiViste V      = new ApiViste();
        return V.VistaGetList("https://www.logservice.example/vhosts/logservice/api.php", "siteofsiteidestat","SiteOfSite IDE - log");        
    }
        
        
       /**
        * Posts one test entry, then prints every entry the service lists.
        */
       public static void main(String[] args) {
        Log V=new Log();
        
         V.LogAdd("titolo", "test");
         
         ArrayString list=V.LogList();
         for(int i=0;i<list.Size();i++) System.out.println(V.LogGet(list.Get(i)).toString());
         
    }
        
       
}
