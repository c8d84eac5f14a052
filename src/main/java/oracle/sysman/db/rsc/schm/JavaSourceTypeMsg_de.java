/*
 * Holds the German text for the JavaSourceTypeMsg keys. ResourceBundle.getBundle picks this class
 * for a German locale such as de_DE when no more specific class exists, and sets the base
 * JavaSourceTypeMsg bundle as its parent. It carries the same 45 keys as the base table, so no
 * German lookup falls through to English; a key added to the base but not here would show its
 * English text to German users. The umlauts in the values rely on the source being compiled with
 * the encoding it was saved in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ties this class to the German language code; with any other name, German
 * requests get the English base bundle.
 */
public class JavaSourceTypeMsg_de extends ListResourceBundle {
  /**
   * Returns the static table itself, which ListResourceBundle turns into its lookup map on the
   * first use.
   */
  public Object[][]  getContents()  {
    return contents;
  }
  
  /**
   * Keys must equal the base keys exactly, case included, because lookup compares whole strings.
   * Each of the four _ARG values keeps its {0}, moved to wherever German word order needs it:
   * "Java-Klasse {0} wurde mit Fehlern kompiliert" formatted with "Foo" gives "Java-Klasse Foo
   * wurde mit Fehlern kompiliert". Labels such as JAVASOURCE keep the term "Java Source" as is,
   * while "Java-Klasse" is the German form.
   */
  static final Object[][]  contents = {  
    {"OPTIONS",                  "Optionen"}, 
    {"GENERAL",                  "Allgemein"}, 
    {"RESOLVE_FILES",            "Dateien auflösen"}, 
    {"RESOLVE_FILES_AFTER",      "Nach dem Laden - laden und auflösen"}, 
    {"RESOLVE_FILES_WHEN",       "Beim Laden - wird nur benutzt, um geladene Dateien zu ersetzen"}, 
    {"FORCE_OPTION",             "Laden von Dateien erzwingen - geladene Objekte ersetzen"}, 
    {"GRANTEXECUTE_OPTION",      "EXECUTE-Berechtigung erteilen an"}, 
    {"GRANT_READ_PERMISSION",    "Read-Berechtigung erteilen"}, 
    {"CREATESYNONYM_OPTION",     "Synonym für geladene Klassen erstellen"}, 
    {"DROPSYNONYM_OPTION",       "Erstelltes Synonym löschen"}, 
    {"OTHEROPTIONS_OPTION",      "Andere Optionen"}, 
    {"FILENAME",                 "Dateiname"}, 
    {"RESOLVERS",                "Resolver"}, 
    {"LOADJAVA",                 "Java laden"}, 
    {"DROPJAVA",                 "Java löschen"}, 
    {"LOAD_OPER_SUCC",           "Ladenvorgang erfolgreich"}, 
    {"DROP_OPER_SUCC",           "Löschenvorgang erfolgreich"}, 
    {"JAVASOURCE",               "Java Source"}, 
    {"VIEW",                     "Anzeigen"}, 
    {"EDIT",                     "Bearbeiten"}, 
    {"REPLACE_IF_EXISTS",        "Ersetzen, wenn vorhanden"}, 
    {"COMPILE_AFTER_UPDATE",     "Nach Erstellen oder Aktualisieren kompilieren"}, 
    {"DO_NOT_CREATE",            "Nicht erzwingen - Nicht erstellen, wenn Fehler vorhanden sind"}, 
    {"SOURCE",                   "Quelle"}, 
    {"NO_CONNECTION",            "Keine bestehende Datenbankverbindung vorhanden"}, 
    {"VIEW_JAVA_SOURCE",         "Java Source anzeigen:"}, 
    {"VIEW_JAVA_CLASS",          "Java-Klasse anzeigen:"}, 
    {"CREATE_JAVA_SOURCE",       "Java Source erstellen"}, 
    {"CREATE_JAVA_CLASS",        "Java-Klasse erstellen"}, 
    {"EDIT_JAVA_SOURCE",         "Java Source bearbeiten:"}, 
    {"EDIT_JAVA_CLASS",          "Java-Klasse bearbeiten:"}, 
    {"DELETE",                   "Löschen"}, 
    {"ADD_ANOTHER_ROW",          "Weitere Zeile hinzufügen"}, 
    {"JAVA_CLASS",               "Java-Klasse"}, 
    {"JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG",  "Java Source {0} wurde erfolgreich kompiliert"},
    {"JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG",   "Java-Klasse {0} wurde erfolgreich kompiliert"},
    {"JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "Java Source {0} wurde mit Fehlern kompiliert"},
    {"JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG",  "Java-Klasse {0} wurde mit Fehlern kompiliert"},
    {"SCHEMA_MUST_SPECIFY",      "Schemaname muss angegeben werden"},
    {"NAME_MUST_SPECIFY",        "Java-Objektname muss angegeben werden"},
    {"SOURCE_MUST_SPECIFY",      "Quellcode muss angegeben werden"},
    {"FILES_MUST_SPECIFY_LOAD",  "Name von zu ladenden Java-Objekten muss angegeben werden"}, 
    {"FILES_MUST_SPECIFY_DROP",  "Name von zu löschenden Java-Objekten muss angegeben werden"}, 
    {"FILES_MUST_SPECIFY_GRANT", "Name von Java-Objekten muss angegeben werden"},
    {"FILES_LOCATION_TIP",       "Diese Dateien müssen auf dem Rechner mit der Zieldatenbank gespeichert sein"}
  };
}
