/*
 * German labels for an archive log view, kept as a ListResourceBundle that
 * ResourceBundle.getBundle selects for German locales; any key absent here is looked up in the
 * parent bundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class ArchivelogMsg_de extends ListResourceBundle
{
  public Object[][] getContents() {
    return  contents;

  }

  static final Object[][] contents = {
    {"TITLE_VIEW", "Archive Log anzeigen"},
	{"LBL_NAME", "Name"},
	{"LBL_SEQUENCE_NUM", "Sequenznummer"},
	{"LBL_SIZE", "Größe (KB)"},
	{"LBL_ARCHIVAL_TIME", "Archivierungszeit"},
	{"LBL_FIRST_CHANGE_NUM", "Erste Änderungsnummer"},
	{"LBL_FIRST_CHANGE_TIME", "Erste Änderungszeit"},
	{"LBL_LAST_CHANGE_NUM", "Letzte Änderungsnummer"},
	{"LBL_LAST_CHANGE_TIME", "Letzte Änderungszeit"}	
  };
}
