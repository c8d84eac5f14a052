package oracle.sysman.db.rsc.olap;

import java.util.ListResourceBundle;

/**
 * English messages of the OLAP cube pages; the root of the locale bundles beside it.
 */
public class CubeMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"MESSAGE_TYPE_CONFIRMATION"               , "Message type confirmation"},
    {"MESSAGE_TYPE_ERROR"                      , "Message type error"},
    {"MESSAGE_TYPE_INFORMATION"                , "Message type information"},
    {"MESSAGE_TYPE_WARNING"                    , "Message type warning"},
    {"MESSAGE_TYPE_VALIDATION_ERROR"           , "Message type validation error"},
    {"MESSAGE_TYPE_EXCEPTION_ERROR"            , "Message type exception error"},
    {"TITLE_GENERAL"                           , "Title general"},
    {"TAB_GENERAL"                             , "Tab general"},
    {"SEC_HEADER_ADD_DIMENSION"                , "Sec header add dimension"},
    {"SEC_HEADER_ADD_MEASURE"                  , "Sec header add measure"},
    {"SEC_HEADER_DELETE_AGGREGATION"           , "Sec header delete aggregation"},
    {"SEC_HEADER_DELETE_DIMENSION"             , "Sec header delete dimension"},
    {"SEC_HEADER_DELETE_MEASURE"               , "Sec header delete measure"},
    {"SEC_HEADER_EDIT_DIMENSION"               , "Sec header edit dimension"},
    {"SEC_HEADER_EDIT_MEASURE"                 , "Sec header edit measure"},
    {"SEC_HEADER_NEW_MEASURE"                  , "Sec header new measure"},
    {"COL_HEADER_MEASURE_NAME"                 , "Column header measure name"},
    {"COL_HEADER_SOURCE_NAME"                  , "Column header source name"},
    {"DATA_NONE"                               , "Data none"},
    {"CUBE_UNKNOWN_CAUSE"                      , "Cube unknown cause"},
    {"CUBE_NO_DIMENSIONS"                      , "Cube no dimensions"},
    {"CUBE_NO_MEASURES"                        , "Cube no measures"},
    {"CUBE_INVALID_DIMENSION"                  , "Cube invalid dimension"},
    {"CUBE_INVALID_MEASURE_MAPPING"            , "Cube invalid measure mapping"},
    {"CUBE_INVALID_FACT_DIM_MAPPING"           , "Cube invalid fact dimension mapping"},
    {"CUBE_NO_FACT"                            , "Cube no fact"},
    {"CUBE_INVALID_FACT"                       , "Cube invalid fact"},
    {"MSG_CHOOSE_AN_ARGUMENT"                  , "Choose an argument"},
    {"MSG_DELETE_CONFIRMATION_MEASURE_QUESTION", "Delete confirmation measure question: {0}, {1}"},
    {"MSG_SELECT_SOURCE_COLUMN"                , "Select source column"},
    {"MSG_STATE_EDIT"                          , "State edit"},
    {"MSG_STATE_NEW"                           , "State new"},
    {"ERROR_MSG_CORRECT_ERROR"                 , "Error correct error"},
    {"ERROR_MSG_EXISTS_MEASURE"                , "Error exists measure"},
    {"ERROR_MSG_SELECT_SOURCE_COLUMN"          , "Error select source column"},
    {"ERROR_MSG_SPECIFIED_MEASURE_NAME"        , "Error specified measure name"},
    {"ERROR_MSG_SQL_CUBE_NO_DIMENSION"         , "Error SQL cube no dimension"},
    {"ERROR_MSG_SQL_CUBE_NO_MEASURE"           , "Error SQL cube no measure"},
    {"ERROR_MSG_SQL_ERROR"                     , "Error SQL error"}
  };
}
