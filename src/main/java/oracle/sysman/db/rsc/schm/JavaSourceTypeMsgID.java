/*
 * Gathers the key strings used to look up messages in the JavaSourceTypeMsg bundles, so callers
 * name a message by a constant instead of a literal. The value of each of the 45 constants is its
 * own field name, and each matches a key in the English, German, Spanish and French tables. Adding
 * a message means adding a constant here and a row with the same key to the base table. A lookup
 * whose key is in no table in the parent chain throws MissingResourceException at run time, not at
 * compile time.
 */
package oracle.sysman.db.rsc.schm;

/**
 * Holds only public static final String fields and declares no methods or constructor of its own.
 */
public class JavaSourceTypeMsgID {
    
    /**
     * These are compile-time constants, so Java copies their values into every class that reads
     * them. Changing a value therefore needs those classes recompiled, and the same new string
     * must replace the key in every bundle table.
     */
    public  static  final String    OPTIONS                             = "OPTIONS";
    public  static  final String    RESOLVE_FILES                       = "RESOLVE_FILES";
    public  static  final String    RESOLVE_FILES_AFTER                 = "RESOLVE_FILES_AFTER";
    public  static  final String    RESOLVE_FILES_WHEN                  = "RESOLVE_FILES_WHEN";
    public  static  final String    FORCE_OPTION                        = "FORCE_OPTION";
    public  static  final String    GRANTEXECUTE_OPTION                 = "GRANTEXECUTE_OPTION";
    public  static  final String    GRANT_READ_PERMISSION               = "GRANT_READ_PERMISSION";
    public  static  final String    CREATESYNONYM_OPTION                = "CREATESYNONYM_OPTION";
    public  static  final String    DROPSYNONYM_OPTION                  = "DROPSYNONYM_OPTION";
    public  static  final String    OTHEROPTIONS_OPTION                 = "OTHEROPTIONS_OPTION";
    public  static  final String    FILENAME                            = "FILENAME";
    public  static  final String    RESOLVERS                           = "RESOLVERS";   
    public  static  final String    LOADJAVA                            = "LOADJAVA";
    public  static  final String    DROPJAVA                            = "DROPJAVA";
    public  static  final String    LOAD_OPER_SUCC                      = "LOAD_OPER_SUCC";
    public  static  final String    DROP_OPER_SUCC                      = "DROP_OPER_SUCC";
    public  static  final String    JAVASOURCE                          = "JAVASOURCE";
    /**
     * Where a constant sits here has no effect, because lookup goes by key text alone; JAVA_CLASS
     * appears here beside JAVASOURCE but near the end of each bundle table.
     */
    public  static  final String    JAVA_CLASS                          = "JAVA_CLASS";    
    public  static  final String    VIEW                                = "VIEW";
    public  static  final String    EDIT                                = "EDIT";
    public  static  final String    REPLACE_IF_EXISTS                   = "REPLACE_IF_EXISTS";
    public  static  final String    COMPILE_AFTER_UPDATE                = "COMPILE_AFTER_UPDATE";
    public  static  final String    DO_NOT_CREATE                       = "DO_NOT_CREATE";
    public  static  final String    SOURCE                              = "SOURCE";
    public  static  final String    NO_CONNECTION                       = "NO_CONNECTION";
    public  static  final String    VIEW_JAVA_SOURCE                    = "VIEW_JAVA_SOURCE";
    public  static  final String    VIEW_JAVA_CLASS                     = "VIEW_JAVA_CLASS";
    public  static  final String    CREATE_JAVA_SOURCE                  = "CREATE_JAVA_SOURCE";
    public  static  final String    CREATE_JAVA_CLASS                   = "CREATE_JAVA_CLASS";
    public  static  final String    EDIT_JAVA_SOURCE                    = "EDIT_JAVA_SOURCE";
    public  static  final String    EDIT_JAVA_CLASS                     = "EDIT_JAVA_CLASS";
    public  static  final String    GENERAL                             = "GENERAL";    
    public  static  final String    DELETE                              = "DELETE";
    public  static  final String    ADD_ANOTHER_ROW                     = "ADD_ANOTHER_ROW";   
    /**
     * These four keys resolve to MessageFormat patterns with one {0} placeholder for an object
     * name. For example, the English text for this key formatted with "Foo" gives "Java Source Foo
     * has been compiled with errors"; text shown without formatting keeps the literal {0}.
     */
    public  static  final String    JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG   = "JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG";
    public  static  final String    JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG    = "JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG";
    public  static  final String    JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG           = "JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG";
    public  static  final String    JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG            = "JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG";
    /**
     * The three _MUST_SPECIFY keys give sentences saying that a schema name, an object name or
     * source code has to be supplied.
     */
    public  static  final String    SCHEMA_MUST_SPECIFY                 = "SCHEMA_MUST_SPECIFY";
    public  static  final String    NAME_MUST_SPECIFY                   = "NAME_MUST_SPECIFY";
    public  static  final String    SOURCE_MUST_SPECIFY                 = "SOURCE_MUST_SPECIFY";
    /**
     * The FILES_MUST_SPECIFY keys split one requirement by operation (load, drop, grant), so each
     * operation can show its own wording.
     */
    public  static  final String    FILES_MUST_SPECIFY_LOAD             = "FILES_MUST_SPECIFY_LOAD";
    public  static  final String    FILES_MUST_SPECIFY_DROP             = "FILES_MUST_SPECIFY_DROP";
    public  static  final String    FILES_MUST_SPECIFY_GRANT            = "FILES_MUST_SPECIFY_GRANT";
    public  static  final String    FILES_LOCATION_TIP                  = "FILES_LOCATION_TIP";    
}
