/*
 * Italian data browser messages, returned by ResourceBundle.getBundle for an it locale through the
 * _it suffix. The string keys must stay identical to the DataBrowserMsgID values.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_it extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   /**
    * The placeholder indices match the English bundle, so callers pass the same arguments whatever
    * locale is in use.
    */
   static final Object[][] contents = {
	{"OPTION_HEADER","Definisci meglio la query per {0}: {1}"},
	{"DISPLAY_CONTENTS_HEADER","Visualizza dati per {0}: {1}"},
	{"BIG_TABLE_TO_DISPLAY","La tabella {0} contiene pi\u00F9 di {1} righe. La visualizzazione di tutte le colonne e di tutte le righe della tabella potrebbe richiedere del tempo."},
	{"BIG_VIEW_TO_DISPLAY","La vista {0} contiene {1} righe. La visualizzazione di tutte le colonne e di tutte le righe della vista potrebbe richiedere del tempo."},	
	{"WOULD_LIKE_TEXT","Si desidera: "},
   };

    // Define your IDs in the DataBrowserMsgID.java & also add them into the ListResourceBundle
}
