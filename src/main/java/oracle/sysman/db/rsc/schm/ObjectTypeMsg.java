/*
 * Supplies the English labels, headings and validation texts of the object type pages through
 * ResourceBundle lookup. This class is the base bundle whose keys the locale bundles beside it
 * override one by one. A key absent from the whole chain makes getString throw
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * English messages of the object type pages; the root of the locale bundles beside it.
 */
public class ObjectTypeMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and builds its key map from these rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, text}, and a repeated key keeps only its last row. EDIT_OBJ_TYPE and
   * EDIT_METHOD end in a colon and a space, so they read right only with a name placed after them.
   * APPLIES_LENGTH and APPLIES_NUMBER list the data types to which Length and Precision apply.
   * ERROR_LENGTH and ERROR_PRECISION require a whole number.
   */
  static final Object[][] contents =
  {
    {"NAME"                            , "Name"},
    {"SCHEMA"                          , "Schema"},
    {"TYPE"                            , "Type"},
    {"LENGTH"                          , "Length"},
    {"PRECISION"                       , "Precision"},
    {"REF"                             , "Ref"},
    {"NUMBER_PARAMS"                   , "Number of Parameters"},
    {"TYPE_REF"                        , "The user-defined object is a reference"},
    {"APPLIES_LENGTH"                  , "Applies only to CHAR, VARCHAR, NUM, FLOAT and RAW"},
    {"APPLIES_NUMBER"                  , "Applies only to NUMBER"},
    {"DIRECTION"                       , "Direction"},
    {"RETURN_TYPE"                     , "Return Type"},
    {"GENERAL"                         , "General"},
    {"BODY"                            , "Body"},
    {"PARAMETERS"                      , "Parameters"},
    {"ATTRIBUTES"                      , "Attributes"},
    {"CREATE_OBJ_TYPE"                 , "Create Object Type"},
    {"EDIT_OBJ_TYPE"                   , "Edit Object Type: "},
    {"VIEW_OBJ_TYPE"                   , "View Object Type"},
    {"OBJECT_TYPE"                     , "Object type"},
    {"METHOD_TYPE"                     , "Method type"},
    {"PREDEF_TYPE"                     , "Predefined type"},
    {"USER_TYPE"                       , "User-defined type"},
    {"PLSQL_TYPE"                      , "PL/SQL type"},
    {"PARAMETER_TYPE"                  , "Parameter type"},
    {"CHOOSE_PREDEF_TYPE"              , "Choose a predefined type"},
    {"CHOOSE_USER_TYPE"                , "Choose a user-defined object type"},
    {"ERROR_LENGTH"                    , "The length must be a whole number"},
    {"ERROR_PRECISION"                 , "The precision must be a whole number"},
    {"ERROR_TYPE"                      , "The type must be given"},
    {"ADD_PREDEFINED_ATR"              , "Add Predefined Type Attribute"},
    {"ADD_USERDEFINED_ATR"             , "Add User-Defined Type Attribute"},
    {"ADD_METHOD"                      , "Add Method"},
    {"EDIT_METHOD"                     , "Edit Method: "},
    {"MUST_SPECIFY_AT_LEAST_ONE_ATTRIB", "The object must have at least one attribute"}
  };
}
