/*
 * Spanish data browser messages, selected by ResourceBundle.getBundle through the _es suffix. The
 * literal keys must match the DataBrowserMsgID values, or the entries are never found under them.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_es extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   static final Object[][] contents = {
	{"OPTION_HEADER","Refinar Consulta para {0}: {1}"},
	{"DISPLAY_CONTENTS_HEADER","Ver Datos para {0}: {1}"},
	{"BIG_TABLE_TO_DISPLAY","La tabla {0} contiene m\u00E1s de {1} filas. Se puede tardar bastante tiempo en mostrar todas las columnas y filas de la tabla."},
	{"BIG_VIEW_TO_DISPLAY","La vista {0} contiene {1} filas. Se puede tardar bastante tiempo en mostrar todas las columnas y filas de la vista."},	
	{"WOULD_LIKE_TEXT","\u00BFDesea: "},
   };

    // Define your IDs in the DataBrowserMsgID.java & also add them into the ListResourceBundle
}
