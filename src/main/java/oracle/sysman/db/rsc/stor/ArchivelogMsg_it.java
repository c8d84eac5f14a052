/*
 * Italian labels for the archive log view, using the same nine keys as the German set;
 * ResourceBundle picks this class for Italian locales and reads getContents once, when the first
 * lookup needs its table.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class ArchivelogMsg_it extends ListResourceBundle
{
  public Object[][] getContents() {
    return  contents;

  }

  static final Object[][] contents = {
    {"TITLE_VIEW", "Visualizza log di archivio"},
	{"LBL_NAME", "Nome"},
	{"LBL_SEQUENCE_NUM", "Numero di sequenza"},
	{"LBL_SIZE", "Dimensione (KB)"},
	{"LBL_ARCHIVAL_TIME", "Ora di archiviazione"},
	{"LBL_FIRST_CHANGE_NUM", "Numero prima modifica"},
	{"LBL_FIRST_CHANGE_TIME", "Ora prima modifica"},
	{"LBL_LAST_CHANGE_NUM", "Numero ultima modifica"},
	{"LBL_LAST_CHANGE_TIME", "Ora ultima modifica"}	
  };
}
