/*
 * Holds the German translations of the array-type messages, which ResourceBundle.getBundle picks
 * for a German locale such as de or de_DE. Rows pair the same ArrayTypeMsgID keys with translated
 * text; a key absent from this table falls through to the default ArrayTypeMsg bundle, so the
 * English text appears instead of an error.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 *   ArrayTypeMsg_de is a ListResourceBundle of messages specific to Array Type
 */
public class ArrayTypeMsg_de extends ListResourceBundle
{
  
  // *********************** BEGIN DECLARATIONS **************************
  
  static final Object[][] contents = {
    {ArrayTypeMsgID.SIZE, "Größe"},
    {ArrayTypeMsgID.DATATYPE, "Datentyp"},
    {ArrayTypeMsgID.TYPE, "Typ"},
    {ArrayTypeMsgID.LENGTH, "Länge"},
    {ArrayTypeMsgID.PRECISION, "Gesamtstellenzahl"},
    {ArrayTypeMsgID.TYPE_REF, "Benutzerdefiniertes Objekt ist eine Referenz (REF)"},
    {ArrayTypeMsgID.CHOOSE_PREDEF_TYPE, "Vordefinierter Typ"},
    {ArrayTypeMsgID.CHOOSE_USER_TYPE, "Benutzerdefinierter Objekttyp"},
    {ArrayTypeMsgID.CREATE_ARRAYTYPE, "Array-Typ erstellen"},
    {ArrayTypeMsgID.EDIT_ARRAYTYPE, "Array-Typ bearbeiten"},
    {ArrayTypeMsgID.VIEW_ARRAYTYPE, "Array-Typ anzeigen"},
    {ArrayTypeMsgID.APPLIES_LENGTH, "Gilt nur für CHAR, VARCHAR, NUM, FLOAT und RAW"},
    {ArrayTypeMsgID.APPLIES_NUMBER, "Gilt nur für NUMBER"},
    {ArrayTypeMsgID.MUST_BE_NUMBER, "Länge muss eine Ganzzahl sein"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_32767, "Länge muss zwischen 0 und 32767 liegen"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_126, "Länge muss zwischen 0 und 126 liegen"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_38, "Länge muss zwischen 0 und 38 liegen"},
    {ArrayTypeMsgID.PRECISION_BETWEEN_MINUS84_AND_127, "Gesamtstellenzahl muss zwischen -84 und 127 liegen"},
    {ArrayTypeMsgID.COMPILE_ERROR_MSG, "Der erstellte Array-Typ weist Kompilierungsfehler auf. Ein unvollständiges (INCOMPLETE) temporäres Objekt mit dem Namen, den Sie hier angegeben haben, wurde in Ihrer Datenbank erstellt. "}
  };

  /**
   * Returns the static table itself; ListResourceBundle reads it to build its key map the first
   * time a message is requested, and a repeated key would leave the later row's text in effect.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
