/*
 * Holds the Spanish translations of the array-type messages, keyed by the same ArrayTypeMsgID
 * constants as the English default. For a locale such as es_MX, ResourceBundle.getBundle first
 * looks for ArrayTypeMsg_es_MX and, if that class does not exist, takes this one, with
 * ArrayTypeMsg as parent for any key left out.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 *   ArrayTypeMsg_es is a ListResourceBundle of messages specific to Array Type
 */
public class ArrayTypeMsg_es extends ListResourceBundle
{
  
  // *********************** BEGIN DECLARATIONS **************************
  
  static final Object[][] contents = {
    {ArrayTypeMsgID.SIZE, "Tamaño"},
    {ArrayTypeMsgID.DATATYPE, "Tipo de Dato"},
    {ArrayTypeMsgID.TYPE, "Tipo"},
    {ArrayTypeMsgID.LENGTH, "Longitud"},
    {ArrayTypeMsgID.PRECISION, "Precisión"},
    {ArrayTypeMsgID.TYPE_REF, "El objeto definido por el usuario será una referencia (REF)"},
    {ArrayTypeMsgID.CHOOSE_PREDEF_TYPE, "Tipo Predefinido"},
    {ArrayTypeMsgID.CHOOSE_USER_TYPE, "Tipo de Objeto Definido por el Usuario"},
    {ArrayTypeMsgID.CREATE_ARRAYTYPE, "Crear Tipo de Matriz"},
    {ArrayTypeMsgID.EDIT_ARRAYTYPE, "Editar Tipo de Matriz"},
    {ArrayTypeMsgID.VIEW_ARRAYTYPE, "Ver Tipo de Matriz"},
    {ArrayTypeMsgID.APPLIES_LENGTH, "Sólo se aplica a CHAR, VARCHAR, NUM, FLOAT y RAW"},
    {ArrayTypeMsgID.APPLIES_NUMBER, "Sólo se aplica a NUMBER"},
    {ArrayTypeMsgID.MUST_BE_NUMBER, "La longitud debe ser un entero"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_32767, "La longitud debe estar entre 0 y 32767"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_126, "La longitud debe estar entre 0 y 126"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_38, "La longitud debe estar entre 0 y 38"},
    {ArrayTypeMsgID.PRECISION_BETWEEN_MINUS84_AND_127, "La precisión debe estar entre -84 y 127"},
    {ArrayTypeMsgID.COMPILE_ERROR_MSG, "El tipo de matriz creada tiene errores de compilación. Se ha creado un objeto temporal INCOMPLETO, con el nombre especificado, en la base de datos."}
  };

  /**
   * Rows are {key, translated text}; their order does not affect lookups, which go through the map
   * ListResourceBundle builds from this table.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
