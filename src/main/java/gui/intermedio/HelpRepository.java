/*
 * Binds a page editor's Swing widgets to the attached-file list of a PageInfo. One list shows
 * repository categories, and the other shows the parent directories of attached packages. The page
 * title is multilingual and is kept in a GTString bound to the language combo. The add buttons
 * open dialogs that call back into Stage2Package with the note "repo" or "package". Every change
 * to the file list ends with Refresh, which rebuilds both lists from chome.files.
 */
package gui.intermedio;

import backend.TString;

import gbase.ArrayString;
import gbase.InfoRet;
import gbase.MAC;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import servicepackages.PackageRepoNewInfo;

import theme.InfoAttach;
import theme.PageInfo;


/**
Classe di aiuto per gestire una pagina con un menu e una lista di package
poi creati empy o senza repository
 */
public class HelpRepository implements EventAddPackage,EventAddRepo {

    private final String ClassName="HelpRepository";

    private final GTString contentGT;
    PageInfo chome;
    JList crepos;
    JButton cmenuAdd;
    JButton cmenuKill;
    JList cpackage;
    JButton cpackageAdd;
    JButton cpackageKill;
    private final JComboBox ccontentLng;
    private final JTextField ctitlePage;
    
 
    public HelpRepository(PageInfo home,
            JTextField titlePage,
            JComboBox contentLng,
            JList menuList, JButton menuAdd,
            JButton menuKill,
            JList packageList,
            JButton packageAdd,
            JButton packageKill
            ){ 
 
        chome           = home;
        
        ctitlePage      = titlePage;
        
        crepos           = menuList;
        cmenuAdd        = menuAdd;
        cmenuKill       = menuKill;
        
        cpackage        = packageList;
        cpackageAdd     = packageAdd;
        cpackageKill    = packageKill;
        
        ccontentLng     = contentLng;
        
        // The combo is registered before the title field, and the field is bound under the "title"
        // key that GetTitle and SetTitle read and write.
        contentGT                   = new GTString(); 
        contentGT.GuiAdd(contentLng);
        contentGT.GuiAdd(ctitlePage, "title");
        
        
    }
    
    
    
    
                  /**
             * Restituisce il titolo con il significato in TString
             */
            public TString GetTitle(){ 
                return contentGT.toTString("title");
            }
             
            /**
             * Setta il titolo con il significato in TString
             */
            public void SetTitle(TString tstring){ 
                // Writes the key the constructor bound to the title field, so the new value is
                // what GetTitle returns.
                contentGT.Set("title", tstring); 
                contentGT.AddComboClick(true);
            }
           
              
              /**
             * Da richiamare su cliccata del combo per visualizzare la relativa
             * voce
             */
            public void ListLangSelect(){ 
                contentGT.EventLanguageCombo();
            }
             
              
              
    public InfoRet ButtonMenuAdd(MAC mac){ 
        // The dialog receives this object and the note "repo". The repository is only added later,
        // when the dialog calls Stage2Package with that note, so the returned InfoRet says nothing
        // about the addition.
        GuiAddRepo gui= new GuiAddRepo(mac, this,"repo");
        gui.setVisible(true); 
        return new InfoRet();
    }
    
    
    public InfoRet ButtonMenuKill(){        
        chome.files.CategoryKill((String)crepos.getSelectedValue());
        Refresh();
        return new InfoRet();
    }
    
    
    public InfoRet ButtonPackageAdd(){         
        // Passes the current category list so the dialog can offer it. The package is only added
        // when the dialog calls back Stage2Package with the note "package".
        GuiAddPackage gui= new GuiAddPackage(this,"package",chome.files.CategoryList());
        gui.setVisible(true); 
        return new InfoRet();
    }
    
    
    public InfoRet ButtonPackageKill(){
       
        // This removes entries whose parent directory equals the selected package entry. For
        // example, "/a/b/x.deb" has the parent "/a/b". Paths with no '/' are never matched. Each
        // entry's notes are printed whether or not it matches.
        // After a removal the index steps back, so the entry that moves into its place is checked too.
        for(int i=0;i<chome.files.Size();i++) { 
            String fullPath     = chome.files.Get(i).path;
            ArrayString note    = chome.files.Get(i).notes;
            int last=fullPath.lastIndexOf("/");
            // A selected package is required, since the selected value is the argument of
            // compareTo.
            if(last!=-1 && fullPath.substring(0, last).compareTo((String)cpackage.getSelectedValue())==0) { chome.files.Kill(fullPath); i--; }
            System.out.println("#HelpRepositoryButtonPackageKill: note per ["+ fullPath +"] "+note.toString(","));
         }
        Refresh();
        
        
         return new InfoRet();
    
    }
    
    
      public InfoRet Refresh(){
         crepos.removeAll();
         crepos.setListData( chome.files.CategoryGetArray().toArray() );
         cpackage.removeAll();
         // For each file whose path contains '/', the package list shows its parent directory, so
         // "/a/b/x.rpm" appears as "/a/b" and "/x.deb" as an empty string.
         ArrayString toShow=new ArrayString();
         for(int i=0;i<chome.files.Size();i++) { 
            String fullPath     = chome.files.Get(i).path;
            ArrayString note    = chome.files.Get(i).notes;
             int last=fullPath.lastIndexOf("/");
                if(last!=-1) toShow.Add(fullPath.substring(0, last));
                System.out.println("#HelpRepositoryRefresh: note per ["+ fullPath +"] "+note.toString(","));
         }                 
         cpackage.setListData(toShow.toArray()  );
         contentGT.GuiShowAdd();
         
        return new InfoRet();
     }
    
    

    @Override
    public InfoRet Stage2Package(int iCap, String note, String path, ArrayString category) {
        // The extension check ignores case, so "tool.DEB" is accepted, while a path ending in
        // ".zip" returns a fault before anything is added.
        if(!path.toLowerCase().endsWith(".deb") && !path.toLowerCase().endsWith(".rpm"))
            return new InfoRet(ClassName, "Stage2Package", "Are accepted only deb,rpm format", false);
        
        // Only the call tagged "package" by ButtonPackageAdd adds a file, and other notes return
        // an empty InfoRet. The category list is copied into a new ArrayString, and notes start
        // empty.
        if(note.compareToIgnoreCase("package")==0) {
            InfoAttach I=new InfoAttach();
            I.path=path;
            I.category=new ArrayString(category);
            I.notes=new ArrayString();
            chome.files.Add(I);
            Refresh();
        }
       return new InfoRet();
    }

    @Override
    public InfoRet Stage2Package(int iCap, String note, PackageRepoNewInfo info) {
                
        // Only the "repo" tag from ButtonMenuAdd adds a category, named by info.toStringInit(),
        // and any other note changes nothing.
        if(note.compareToIgnoreCase("repo")==0) {
            chome.files.CategoryAdd(info.toStringInit());
            Refresh();
        }
       return new InfoRet();
    }
}
