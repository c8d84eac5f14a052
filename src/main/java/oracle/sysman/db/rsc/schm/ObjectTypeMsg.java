package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * English messages of the object type pages; the root of the locale bundles beside it.
 */
public class ObjectTypeMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"NAME"                            , "Name"},
    {"SCHEMA"                          , "Schema"},
    {"TYPE"                            , "Type"},
    {"LENGTH"                          , "Length"},
    {"PRECISION"                       , "Precision"},
    {"REF"                             , "Reference"},
    {"NUMBER_PARAMS"                   , "Number parameters"},
    {"TYPE_REF"                        , "Type reference"},
    {"APPLIES_LENGTH"                  , "Applies length"},
    {"APPLIES_NUMBER"                  , "Applies number"},
    {"DIRECTION"                       , "Direction"},
    {"RETURN_TYPE"                     , "Return type"},
    {"GENERAL"                         , "General"},
    {"BODY"                            , "Body"},
    {"PARAMETERS"                      , "Parameters"},
    {"ATTRIBUTES"                      , "Attributes"},
    {"CREATE_OBJ_TYPE"                 , "Create object type"},
    {"EDIT_OBJ_TYPE"                   , "Edit object type"},
    {"VIEW_OBJ_TYPE"                   , "View object type"},
    {"OBJECT_TYPE"                     , "Object type"},
    {"METHOD_TYPE"                     , "Method type"},
    {"PREDEF_TYPE"                     , "Predef type"},
    {"USER_TYPE"                       , "User type"},
    {"PLSQL_TYPE"                      , "PLSQL type"},
    {"PARAMETER_TYPE"                  , "Parameter type"},
    {"CHOOSE_PREDEF_TYPE"              , "Choose predef type"},
    {"CHOOSE_USER_TYPE"                , "Choose user type"},
    {"ERROR_LENGTH"                    , "Error length"},
    {"ERROR_PRECISION"                 , "Error precision"},
    {"ERROR_TYPE"                      , "Error type"},
    {"ADD_PREDEFINED_ATR"              , "Add predefined attribute"},
    {"ADD_USERDEFINED_ATR"             , "Add userdefined attribute"},
    {"ADD_METHOD"                      , "Add method"},
    {"EDIT_METHOD"                     , "Edit method"},
    {"MUST_SPECIFY_AT_LEAST_ONE_ATTRIB", "Must specify at least one attrib"}
  };
}
