/*
 * Defines the string keys shared by ArrayTypeMsg and its locale subclasses; a caller passes one to
 * ResourceBundle.getString to get the text for the current locale. Each constant's value equals
 * its own name, and because they are compile-time constants the compiler copies the values into
 * every class that uses them, so a changed value takes effect there only after those classes are
 * recompiled.
 */
package oracle.sysman.db.rsc.schm;

/**
 *  ArrayTypeMsgID is used to identify message IDs for Array Type
 */

public class ArrayTypeMsgID
{

  // *********************** BEGIN DECLARATIONS **************************

  // ------------- General messages. 
  public static final String SIZE                             = "SIZE";

  /**
   * Keys must stay unique: if two constants shared a value, a bundle listing both rows would
   * return the later row's text for either key.
   */
  public static final String DATATYPE                         = "DATATYPE";

  public static final String TYPE                             = "TYPE";

  public static final String LENGTH                           = "LENGTH";

  public static final String PRECISION                        = "PRECISION";
            
  public static final String TYPE_REF                         = "TYPE_REF";

  public static final String CHOOSE_PREDEF_TYPE               = "CHOOSE_PREDEF_TYPE";

  public static final String CHOOSE_USER_TYPE                 = "CHOOSE_USER_TYPE";

  public static final String CREATE_ARRAYTYPE                 = "CREATE_ARRAYTYPE";

  public static final String EDIT_ARRAYTYPE                   = "EDIT_ARRAYTYPE";

  public static final String VIEW_ARRAYTYPE                   = "VIEW_ARRAYTYPE";

  public static final String APPLIES_LENGTH                   = "APPLIES_LENGTH";

  public static final String APPLIES_NUMBER                   = "APPLIES_NUMBER";

  public static final String MUST_BE_NUMBER                   = "MUST_BE_NUMBER";

  public static final String LENGTH_BETWEEN_0_AND_32767       = "LENGTH_BETWEEN_0_AND_32767";

  public static final String LENGTH_BETWEEN_0_AND_126         = "LENGTH_BETWEEN_0_AND_126";

  public static final String LENGTH_BETWEEN_0_AND_38          = "LENGTH_BETWEEN_0_AND_38";

  public static final String PRECISION_BETWEEN_MINUS84_AND_127= "PRECISION_BETWEEN_MINUS84_AND_127";

  public static final String COMPILE_ERROR_MSG                = "COMPILE_ERROR_MSG";


}
