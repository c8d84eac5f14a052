/*
 * Supplies the English text shown when loading, dropping, viewing, editing and compiling Java
 * objects in a database schema, as a ListResourceBundle keyed by the strings in
 * JavaSourceTypeMsgID. ResourceBundle.getBundle with the base name
 * oracle.sysman.db.rsc.schm.JavaSourceTypeMsg uses this class as the root bundle, and the _de, _es
 * and _fr classes in this package become its children for those languages. A key missing from a
 * child bundle is looked up here next, so every key a caller uses must exist in this table, or the
 * lookup throws MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Having no locale suffix makes this the last bundle searched for any locale; for example, an
 * Italian request ends here when the default locale also has no matching class.
 */
public class JavaSourceTypeMsg extends ListResourceBundle {
  /**
   * Returns the one static table shared by every instance, not a copy. ListResourceBundle reads it
   * on the first lookup and builds its own key map from the rows.
   */
  public Object[][]  getContents()  {
    return contents;
  }
  
  /**
   * Each row is a key and value pair. A null key or value makes the first lookup throw
   * NullPointerException, and when a key repeats, the later row wins. Values holding {0} are
   * MessageFormat patterns: formatting the JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG text with "HELLO"
   * gives "Java Source HELLO has been compiled successfully".
   */
  static final Object[][]  contents = {
    {"OPTIONS",                  "Options"},
    {"GENERAL",                  "General"},
    {"RESOLVE_FILES",            "Resolve Files"},
    {"RESOLVE_FILES_AFTER",      "After loading - load and resolve"},
    {"RESOLVE_FILES_WHEN",       "When loading - used only to replace loaded files"},
    {"FORCE_OPTION",             "Force files to be loaded - replace the loaded objects"},
    {"GRANTEXECUTE_OPTION",      "Grant EXECUTE privelege to"},
    {"GRANT_READ_PERMISSION",    "Grant read permission"}, 
    {"CREATESYNONYM_OPTION",     "Create synonym for loaded classes"},
    {"DROPSYNONYM_OPTION",       "Drop created synonym"},
    {"OTHEROPTIONS_OPTION",      "Other options"},
    {"FILENAME",                 "Filename"},
    {"RESOLVERS",                "Resolvers"},         
    {"LOADJAVA",                 "Load Java"},       
    {"DROPJAVA",                 "Drop Java"},         
    {"LOAD_OPER_SUCC",           "Load Operation Successful"},
    {"DROP_OPER_SUCC",           "Drop Operation Successful"},
    {"JAVASOURCE",               "Java Source"},
    {"VIEW",                     "View"},
    {"EDIT",                     "Edit"},
    {"REPLACE_IF_EXISTS",        "Replace if exists"},
    {"COMPILE_AFTER_UPDATE",     "Compile after create or update"},
    {"DO_NOT_CREATE",            "No force - Do not create if there are errors"},
    {"SOURCE",                   "Source"},
    {"NO_CONNECTION",            "There is no existing database connection"},
    {"VIEW_JAVA_SOURCE",         "View Java Source:"},
    {"VIEW_JAVA_CLASS",          "View Java Class:"},
    {"CREATE_JAVA_SOURCE",       "Create Java Source"},
    {"CREATE_JAVA_CLASS",        "Create Java Class"},
    {"EDIT_JAVA_SOURCE",         "Edit Java Source:"},
    {"EDIT_JAVA_CLASS",          "Edit Java Class:"},
    {"DELETE",                   "Delete"},
    {"ADD_ANOTHER_ROW",          "Add another row"},
    {"JAVA_CLASS",               "Java Class "},
    {"JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG",  "Java Source {0} has been compiled successfully"},
    {"JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG",   "Java Class {0} has been compiled successfully"},
    {"JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "Java Source {0} has been compiled with errors"},
    {"JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG",  "Java Class {0} has been compiled with errors"},
    {"SCHEMA_MUST_SPECIFY",      "Schema name must be specified"},
    {"NAME_MUST_SPECIFY",        "Java object name must be specified"},
    {"SOURCE_MUST_SPECIFY",      "Source code must be specified"},
    {"FILES_MUST_SPECIFY_LOAD",  "Names of java objects to be loaded must be specified"},
    {"FILES_MUST_SPECIFY_DROP",  "Names of java objects to be dropped must be specified"},
    {"FILES_MUST_SPECIFY_GRANT", "Names of java objects must be specified "},
    {"FILES_LOCATION_TIP",       "These files must be located on the target database machine "}
  };
}
