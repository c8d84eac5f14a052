/*
 * Defines the 38 key strings shared by ViewTypeMsg and its four locale variants, and each
 * constant's value equals its own name. Every bundle in the package maps each of these keys, and
 * the bundles refer to these constants rather than to literal strings. Changing a value here
 * therefore changes the key in all five bundles at once, keeping them aligned.
 */
package oracle.sysman.db.rsc.schm;

/**
 * Holds only static final String fields, which are compile-time constants. Java inlines them into
 * every class that reads them, so after a value changes, those classes must be recompiled as well.
 */
public class ViewTypeMsgID
{
  public static final String COMPILE_SUCCESS = "COMPILE_SUCCESS";
  public static final String COMPILE_ERRORS = "COMPILE_ERRORS";
  public static final String EDIT = "EDIT";
  public static final String CREATE = "CREATE";
  public static final String VIEWTYPE = "VIEWTYPE";
  public static final String VIEW = "VIEW";
  public static final String CREATE_HEADER= "CREATE_HEADER";
  public static final String EDIT_HEADER= "EDIT_HEADER";
  public static final String VIEW_HEADER= "VIEW_HEADER";
  /**
   * These four keys name the messages for a view name, schema name, query text or object type that
   * was not given.
   */
  public static final String VIEW_MUST_SPECIFY = "VIEW_MUST_SPECIFY";
  public static final String SCHEMA_MUST_SPECIFY = "SCHEMA_MUST_SPECIFY";
  public static final String QUERY_MUST_SPECIFY = "QUERY_MUST_SPECIFY";
  public static final String OBJECTTYPE_MUST_SPECIFY = "OBJECTTYPE_MUST_SPECIFY";
  /**
   * These four keys hold the descriptions of the FORCE choice and of the READ ONLY and CHECK
   * OPTION restrictions of a view definition.
   */
  public static final String OPTIONS_FORCE = "OPTIONS_FORCE";
  public static final String OPTIONS_RESTRICTION ="OPTIONS_RESTRICTION";
  public static final String OPTIONS_READ_ONLY = "OPTIONS_READ_ONLY";
  public static final String OPTIONS_WITH_CHECK_OPTION = "OPTIONS_WITH_CHECK_OPTION";
  public static final String CONSTRAINT_NAME = "CONSTRAINT_NAME";
  public static final String GENERAL = "GENERAL" ;
  public static final String OPTIONS = "OPTIONS" ;
  public static final String OBJECT = "OBJECT" ;
  public static final String DEFAULT_CONSTRAINT = "DEFAULT_CONSTRAINT";
  /**
   * OBJECTTYPE and OBJECT_TYPE are distinct keys, as are DEFAULT_OBJECT_ID and DEFAULT_OID_TEXT,
   * and NONDEFAULT_OBJECT_ID and NOT_DEFAULT_OID_TEXT. Each key of these pairs has its own row in
   * every bundle, so removing one breaks lookups of it in all of them.
   */
  public static final String OBJECTTYPE = "OBJECTTYPE";
  public static final String DEFAULT_OBJECT_ID = "DEFAULT_OBJECT_ID" ;
  public static final String NONDEFAULT_OBJECT_ID = "NONDEFAULT_OBJECT_ID";
  public static final String NAME = "NAME";
  public static final String SCHEMA = "SCHEMA";
  public static final String ALIASES = "ALIASES";
  public static final String STATUS = "STATUS" ;
  public static final String QUERYTEXT = "QUERYTEXT";
  public static final String ERROR = "ERROR";
  public static final String ASOBJECT = "ASOBJECT";
  public static final String REPLACE_IF_EXISTS = "REPLACE_IF_EXISTS" ; 
  public static final String OBJECT_TIP = "OBJECT_TIP" ;
  public static final String USE_OID_TEXT = "USE_OID_TEXT" ;
  public static final String OBJECT_TYPE = "OBJECT_TYPE";
  public static final String DEFAULT_OID_TEXT = "DEFAULT_OID_TEXT";
  public static final String NOT_DEFAULT_OID_TEXT = "NOT_DEFAULT_OID_TEXT";    
}
