/*
 * Supplies the Spanish text for the table screens. Each row of the static contents array pairs a
 * String key with its message, covering page headers and titles, column and table-organization
 * choices, constraint descriptions and settings, the storage, option and partition popups, and
 * validation errors. The class extends ListResourceBundle, so the standard ResourceBundle lookup
 * calls getContents and resolves keys against these rows when this _es bundle is chosen for a
 * Spanish locale. Some messages carry numbered placeholders such as {0} and {1}, for example a
 * column index and column name, which callers must fill in before display.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Bundle de idioma Spanish para Tabla.
 */

public class TableMsg_es extends ListResourceBundle
{
  //--------------------------------
  //METHOD implementing super class
  //--------------------------------
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy. ListResourceBundle calls this on the
    // first key lookup and loads every pair into its internal map. Each row must therefore hold a
    // non-null String key at index 0 and a non-null value at index 1, or loading fails with an
    // exception. If a key appears twice, the later row wins. Because the map is built only once,
    // changes to contents after that first lookup are not seen by this bundle instance. A key
    // missing from the rows falls through to any parent bundle, and a MissingResourceException is
    // thrown if no bundle has it.
    return contents;
  }

  //------------------------------------------
  // Custom content per locale.
  //------------------------------------------
  static final Object[][] contents =
  {
    // Entities - TRANSLATE
    // =====================
    { "CREATE_HEADER", "Crear Tabla"},                             // TRANSLATE
    { "EDIT_HEADER", "Editar Tabla: {0}.{1}"},                     // TRANSLATE
    { "VIEW_HEADER", "Ver Tabla: {0}.{1}"},                        // TRANSLATE
    { "VIEW_PARTITION_HEADER", "Ver Tabla (Particiones): {0}.{1}"},// TRANSLATE
    { "VIEW_TITLE","Oracle Enterprise Manager - Ver Tabla"},
    { "GENERAL_TITLE","Oracle Enterprise Manager - General de Tabla"},
    { "INSERT_BEFORE", "Insertar Antes"},                          // TRANSLATE
    { "CONSTRAINTS", "Restricciones"},                             // TRANSLATE
    { "SCALE", "Escala"},                                          // TRANSLATE
    { "NOT_NULL", "No NULO"},                                      // TRANSLATE
    { "ADD_ROWS", "Agregar 5 Columnas de Tabla"},                  // TRANSLATE
    { "COLUMNS", "Especificación de Columna"},                     // TRANSLATE
    { "COLUMNS_HEADER", "Columnas"},                               // TRANSLATE

    { "DEFAULT_VALUE", "Valor por Defecto"},                    // TRANSLATE
    { "TBL_ORG",    "Crear Tabla: Organización de Tabla"},         // TRANSLATE

//========================================
// Tab Name per Table Organization
//========================================
    { "ORG", "Organización"},                                      // TRANSLATE
    { "STNDRD_HEAP", "Estándar, Organización en Pilas"},           // TRANSLATE
    { "STNDRD_TMP", "Estándar, Temporal"},                         // TRANSLATE
    { "STNDRD_TMP_SESS", "Estándar, Temporal, Sesión"},            // TRANSLATE
    { "STNDRD_TMP_TRANS", "Estándar, Temporal, Transacción"},      // TRANSLATE
    { "IOT", "IOT"},
    { "IOT_FULL", "Tabla Organizada por Índices"},                 // TRANSLATE
    { "CLUSTERED", "Agrupada"},
    { "ABSTRACT_TYPE", "Insertar Columna de Tipo de Dato Abstracto"},
    { "DEFINE_USING", "Definir con"},                              // TRANSLATE
    { "SQL_INFO", "A continuación introduzca una sentencia Select de SQL. "+
      "Los resultados de esta consulta se utilizarán para rellenar la "+
      "tabla con datos."},                                         // TRANSLATE
    { "OBJ_TYPE_HINT", "Tipo de Objeto de Esquema"},               // TRANSLATE
    { "SQL_DEF_TIP", "ejemplo: Select * from scott.emp"},
    { "SET_DEFAULT_LOB_ATTRS", "Definir Atributos LOB por Defecto"},
    { "INSERT_NEWCOLUMN_MESSAGE", "La nueva columna se insertará "+
      "delante de la columna seleccionada {0}."},                  // TRANSLATE
    { "SIZE", "Tamaño"},                                           // TRANSLATE
    { "SELECT_COLUMN", "Seleccione una columna."},                 // TRANSLATE
    { "TBL_ORG_TIP", "Si selecciona una organización de tabla que no es estándar, "+
      "se creará una nueva página de propiedades con opciones adecuadas"},       // TRANSLATE
    { "TBL_ORG_TIP1", "La especificación de la organización de la tabla indica "+
      "a Oracle cómo almacenar esta tabla en memoria. El primer paso en la creación de "+
      "una tabla es decidir la organización que se debe utilizar."},             // TRANSLATE

    { "STNDRD_OPT", "Estándar, Organización en Pilas"},            // TRANSLATE
    { "IOT_OPT", "Tabla Organizada por Índices (IOT)"},            // TRANSLATE
    { "TEMP_OPT", "Temporal"},                                     // TRANSLATE
    { "TEMPORARY", "Datos Temporales"},                            // TRANSLATE
    { "CLUSTERED_OPT","Agrupada: Crea una tabla con columnas agrupadas."},
    { "EXTERNAL_OPT", "Externo: Crea una tabla para visualizar los datos de un archivo."},
    { "ABSTRACT_SEARCH_INFO","Para buscar un tipo de dato abstracto, "+
                  "introduzca un nombre de esquema o un tipo de dato en los "+
                  "campos de texto y haga clic en el botón \"Buscar\"."},
    { "ABSTRACT_NO_DATATYPES","No se ha encontrado ningún tipo de dato."},
    { "RESULTS", "Resultados"},                                    // TRANSLATE
    { "NOT_NULL_DESC", "No NULO"},                                 // TRANSLATE
    { "ADD_ABSTRACT_DATATYPE","Agregar Tipo de Dato Abstracto"},
    { "SEARCH_TEXT_ABSTRACT_DT","Para buscar un tipo de dato abstracto, "+
                  "introduzca un nombre de esquema o un tipo de dato en los "+
                  "campos de texto y haga clic en el botón \"Buscar\"."},
    { "DATATYPE", "Tipo de Dato"},                                 // TRANSLATE
    // {0} is a column index, {1} is a column name
    { "ATTRS_DEFAULT_PAGE_HEADER", "Atributos Avanzados para la Columna {0}: {1}"},
    { "LOB_STORAGE", "Almacenamiento de LOB"},                     // TRANSLATE
    { "ADVANCED_ATTRIBUTES", "Atributos Avanzados"},               // TRANSLATE
    { "TIP_ADVANCED_ATTRIBUTES", "Sólo tienen atributos avanzados "+
      "las columnas de la tabla con los tipos de dato BLOB, CLOB, NCLOB y TableType."}, // TRANSLATE

    { "NO_ADVANCED_ATTRIBUTES_WITH_ARGS", "No hay atributos avanzados para {0}. "+
    "Sólo tienen atributos avanzados las columnas de la tabla con los tipos de dato BLOB, CLOB, NCLOB y TableType."},  // TRANSLATE

    { "NO_DEF_LOB_ATTR", "El tipo no es lob"},
    { "NESTED_TABLE_NAME_REQUIRED", "Se debe especificar el nombre de la tabla anidada"},

//========================================
//TABLE CONSTRAINTS
//========================================

    //----------------------------------
    // Constraints Header, translate
    //----------------------------------
    {"CONSTRAINTS_TITLE","Oracle Enterprise Manager - Restricciones de Tabla"},
    {"NO_CONSTRAINTS","No se ha definido ninguna restricción."},
    {"ADD_CONSTRAINT_TITLE","Agregar Restricción {0}"},

    {"EDIT_CONSTRAINT_TITLE","Editar Restricción {0}"},
    {"PRIMARY_DESC",
    "Cada tabla de la base de datos sólo puede tener una restricción de clave primaria. "+
    "Una o más columnas pueden componer dicha restricción. Las columnas de clave primaria "+
    "forman un identificador único para cada fila de la tabla. Las columnas de clave primaria "+
    "no permiten valores nulos y la combinación de valores de las columnas de clave primaria "+
    "debe ser única."},
    {"UNIQUE_DESC",
      "Una restricción de clave única puede estar compuesta de hasta 32 columnas. "+
      "Las columnas de clave única forman un identificador único para cada fila de la tabla."},
    {"FOREIGN_DESC",
      "Varias tablas de una base de datos pueden estar relacionadas por columnas comunes. "+
      "Las restricciones de clave ajena se utilizan para mantener las relaciones entre "+
      "estas columnas. Para cada fila de la tabla, los valores de las columnas de clave ajena "+
      "deben coincidir con los valores de las columnas de clave única o primaria a los que hacen referencia."},
    {"CHECK_DESC",
      "Una restricción de control en una o más columnas necesita que una condición "+
      "esté definida en verdadera o que sea desconocida para cada fila de la tabla. Si una "+
      "sentencia DML tiene como resultado la condición de la restricción de control evaluada en "+
      "falso, se realizará un rollback en la sentencia."},
    {"CHECK_CONDITION","Condición de Control"},
    {"DEFERRABLE_CONST","Diferible: En posteriores transacciones, permite "+
                        "diferir la comprobación de restricción hasta el final de la transacción."},
    {"INIT_DEFERRED_CONST", "Diferible Inicialmente: Define el "+
                        "comportamiento diferido por defecto para la comprobación de restricciones al "+
                        "final de una transacción."},
    {"VALIDATE_CONST","Validar: Active esta opción para asegurarse de que todos los datos "+
                        "existentes cumplen los criterios de restricción."},
    {"RELY_CONST", "No forzar la restricción (RELY): No se "+
                        "utiliza la restricción para forzar la integridad de los datos. Se utiliza para "+
                        "expresar la relación entre tablas y vistas."},


    //----------------------------------
    // Constraints General Tab, translate
    //----------------------------------
    {"TABLE_COLUMNS","Columnas de Tabla"},
    {"REF_TABLE_COLUMNS","Columnas de Tabla de Referencia"},
    {"REF_TABLE","Tabla de Referencia"},
    {"REF_TABLE_TIP","(Nombre de Esquema.Nombre de Tabla)"},
    {"DEFERRABLE","Diferible"},
    {"INITIALLY_DEFERRED","Diferible Inicialmente"},
    {"VALIDATE","Validar"},
    {"CONSTRAINT_TYPE","Tipo de Restricción"},
    {"AVAILABLE_COLS","Columnas Disponibles"},
    {"SELECTED_COLS","Columnas Seleccionadas"},
    {"REFERENCED_SCHEMA","Esquema de Referencia"},
    {"CASCADE_ON_DELETE","Suprimir en Cascada"},


//========================================
//select a column in column list to insert new column before it OR make a selection in the table to do action
//========================================
    {"SELECT_CONSTRAINT", "Seleccione una restricción."},          // TRANSLATE

//========================================
// Table Storage Parameters Popup
//========================================
    {"STORAGE_TITLE", "Oracle Enterprise Manager - Almacenamiento de Tabla"},
    {"DEFAULT_LOB_HINT","Estas propiedades se utilizarán como el valor "+
      "por defecto para todo el almacenamiento de LOB."},

//========================================
//Table Options Popup
//========================================
    {"OPTIONS_TITLE","Oracle Enterprise Manager - Opciones de Tabla"},
    {"PARALLEL_OPTION","Paralelo: Utiliza varios threads al crear este "+
                   "objeto o al ejecutar DML en este objeto."},
    {"PARALLEL_DEGREE", "Grado Paralelo"},
    {"LOGGING_OPTION", "Registro"},
    {"CACHE_OPTION","Caché: Coloca los datos a los que se accede con "+
        "frecuencia al principio de la caché de buffers."},
    {"MONITOR_OPTION","Control: Recopila estadísticas de modificación en una tabla."},
    {"MONITORING", "Control"},
    {"CACHE_ENABLED","Los datos a los que se accede con frecuencia se colocarán "+
                           "al principio de la caché de buffers."},
    {"CACHE_DISABLED","No se realizará ninguna colocación especial de los "+
        "datos en la caché de buffers."},
    {"ROW_MOVEMENT", "Activar Movimiento de Filas"},

//========================================
// Table Partition Popup
//========================================
    {"PARTITIONS_TITLE","Oracle Enterprise Manager - Particiones de Tabla"},

//========================================
// Table Definition
//========================================
    { "NOT_SPECIFIED", "<Ninguno>"},                               // TRANSLATE

//========================================
// Table IOT Properties
//========================================
    { "IOT_TITLE", "Oracle Enterprise Manager - Propiedades de "+
          "IOT de Tabla"},                                         // TRANSLATE
    { "SESSION", "Específico de Sesión"},                          // TRANSLATE
    { "TRANSACTION", "Específico de Transacción"},                 // TRANSLATE
    { "IOT_STORAGE", "Almacenamiento de Desbordamiento"},          // TRANSLATE



//========================================
// Error Message and Information
//========================================
    {"NAME_ERR", "Se debe especificar un nombre de tabla."},
    {"DEF_SQL_ERR", "Se debe especificar una sentencia SQL."},     // TRANSLATE
    {"COLUMN_ERR", "Una tabla debe contener al menos una columna."},
    {"COLUMN_SIZE_ERR", "La columna de tabla {0}, denominada {1}, "+
                   "debe tener un tamaño especificado."},          // TRANSLATE
    {"COLUMN_NESTED_ERR","La columna de tabla {0}, denominada {1}, "+
                   "debe tener un nombre de tabla anidada. Seleccione "+
                   "la columna y haga clic en el botón \"Atributos Avanzados\" para "+
                   "especificar un nombre de tabla anidada."},

    { "COL_INSERT_ERR", "No se puede insertar una nueva columna antes de una columna existente."}, // TRANSLATE
    { "COL_DROP_ERR", "No puede borrar una columna existente."},   // TRANSLATE
    { "INFORMATION_MESSAGE", "Información"},                       // TRANSLATE

    {"CANT_INSERT_BEFORE_ORIGINAL_ROW","No se puede insertar delante "+
      "de una fila existente. Haga clic en el botón \"Agregar 5 Filas\" e "+
      "inserte una nueva fila de tipo de dato abstracto."},        // TRANSLATE

    {"NESTED_TABLE_NAME_MUST_BE_SPECIFY","Las columnas del tipo TableType "+
      "necesitan que especifique un nombre de tabla anidada. Para ello, seleccione la columna en la "+
      "tabla y haga clic en el botón \"Atributos Avanzados\". "}, // TRANSLATE

    { "CON_INIT_ATTR_ERR","Inicialmente, no puede diferir una restricción que no es diferible."}, // TRANSLATE
    { "CON_RELY_ATTR_ERR","No puede forzar una restricción que no está activada."}, // TRANSLATE

    {"CON_CHECK_ERR", "Se debe especificar una condición de control."},
    {"CON_COL_ERR", "Una restricción debe incluir al menos una columna de tabla."}, // TRANSLATE
    {"CON_REF_SCHM_ERR", "Se debe especificar un nombre de esquema de referencia."}, // TRANSLATE
    {"CON_REF_TBL_ERR", "Se debe especificar un nombre de tabla de referencia."}, // TRANSLATE
    {"CON_REF_COL_ERR", "Una restricción de clave ajena debe incluir al menos una columna de tabla de referencia."}, // TRANSLATE
    {"CON_COL_CNT_ERR", "El número de columnas de tabla de referencia "+
      "debe ser igual que el número de columnas de tabla."},          // TRANSLATE

    {"CON_INSERT_ERR", "No se puede insertar una restricción nueva delante de una existente."}, // TRANSLATE

    {"NO_ABSTRACT_TYPE_ERROR","Se debe seleccionar un tipo de dato para crear una "+
    "columna de tipo de dato abstracto. Para buscar un tipo de dato abstracto, "+
    "introduzca un nombre de esquema o tipo de dato y haga clic en el "+
    "botón \"Buscar\"."},

  };
}
