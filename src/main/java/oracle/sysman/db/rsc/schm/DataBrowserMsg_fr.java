/*
 * French data browser messages, selected through the _fr suffix. The literal keys must equal the
 * DataBrowserMsgID values for the entries to be found.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_fr extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   /**
    * Apostrophes are doubled because in a MessageFormat pattern a single quote starts quoted text
    * and would hide the {0} and {1} placeholders after it. Formatting turns '' back into one
    * apostrophe.
    */
   static final Object[][] contents = {
	{"OPTION_HEADER","Affiner l''interrogation pour {0} : {1}"},
	{"DISPLAY_CONTENTS_HEADER","Visualiser les donn\u00E9es pour {0} : {1}"},
	{"BIG_TABLE_TO_DISPLAY","La table {0} contient plus de {1} lignes. L''affichage de toutes ses colonnes et lignes peut \u00EAtre assez long."},
	{"BIG_VIEW_TO_DISPLAY","La vue {0} contient {1} lignes. L''affichage de toutes ses colonnes et lignes peut \u00EAtre assez long."},	
	{"WOULD_LIKE_TEXT","Souhaitez-vous : "},
   };

    // Define your IDs in the DataBrowserMsgID.java & also add them into the ListResourceBundle
}
