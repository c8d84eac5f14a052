/*
 * German display strings for the grantee screens, which ResourceBundle.getBundle picks for a
 * German locale because of the _de suffix on the class name. Each row reuses a key from
 * GranteeMsgID with translated text. Lookups try this bundle first and fall back to its parent
 * GranteeMsg for any key it lacks, so an untranslated key shows English text instead of failing.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _de; under any other name getBundle never finds it
 * for German, and lookups fall through to the other candidates, such as the base bundle.
 */
public class GranteeMsg_de extends ListResourceBundle
{
  /**
   * Returns the shared static table, which ListResourceBundle reads into a lookup map on first
   * access; the keys here must match the base bundle's keys exactly, including case.
   */
  public Object[][] getContents() {   return contents;  }

 /**
  * The texts keep the placeholders of the English rows, but word order can differ:
  * ADD_OBJ_PRIV_TITLE puts {0} first, so with Tabelle it reads Tabelle Objektberechtigungen
  * hinzufügen. The hint texts stay as in English, and the error texts keep their leading space.
  * Letters such as ä and ü are stored directly, so the source must be compiled with a matching
  * source encoding.
  */
 static final Object[][] contents = 
  {
      {"GENERAL_TAB","Allgemein"},
      {"ROLE_TAB","Rollen"},
      {"SYSTEM_TAB","Systemberechtigungen"},
      {"OBJECT_TAB","Objektberechtigungen"},
      {"CONSUMER_GROUP_TAB", "Nutzungsgruppen"},
      {"SELECT_COLUMN","Auswählen"},
      {"IS_OLD_COLUMN","Alt?"},
      {"ROLE_COLUMN","Rolle"},
      {"SYSPRIV_COLUMN","Systemberechtigung"},
      {"OBJPRIV_COLUMN","Objektberechtigung"},
      {"CONSUMERGRP_COLUMN", "Nutzungsgruppe"},
      {"ADMIN_COLUMN","Admin-Option"},
      {"DEFAULT_COLUMN","Standard"},
      {"SCHEMA_COLUMN","Schema"},
      {"OBJECT_COLUMN","Objekt"},
      {"GRANT_COLUMN","Grant-Option"},
      {"TYPES_STRING","Typen"},
      {"SEQUENCE_STRING","Sequenz"},
      {"SNAPSHOT_STRING","Snapshot"},
      {"SYNONYM_STRING","Synonym"},
      {"TABLE_STRING","Tabelle"},
      {"VIEW_STRING","Anzeigen"},
      {"FUNCTION_STRING","Funktion"},
      {"PACKAGE_STRING","Package"},
      {"PACKAGEBODY_STRING","Package Body"},
      {"PROCEDURE_STRING","Prozedur"},
      {"QUEUE_STRING","Queue"},
      {"JAVA_SOURCE_STRING","Java Source"},
      {"JAVA_CLASS_STRING","Java-Klasse"},
      {"TABLE_COLUMN_STRING","Tabellenspalte"},
      {"VIEW_COLUMN_STRING","View-Spalte"},
      {"WORKSPACE_STRING","Arbeitsbereich"},
      {"SYSTEM_PRIVILEGE_HEADER","Systemberechtigungen"},
      {"OBJECT_PRIVILEGE_HEADER","Objektberechtigungen"},
      {"ROLE_HEADER","Rollen"},
      {"CONSUMER_GROUP_HEADER", "Nutzungsgruppen"},
      {"GENERAL_TITLE","Allgemein"},
      {"SYSTEM_PRIVILEGE_TITLE","Systemberechtigungen"},
      {"OBJECT_PRIVILEGE_TITLE","Objektberechtigungen"},
      {"ROLE_TITLE","Rollen"},
      {"CONSUMER_GROUP_TITLE", "Nutzungsgruppen"},
      {"ADD_OBJ_PRIV_BTN","Hinzufügen"},
      {"DEL_OBJ_PRIV_BTN","Löschen"},
      {"ADD_OBJ_PRIV_TITLE","{0} Objektberechtigungen hinzufügen"},
      {"ADD_ROLE_PRIV_TITLE","Rollen ändern"},
      {"ADD_SYS_PRIV_TITLE","Systemberechtigungen ändern"},
      {"ADD_CONSUMER_GROUP_TITLE", "Nutzungsgruppen ändern"},
      {"ADD_DEL_BTN","Ändern"},
      {"ADD_OBJ","Hinzufügen"},
      {"SELECT_SCHEMA_OBJECTS","{0} Objekte auswählen"},
      {"SELECT_SCHEMA_OBJECTS_HINT","(SchemaName.{0},...)"},
      {"SELECT_COLUMN_OBJECTS","Spaltenobjekte auswählen"},
      {"SELECT_COLUMN_OBJECTS_HINT"," (SchemaName.{0}.ColumnName,...)"},
      {"SELECT_OBJECTS","Objekte auswählen"},
      {"SELECT_WKSPC_OBJECTS","Arbeitsbereichobjekte auswählen"},
      {"SELECT_WKSPC_HINT","(Workspace1, Workspace2, ...)"},
      {"SELECT_OBJECTS_HINT","(ObjectName,...)"},
      {"INITIALCONSGRP","Standard-Nutzungsgruppe"},
      {"NO_PASSWORD_ERROR"," Kennwort muss angegeben werden"},
      {"PASSWORD_NOT_MATCH_ERROR"," Die eingegebenen Kennwörter stimmen nicht überein."},
      {"PRIV_ERROR"," Sie haben keine ausreichenden Berechtigungen zur Ausführung dieses Vorgangs. Sie benötigen die entsprechenden System- und Objektberechtigungen, um Datenbankobjekte oder Objekte außerhalb Ihres Schemas zu erstellen, zu bearbeiten oder zu löschen.",},
      {"AVAILCONS","Verfügbare Nutzungsgruppen"},
      {"SELCONS","Ausgewählte Nutzungsgruppen"},
      {"AVAILROLES","Verfügbare Rollen"},
      {"SELROLES","Ausgewählte Rollen"},
      {"AVAILSYS","Verfügbare Systemberechtigungen"},
      {"SELSYS","Ausgewählte Systemberechtigungen"},
      {"AVAILOBJ","Verfügbare Berechtigungen"},
      {"SELOBJ","Ausgewählte Berechtigungen"},
      {"SELECT_DEFAULT_TBSP_HINT","Klicken Sie, um einen Default Tablespace auszuwählen"},
      {"SELECT_TEMP_TBSP_HINT","Klicken Sie, um einen temporären Tablespace auszuwählen"},
      {"SELECT_OBJ_CLICK_TEXT","Klicken Sie, um ein Objekt auszuwählen"},
      {"SELECT_COL_CLICK_TEXT","Klicken Sie, um ein Spaltenobjekt auszuwählen"},
      {"SELECT_WKSPC_CLICK_TEXT","Klicken Sie, um ein Arbeitsbereichsobjekt auszuwählen"},
  };
}
