/*
 * Names the lookup keys for the refresh-group message bundles as public string constants, which
 * the English and localized tables use in their contents rows and callers pass to getString.
 */
package oracle.sysman.db.rsc.schm;

/**
 * This class contains all the string IDs required for RefGroup
 */

public class RefGroupMsgID
{
  /**
   * Each value is the field's own name, so a key seen in a bundle row matches the constant that
   * produced it. These are compile-time constants, so javac copies the value into every class that
   * uses them; after changing one, those classes must be recompiled or they keep looking up the
   * old key.
   */
  public final static String GENERAL_TITLE             = "GENERAL_TITLE" ;
  public final static String REFRESH                   = "REFRESH" ;
  public final static String REFRESH_NOW               = "REFRESH_NOW" ;
  public final static String CHANGE                    = "CHANGE" ;
  public final static String JOB_ID                    = "JOB_ID";
  public final static String NEXT_DATE                 = "NEXT_DATE" ;
  public final static String INTERVAL                  = "INTERVAL" ;
  public final static String SEGMENT                   = "SEGMENT";
  public final static String USE_DEFAULT_RBS           = "USE_DEFAULT_RBS";
  public final static String DESTROY_INST              = "DESTROY_INST";
  public final static String DEFERRED_INST             = "DEFERRED_INST" ;
  public final static String CONTINUE_INST             = "CONTINUE_INST" ;
  public final static String ADD                       = "ADD";
  public final static String REMOVE                    = "REMOVE" ;
  public final static String HR                        = "HR" ;
  public final static String MIN                       = "MIN" ;
  public final static String SEC                       = "SEC" ;
  public final static String EVERY                     = "EVERY" ;
  public final static String NOW                       = "NOW" ;
  public final static String CALENDAR_DATE             = "CALENDAR_DATE" ;
  public final static String USER_EXPRESSION           = "USER_EXPRESSION" ;
  public final static String CREATE_HEADER             = "CREATE_HEADER" ;
  public final static String EDIT_HEADER               = "EDIT_HEADER" ;
  public final static String VIEW_HEADER               = "VIEW_HEADER" ;
}
