/*
 * Supplies the English strings of the OLAP cube pages as a ListResourceBundle. These cover
 * message-type headings, section and column headers, cube validation causes, delete and selection
 * prompts, and form error texts. ResourceBundle.getBundle falls back to this class when a locale
 * bundle lacks a key, and getString reads from the table below.
 */
package oracle.sysman.db.rsc.olap;

import java.util.ListResourceBundle;

/**
 * English messages of the OLAP cube pages; the root of the locale bundles beside it.
 */
public class CubeMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its lookup map from this shared array once, on the first query. A
   * null key or value there would make that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * MSG_DELETE_CONFIRMATION_MEASURE_QUESTION takes two arguments: under java.text.MessageFormat,
   * SALES and Total give: Are you sure you want to delete measure "SALES (Measure Name: Total)"?
   * The MESSAGE_TYPE_ rows and ERROR_MSG_CORRECT_ERROR also appear in MeasfldrMsg with the same
   * texts. Each bundle keeps its own copy, so editing one leaves the other unchanged.
   */
  static final Object[][] contents =
  {
    {"MESSAGE_TYPE_CONFIRMATION"               , "Confirmation"},
    {"MESSAGE_TYPE_ERROR"                      , "Error"},
    {"MESSAGE_TYPE_INFORMATION"                , "Information"},
    {"MESSAGE_TYPE_WARNING"                    , "Warning"},
    {"MESSAGE_TYPE_VALIDATION_ERROR"           , "Validation Error"},
    {"MESSAGE_TYPE_EXCEPTION_ERROR"            , "Exception Error"},
    {"TITLE_GENERAL"                           , "Cube: General"},
    {"TAB_GENERAL"                             , "General"},
    {"SEC_HEADER_ADD_DIMENSION"                , "Add Dimension"},
    {"SEC_HEADER_ADD_MEASURE"                  , "Add Measure"},
    {"SEC_HEADER_DELETE_AGGREGATION"           , "Delete Aggregation"},
    {"SEC_HEADER_DELETE_DIMENSION"             , "Delete Dimension"},
    {"SEC_HEADER_DELETE_MEASURE"               , "Delete Measure"},
    {"SEC_HEADER_EDIT_DIMENSION"               , "Edit Dimension"},
    {"SEC_HEADER_EDIT_MEASURE"                 , "Edit Measure"},
    {"SEC_HEADER_NEW_MEASURE"                  , "New Measure"},
    {"COL_HEADER_MEASURE_NAME"                 , "Measure Name"},
    {"COL_HEADER_SOURCE_NAME"                  , "Source Column"},
    {"DATA_NONE"                               , "None"},
    {"CUBE_UNKNOWN_CAUSE"                      , "Unknown cause"},
    {"CUBE_NO_DIMENSIONS"                      , "The cube has no dimension"},
    {"CUBE_NO_MEASURES"                        , "The cube has no measure"},
    {"CUBE_INVALID_DIMENSION"                  , "Invalid dimension"},
    {"CUBE_INVALID_MEASURE_MAPPING"            , "The measure is not mapped to a valid column"},
    {"CUBE_INVALID_FACT_DIM_MAPPING"           , "The dimension is not mapped to the fact table with a valid foreign key"},
    {"CUBE_NO_FACT"                            , "The cube is not mapped to a fact table"},
    {"CUBE_INVALID_FACT"                       , "Invalid fact table"},
    {"MSG_CHOOSE_AN_ARGUMENT"                  , "Select an Argument"},
    {"MSG_DELETE_CONFIRMATION_MEASURE_QUESTION", "Are you sure you want to delete measure \"{0} (Measure Name: {1})\"?"},
    {"MSG_SELECT_SOURCE_COLUMN"                , "Select Source Column"},
    {"MSG_STATE_EDIT"                          , "Edit"},
    {"MSG_STATE_NEW"                           , "New"},
    {"ERROR_MSG_CORRECT_ERROR"                 , "Correct the following error:"},
    {"ERROR_MSG_EXISTS_MEASURE"                , "A measure with this name already exists."},
    {"ERROR_MSG_SELECT_SOURCE_COLUMN"          , "A source column name must be selected."},
    {"ERROR_MSG_SPECIFIED_MEASURE_NAME"        , "A measure name must be given."},
    {"ERROR_MSG_SQL_CUBE_NO_DIMENSION"         , "No dimension is defined for this cube. A cube must have at least one dimension to be valid."},
    {"ERROR_MSG_SQL_CUBE_NO_MEASURE"           , "No measure is defined for this cube. A cube must have at least one measure to be valid."},
    {"ERROR_MSG_SQL_ERROR"                     , "SQL Error"}
  };
}
