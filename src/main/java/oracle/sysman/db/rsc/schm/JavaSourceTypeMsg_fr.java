/*
 * Holds the French text for the JavaSourceTypeMsg keys. ResourceBundle.getBundle takes this class
 * for a French locale such as fr_FR or fr_CA when no more specific class exists. The base
 * JavaSourceTypeMsg table is its parent and answers any key missing here. It lists the same 45
 * keys as the base table, so no French lookup reaches English. Accented letters in the values rely
 * on the source being compiled with the encoding it was saved in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _fr suffix ties this class to the French language code; under another name, French requests
 * would get the English base bundle.
 */
public class JavaSourceTypeMsg_fr extends ListResourceBundle {
  /**
   * Returns the static table itself; ListResourceBundle reads it once on the first lookup.
   */
  public Object[][]  getContents()  {
    return contents;
  }
  
  /**
   * Keys must match the base keys exactly; only the values change. The labels ending in " :"
   * follow French spacing before a colon. MessageFormat treats a single quote as the start of
   * quoted text, so a pattern with {0} must not contain a bare apostrophe; the four _ARG values
   * here have none. With "Foo", "Des erreurs sont survenues lors de la compilation de la classe
   * Java {0}" becomes "... de la classe Java Foo", so the placeholder can sit at the end of the
   * sentence.
   */
  static final Object[][]  contents = {  
    {"OPTIONS",                  "Options"}, 
    {"GENERAL",                  "Général"}, 
    {"RESOLVE_FILES",            "Résoudre les fichiers"}, 
    {"RESOLVE_FILES_AFTER",      "Après le chargement - Charger et résoudre"}, 
    {"RESOLVE_FILES_WHEN",       "Lors du chargement - Utilisé uniquement pour remplacer les fichiers chargés"}, 
    {"FORCE_OPTION",             "Forcer le chargement des fichiers - Remplace les objets chargés"}, 
    {"GRANTEXECUTE_OPTION",      "Accorder le privilège EXECUTE à"}, 
    {"GRANT_READ_PERMISSION",    "Accorder des droits d'accès en lecture"}, 
    {"CREATESYNONYM_OPTION",     "Créer un synonyme pour les classes chargées"}, 
    {"DROPSYNONYM_OPTION",       "Supprimer le synonyme créé"}, 
    {"OTHEROPTIONS_OPTION",      "Autres options"}, 
    {"FILENAME",                 "Nom de fichier"}, 
    {"RESOLVERS",                "Résolveurs"}, 
    {"LOADJAVA",                 "Charger Java"}, 
    {"DROPJAVA",                 "Supprimer Java"}, 
    {"LOAD_OPER_SUCC",           "Opération de chargement réussie"}, 
    {"DROP_OPER_SUCC",           "Opération de suppression réussie"}, 
    {"JAVASOURCE",               "Source Java"}, 
    {"VIEW",                     "Visualiser"}, 
    {"EDIT",                     "Modifier"}, 
    {"REPLACE_IF_EXISTS",        "Remplacer si existant"}, 
    {"COMPILE_AFTER_UPDATE",     "Compiler après création ou mise à jour"}, 
    {"DO_NOT_CREATE",            "Ne pas forcer l'opération - Ne pas créer en cas d\\'erreurs"}, 
    {"SOURCE",                   "Source"}, 
    {"NO_CONNECTION",            "Aucune connexion de base de données existante"}, 
    {"VIEW_JAVA_SOURCE",         "Visualiser la source Java :"}, 
    {"VIEW_JAVA_CLASS",          "Visualiser la classe Java :"}, 
    {"CREATE_JAVA_SOURCE",       "Créer une source Java"}, 
    {"CREATE_JAVA_CLASS",        "Créer une classe Java"}, 
    {"EDIT_JAVA_SOURCE",         "Modifier la source Java :"}, 
    {"EDIT_JAVA_CLASS",          "Modifier la classe Java :"}, 
    {"DELETE",                   "Supprimer"}, 
    {"ADD_ANOTHER_ROW",          "Ajouter une autre ligne"}, 
    {"JAVA_CLASS",               "Classe Java "}, 
    {"JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG",  "La source Java {0} a été compilée"},
    {"JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG",   "La classe Java {0} a été compilée"},
    {"JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "Des erreurs sont survenues lors de la compilation de la source Java {0}"},
    {"JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG",  "Des erreurs sont survenues lors de la compilation de la classe Java {0}"},   
    {"SCHEMA_MUST_SPECIFY",      "Vous devez indiquer un nom de schéma"},
    {"NAME_MUST_SPECIFY",        "Vous devez indiquer un nom d'objet Java"},
    {"SOURCE_MUST_SPECIFY",      "Vous devez indiquer un code source"},
    {"FILES_MUST_SPECIFY_LOAD",  "Vous devez indiquer les noms des objets Java à charger"}, 
    {"FILES_MUST_SPECIFY_DROP",  "Vous devez indiquer les noms des objets Java à supprimer"}, 
    {"FILES_MUST_SPECIFY_GRANT", "Vous devez indiquer les noms des objets Java "},
    {"FILES_LOCATION_TIP",       "Ces fichiers doivent être stockés sur l'ordinateur de la base de données cible "}
  };
}
