/*
 * German data browser messages, found by ResourceBundle.getBundle through the _de suffix. The keys
 * are plain string literals that must equal the DataBrowserMsgID values, because an entry with a
 * misspelled key is never found under the intended key.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_de extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   /**
    * The placeholders keep the same indices as the English text, so one argument list works for
    * every locale.
    */
   static final Object[][] contents = {
	{"OPTION_HEADER","Abfrage optimieren f\u00fcr {0}: {1}"},
	{"DISPLAY_CONTENTS_HEADER","Daten anzeigen f\u00fcr {0}: {1}"},
	{"BIG_TABLE_TO_DISPLAY","Die Tabelle {0} enth\u00e4lt mehr als {1} Zeilen. Die Anzeige aller Spalten und Zeilen der Tabelle k\u00f6nnte zeitaufw\u00e4ndig sein."},
	{"BIG_VIEW_TO_DISPLAY","Die View {0} enth\u00e4lt {1} Zeilen. Die Anzeige aller Spalten und Zeilen der View k\u00f6nnte zeitaufw\u00e4ndig sein."},	
	{"WOULD_LIKE_TEXT","M\u00f6chten Sie:"},
   };

    // Define your IDs in the DataBrowserMsgID.java & also add them into the ListResourceBundle
}
