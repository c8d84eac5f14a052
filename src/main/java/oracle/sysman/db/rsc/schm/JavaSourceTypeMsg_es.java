/*
 * Holds the Spanish text for the JavaSourceTypeMsg keys. ResourceBundle.getBundle chooses this
 * class for a Spanish locale such as es_ES or es_MX when no more specific class exists, and falls
 * back to the base JavaSourceTypeMsg table for any key missing here. The table lists the same 45
 * keys in the same order as the base table, so Spanish users see no English text. Accented letters
 * in the values rely on the source being compiled with the encoding it was saved in.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _es suffix ties this class to the Spanish language code; renaming it sends Spanish requests
 * to the English base bundle.
 */
public class JavaSourceTypeMsg_es extends ListResourceBundle {
  /**
   * Returns the shared static array, which ListResourceBundle reads on the first lookup to build
   * its key map.
   */
  public Object[][]  getContents()  {
    return contents;
  }
  
  /**
   * Keys stay in English and must match the base keys letter for letter; only the values are
   * translated. In the four _ARG patterns the {0} stays inside the sentence: "La clase Java {0} se
   * ha compilado correctamente" formatted with "Foo" gives "La clase Java Foo se ha compilado
   * correctamente". The FILES_MUST_SPECIFY values use the plural "Se deben", matching the plural
   * object names they ask for.
   */
  static final Object[][]  contents = {  
    {"OPTIONS",                  "Opciones"}, 
    {"GENERAL",                  "General"}, 
    {"RESOLVE_FILES",            "Resolver Archivos"}, 
    {"RESOLVE_FILES_AFTER",      "Después de Cargar: Cargar y resolver"}, 
    {"RESOLVE_FILES_WHEN",       "Al Cargar: Sólo se utiliza para sustituir archivos cargados"}, 
    {"FORCE_OPTION",             "Forzar Carga de Archivos: Sustituir objetos cargados"}, 
    {"GRANTEXECUTE_OPTION",      "Otorgar Privilegio EXECUTE a"}, 
    {"GRANT_READ_PERMISSION",    "Otorgar Permiso de Lectura"}, 
    {"CREATESYNONYM_OPTION",     "Crear Sinónimo para Clases Cargadas"}, 
    {"DROPSYNONYM_OPTION",       "Borrar Sinónimo Creado"}, 
    {"OTHEROPTIONS_OPTION",      "Otras Opciones"}, 
    {"FILENAME",                 "Nombre de Archivo"}, 
    {"RESOLVERS",                "Resoluciones"}, 
    {"LOADJAVA",                 "Cargar Java"}, 
    {"DROPJAVA",                 "Borrar Java"}, 
    {"LOAD_OPER_SUCC",           "Operación de Carga Correcta"}, 
    {"DROP_OPER_SUCC",           "Operación de Borrado Correcta"}, 
    {"JAVASOURCE",               "Origen Java"}, 
    {"VIEW",                     "Ver"}, 
    {"EDIT",                     "Editar"}, 
    {"REPLACE_IF_EXISTS",        "Sustituir si Existe"}, 
    {"COMPILE_AFTER_UPDATE",     "Compilar después de Crear o Actualizar"}, 
    {"DO_NOT_CREATE",            "No Forzar: No crear si hay errores"}, 
    {"SOURCE",                   "Origen"}, 
    {"NO_CONNECTION",            "No hay ninguna conexión a la base de datos existente"}, 
    {"VIEW_JAVA_SOURCE",         "Ver Origen Java:"}, 
    {"VIEW_JAVA_CLASS",          "Ver Clase Java:"}, 
    {"CREATE_JAVA_SOURCE",       "Crear Origen Java"}, 
    {"CREATE_JAVA_CLASS",        "Crear Clase Java"}, 
    {"EDIT_JAVA_SOURCE",         "Editar Origen Java:"}, 
    {"EDIT_JAVA_CLASS",          "Editar Clase Java:"}, 
    {"DELETE",                   "Suprimir"}, 
    {"ADD_ANOTHER_ROW",          "Agregar Otra Fila"}, 
    {"JAVA_CLASS",               "La clase Java "}, 
    {"JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG",  "El origen Java {0} se ha compilado correctamente"},
    {"JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG",   "La clase Java {0} se ha compilado correctamente"},
    {"JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "El origen Java {0} se ha compilado con errores"},
    {"JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG",  "La clase Java {0} se ha compilado con errores"},     
    {"SCHEMA_MUST_SPECIFY",      "Se debe especificar el nombre del esquema"},
    {"NAME_MUST_SPECIFY",        "Se debe especificar el nombre del objeto Java"},
    {"SOURCE_MUST_SPECIFY",      "Se debe especificar el código de origen"},
    {"FILES_MUST_SPECIFY_LOAD",  "Se deben especificar los nombres de los objetos Java que se van a cargar"}, 
    {"FILES_MUST_SPECIFY_DROP",  "Se deben especificar los nombres de los objetos Java que se van a borrar"}, 
    {"FILES_MUST_SPECIFY_GRANT", "Se deben especificar los nombres de los objetos Java"},
    {"FILES_LOCATION_TIP",       "Estos archivos deben estar en la máquina de la base de datos destino "}
  };
}
