/*
 * Holds the Brazilian Portuguese translations, loaded when the requested locale carries country
 * BR. For pt_BR, ResourceBundle.getBundle tries ArrayTypeMsg_pt_BR, then ArrayTypeMsg_pt, then
 * ArrayTypeMsg, and chains the classes it finds as parents, so a key missing here is looked up in
 * the next one. The candidate list for a plain pt locale does not include this class.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 *   ArrayTypeMsg_pt_BR is a ListResourceBundle of messages specific to Array Type
 */
public class ArrayTypeMsg_pt_BR extends ListResourceBundle
{
  
  // *********************** BEGIN DECLARATIONS **************************
  
  static final Object[][] contents = {
    {ArrayTypeMsgID.SIZE, "Tamanho"},
    {ArrayTypeMsgID.DATATYPE, "Tipo de Dados"},
    {ArrayTypeMsgID.TYPE, "Tipo"},
    {ArrayTypeMsgID.LENGTH, "Tamanho"},
    {ArrayTypeMsgID.PRECISION, "Precisão"},
    {ArrayTypeMsgID.TYPE_REF, "O objeto definido pelo usuário será uma referência (REF)"},
    {ArrayTypeMsgID.CHOOSE_PREDEF_TYPE, "Tipo Predefinido"},
    {ArrayTypeMsgID.CHOOSE_USER_TYPE, "Tipo de Objeto Definido pelo Usuário"},
    {ArrayTypeMsgID.CREATE_ARRAYTYPE, "Criar Tipo de Array"},
    {ArrayTypeMsgID.EDIT_ARRAYTYPE, "Editar Tipo de Array"},
    {ArrayTypeMsgID.VIEW_ARRAYTYPE, "Exibir Tipo de Array"},
    {ArrayTypeMsgID.APPLIES_LENGTH, "Aplica-se somente a CHAR, VARCHAR, NUM, FLOAT e RAW"},
    {ArrayTypeMsgID.APPLIES_NUMBER, "Aplica-se somente a NUMBER"},
    {ArrayTypeMsgID.MUST_BE_NUMBER, "Tamanho deve ser um inteiro"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_32767, "Tamanho deve estar entre 0 e 32767"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_126, "Tamanho deve estar entre 0 e 126"},
    {ArrayTypeMsgID.LENGTH_BETWEEN_0_AND_38, "Tamanho deve estar entre 0 e 38"},
    {ArrayTypeMsgID.PRECISION_BETWEEN_MINUS84_AND_127, "Precisão deve estar entre -84 e 127"},
    {ArrayTypeMsgID.COMPILE_ERROR_MSG, "O tipo de array criado tem erros de compilação. Um objeto temporário INCOMPLETE com o nome que você especificou aqui foi criado no seu banco de dados."}
  };

  /**
   * Returns the static table that ListResourceBundle turns into its lookup map on first access; a
   * null key or value in a row raises NullPointerException at that point.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
