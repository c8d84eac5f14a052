package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
The java file contains the text strings used in the user interface for the Create/Edit/View Table Type screens
*/
public class TableTypeMsg_pt_BR extends ListResourceBundle
{
    /**
       Returns an object array containing name/text pairs for UI strings.

       @return a two-dimensional array of name/value pairs
    */
    public Object[][] getContents()
    {
        // Called once by ListResourceBundle, on the first key lookup.
        return contents;
    }
    
    /**
     * The _pt_BR suffix matches only Brazilian Portuguese. A plain pt locale never reaches this
     * class and falls back to TableTypeMsg. Keep the key set equal to the base, because missing
     * keys fall back as well.
     */
    static final Object[][] contents =
    {
        {TableTypeMsgID.DATATYPE, "Tipo de Dados"},
        {TableTypeMsgID.TYPE, "Tipo"},
        {TableTypeMsgID.LENGTH, "Tamanho"},
        {TableTypeMsgID.PRECISION, "Precisão"},
        {TableTypeMsgID.TYPE_REF, "O objeto definido pelo usuário será uma referência (REF)"},
        {TableTypeMsgID.CHOOSE_PREDEF_TYPE, "Tipo Predefinido"},
        {TableTypeMsgID.CHOOSE_USER_TYPE, "Tipo de Objeto Definido pelo Usuário"},
        {TableTypeMsgID.APPLIES_LENGTH, "Aplica-se somente a CHAR, VARCHAR, NUM, FLOAT e RAW"},
        {TableTypeMsgID.APPLIES_NUMBER, "Aplica-se somente a NUMBER"},
        {TableTypeMsgID.CREATE_TABLETYPE, "Criar Tipo de Tabela"},
        {TableTypeMsgID.EDIT_TABLETYPE, "Editar Tipo de Tabela"},
        {TableTypeMsgID.VIEW_TABLETYPE, "Exibir Tipo de Tabela"},
        {TableTypeMsgID.COMPILE_ERROR_MSG, "O Tipo de Tabela criado tem erros de compilação. Um objeto temporário INCOMPLETE com o nome que você especificou aqui foi criado no seu banco de dados."},
    };
}
