/*
 * Holds the string keys shared by the synonym message bundles: each bundle's table and each
 * getString call use these constants, so one constant links a lookup to its entry in every
 * language.
 */
package oracle.sysman.db.rsc.schm;

/**
 * The resource string keys for the synonym message bundles.
 */
public class SynonymMsgID
{

  /**
   * Localizable strings constants.
   */

  public final static String  SYNONYM                       = "SYNONYM";
  /**
   * Values are compile-time constants that get inlined into the classes using them, so a changed
   * value takes effect only after those classes are recompiled.
   */
  public final static String  CREATE_SYNONYM                = "CREATE_SYNONYM";
  public final static String  EDIT_SYNONYM                  = "EDIT_SYNONYM";
  public final static String  VIEW_SYNONYM                  = "VIEW_SYNONYM";
  public final static String  AS_ALIAS_FOR                  = "AS_ALIAS_FOR";
  public final static String  PUBLIC                        = "PUBLIC";
  public final static String  LOCAL                         = "LOCAL";
  public final static String  LINK                          = "LINK";
  public final static String  REMOTE                        = "REMOTE";
  public final static String  SERVICE_NAME                  = "SERVICE_NAME";
  public final static String  REFERENCING_OBJECT            = "REFERENCING_OBJECT";
  public final static String  SEL_REF_SCHEMA_OBJECT_HEADER  = "SEL_REF_SCHEMA_OBJECT_HEADER";
  public final static String  SEARCH_SCHEMA_OBJECT_INST     = "SEARCH_SCHEMA_OBJECT_INST";
}
