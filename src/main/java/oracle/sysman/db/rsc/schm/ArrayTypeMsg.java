/*
 * Supplies the default English text for the array-type messages as a Java ListResourceBundle,
 * keyed by the ArrayTypeMsgID constants. ResourceBundle.getBundle uses this class when no
 * locale-specific subclass matches, and sets it as the parent of each suffixed subclass it loads
 * (_de, _es and so on), so any key missing from a translation resolves here.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 *   ArrayTypeMsg is a ListResourceBundle of messages specific to Array Type
 */
public class ArrayTypeMsg extends ListResourceBundle
{
  
  // *********************** BEGIN DECLARATIONS **************************
  
  static final Object[][] contents = {
    {ArrayTypeMsgID.SIZE, "Size"},
    {ArrayTypeMsgID.DATATYPE, "Datatype"},
    {ArrayTypeMsgID.TYPE, "Type"},
    {ArrayTypeMsgID.LENGTH, "Length"},
    {ArrayTypeMsgID.PRECISION, "Precision"},
    {ArrayTypeMsgID.TYPE_REF, "User defined object will be a reference (REF)"},
    {ArrayTypeMsgID.CHOOSE_PREDEF_TYPE, "Predefined Type"},
    {ArrayTypeMsgID.CHOOSE_USER_TYPE, "User Defined Object Type"},
    {ArrayTypeMsgID.CREATE_ARRAYTYPE, "Create Array Type"},
    {ArrayTypeMsgID.EDIT_ARRAYTYPE, "Edit Array Type"},
    {ArrayTypeMsgID.VIEW_ARRAYTYPE, "View Array Type"},
    {ArrayTypeMsgID.APPLIES_LENGTH, "Only applies to CHAR, VARCHAR, NUM, FLOAT, and RAW"},
    {ArrayTypeMsgID.APPLIES_NUMBER, "Only applies to NUMBER"},
    {ArrayTypeMsgID.MUST_BE_NUMBER, "Length must be integer"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_32767, "Length must be between 0 and 32767"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_126, "Length must be between 0 and 126"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_38, "Length must be between 0 and 38"},
    {ArrayTypeMsgID.PRECISION_BETWEEN_MINUS84_AND_127, "Precision must be between -84 and 127"},
    {ArrayTypeMsgID.COMPILE_ERROR_MSG, "The array type created has compilation errors. An INCOMPLETE temporary object with the name you specified here has been created in your database."}

  };

  /**
   * Returns the table of {key, text} pairs; the superclass builds its lookup map from it on first
   * use, so a null key or value in a row raises NullPointerException at that point.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
