/*
 * Supplies German text for the resource consumer group mapping pages. getBundle picks this class
 * for a German locale and consults RsrcMapMsg above it for any key it lacks. Every constant in
 * RsrcMapMsgID has a row here, so as written no lookup through this bundle falls back. Non-ASCII
 * letters are written as Unicode escapes, so the file compiles the same under any source encoding.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class RsrcMapMsg_de extends ListResourceBundle
{
  /**
   * Returns the static table, which ListResourceBundle loads into its own map on the first lookup.
   */
  public Object[][] getContents()
  {
   return contents;
  }
  /**
   * Rows may appear in any order, and keys and values must be non-null, since ListResourceBundle
   * throws on a null while loading. PRIORITY_REORDER_TEXT spans three literals joined with +,
   * which are folded into one constant at compile time. The space at the end of each piece is the
   * only thing separating the words, for example between um and the next word. The two column
   * messages keep a literal {0} slot for the caller to fill. The title rows join their translated
   * suffix with the same hyphen separator that RsrcMapMsg uses.
   */
  final static Object[][] contents = {
         {RsrcMapMsgID.GENERAL                       ,  "Allgemein"},    
         {RsrcMapMsgID.VIEW                          ,  "Ansicht"},		  
	 {RsrcMapMsgID.CONSUMER_GROUP_MAPPING        ,  "Zuordnung von Ressourcen-Nutzungsgruppe"}, 
	 {RsrcMapMsgID.SESSION_LOGIN_ATTRIBUTE_MAPPING  ,"Attributzuordnung bei Session-Anmeldung" }, 
	 {RsrcMapMsgID.SESSION_RUNTIME_ATTRIBUTE_MAPPING,"Attributzuordnung bei Session-Laufzeit" }, 
	 {RsrcMapMsgID.ATTRIBUTE_MAPPINGS            ,  "Attributzuordnungen"},
	 {RsrcMapMsgID.CONSUMER_GROUP                ,  "Nutzungsgruppe"},		 
         {RsrcMapMsgID.CONSUMER_GROUP_NAME           ,  "Name von Nutzungsgruppe"},	  
	 {RsrcMapMsgID.AVAILABLE_USERS               ,  "Verf\u00fcgbare Benutzer"},	
	 {RsrcMapMsgID.USER                          ,  "Benutzer"},
	 {RsrcMapMsgID.ORACLE_USER_MAP               ,  "Oracle-Benutzerzuordnung"} ,
	 {RsrcMapMsgID.CLIENT_OS_USER_MAP            ,  "Client-BS-Benutzerzuordnung"},	
	 {RsrcMapMsgID.CLIENT_PROGRAM_MAP            ,  "Client-Programmzuordnung"},	
	 {RsrcMapMsgID.CLIENT_MACHINE_MAP            ,  "Client-Rechnerzuordnung"},	
	 {RsrcMapMsgID.SERVICE_NAME_MAP              ,  "Service-Name-Zuordnung"},	
	{RsrcMapMsgID.MODULE_NAME_MAP         ,  "Modul-Name-Zuordnung"},	
	{RsrcMapMsgID.MODULE_NAME_AND_ACTION_MAP         ,  "Modulname- und Aktionszuordnung"},	
	 {RsrcMapMsgID.EXPLICIT_MAP                  ,  "Explizite Zuordnung"},
	 {RsrcMapMsgID.ORACLE_USER                   ,  "Oracle-Benutzer"},
	 {RsrcMapMsgID.CLIENT_OS_USER                ,  "Client-BS-Benutzer"},
	 {RsrcMapMsgID.CLIENT_PROGRAM                ,  "Client-Programm"},
	 {RsrcMapMsgID.CLIENT_MACHINE                ,  "Client-Rechner"},	
	 {RsrcMapMsgID.SERVICE_NAME                  ,  "Service-Name"},	
	 {RsrcMapMsgID.MODULE_NAME                   ,  "Modul-Name"},	
	{RsrcMapMsgID.MODULE_NAME_AND_ACTION ,  "Modulname und Aktion"},	
	 {RsrcMapMsgID.EXPLICIT                      ,  "Explizit"},	
	 {RsrcMapMsgID.PRIORITIES                    ,  "Priorit\u00e4ten"},
	 {RsrcMapMsgID.PRIORITY_REORDER_TEXT         ,  "Ordnen Sie die Liste mit Zuordnungen neu an, um " +
             "Priorit\u00e4ten festzulegen. Zuordnungen am Anfang der " +
             "Liste erhalten die h\u00f6chste Priorit\u00e4t."},
	 {RsrcMapMsgID.ADD                           ,  "Hinzuf\u00fcgen" },
         {RsrcMapMsgID.REMOVE                        ,  "Entfernen" },
         {RsrcMapMsgID.ADD_ROW                       ,  "Weitere Zeile hinzuf\u00fcgen"},	
         {RsrcMapMsgID.MAP_MODIFIED_MSG              ,  "Die Zuordnungen der Ressourcen-Nutzungsgruppe wurden erfolgreich ge\u00e4ndert."},
         {RsrcMapMsgID.DUPLICATE_IN_COLUMN_MSG       ,  "{0} Spalte darf keine doppelten Werte enthalten."},
         {RsrcMapMsgID.EMPTY_IN_COLUMN_MSG           ,  "{0} darf keine leeren Werte enthalten."},
         {RsrcMapMsgID.RSRC_GROUP_MAPPING_TITLE      ,  "Oracle Enterprise Manager - Zuordnung von Ressourcen-Nutzungsgruppe"},
         {RsrcMapMsgID.RSRC_GROUP_MAPPING_GENERAL_TITLE, "Oracle Enterprise Manager - Zuordnung von Ressourcen-Nutzungsgruppe - Allgemein"},
         {RsrcMapMsgID.RSRC_GROUP_MAPPING_VIEW_TITLE, "Oracle Enterprise Manager - Zuordnung von Ressourcen-Nutzungsgruppe - Ansicht"},
	 {RsrcMapMsgID.SERVICE_MODULE_MAP	     , "Zuordnung von Service- und Modulname" },
	 {RsrcMapMsgID.SERVICE_MODULE_ACTION_MAP     , "Zuordnung von Service-, Modul- und Aktionsname"},
	 {RsrcMapMsgID.ACTION_NAME                   ,  "Aktionsname"},
	 {RsrcMapMsgID.AVAILABLE_SERVICES            ,  "Verf\u00fcgbare Services"}
  
     };

}
