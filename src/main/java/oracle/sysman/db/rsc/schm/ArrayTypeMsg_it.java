/*
 * Holds the Italian translations of the array-type messages, loaded by ResourceBundle.getBundle
 * for it or it_IT, and for it_CH when no more specific bundle exists. Each row keeps its key from
 * ArrayTypeMsgID, and the datatype words CHAR, VARCHAR, NUM, FLOAT, RAW and NUMBER stay as written
 * inside the messages, the same as in every other bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 *   ArrayTypeMsg_it is a ListResourceBundle of messages specific to Array Type
 */
public class ArrayTypeMsg_it extends ListResourceBundle
{
  
  // *********************** BEGIN DECLARATIONS **************************
  
  static final Object[][] contents = {
    {ArrayTypeMsgID.SIZE, "Dimensioni"},
    {ArrayTypeMsgID.DATATYPE, "Tipo di dati"},
    {ArrayTypeMsgID.TYPE, "Tipo"},
    {ArrayTypeMsgID.LENGTH, "Lunghezza"},
    {ArrayTypeMsgID.PRECISION, "Precisione"},
    {ArrayTypeMsgID.TYPE_REF, "L'oggetto definito dall'utente sarà considerato di riferimento (REF)"},
    {ArrayTypeMsgID.CHOOSE_PREDEF_TYPE, "Tipo predefinito"},
    {ArrayTypeMsgID.CHOOSE_USER_TYPE, "Object type definito dall'utente"},
    {ArrayTypeMsgID.CREATE_ARRAYTYPE, "Crea tipo array"},
    {ArrayTypeMsgID.EDIT_ARRAYTYPE, "Modifica tipo array"},
    {ArrayTypeMsgID.VIEW_ARRAYTYPE, "Visualizza tipo array"},
    {ArrayTypeMsgID.APPLIES_LENGTH, "Valido solo per CHAR, VARCHAR, NUM, FLOAT e RAW"},
    {ArrayTypeMsgID.APPLIES_NUMBER, "Valido solo per NUMBER"},
    {ArrayTypeMsgID.MUST_BE_NUMBER, "La lunghezza deve essere espressa con un numero intero"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_32767, "La lunghezza deve essere compresa tra 0 e 32767"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_126, "La lunghezza deve essere compresa tra 0 e 126"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_38, "La lunghezza deve essere compresa tra 0 e 38"},
    {ArrayTypeMsgID.PRECISION_BETWEEN_MINUS84_AND_127, "La precisione deve essere compresa tra -84 e 127"},
    {ArrayTypeMsgID.COMPILE_ERROR_MSG, "Il tipo array creato contiene errori di compilazione. Nel database è stato creato un oggetto temporaneo INCOMPLETO con il nome qui specificato."}
  };

  /**
   * Returns the key/text table; a key not listed here is answered from the parent ArrayTypeMsg
   * bundle in English.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
