/*
 * Supplies the Brazilian Portuguese text for the object-type editing screens as a key/value table.
 * ResourceBundle.getBundle picks this class when the requested locale is pt_BR and reads the rows
 * through getContents. Keys it does not hold fall back to its parent bundles.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * getBundle matches both the language and the country part of the name. A plain pt locale without
 * the BR country does not select this class, and falls through to more general bundles instead.
 */
public class ObjectTypeMsg_pt_BR extends ListResourceBundle {
	/**
	 * The shared static array is returned directly, and ListResourceBundle copies its rows into a
	 * lookup map on first use.
	 */
	public Object[][] getContents() {
		return contents;
	}
	static final Object[][] contents = {
//   ResourceBundle content
 	 { "NAME" , "Nome" },
 	 { "SCHEMA" , "Esquema" },
 	 { "TYPE" , "Tipo" },
 	 { "LENGTH" , "Tamanho" },
 	 { "PRECISION" , "Precisão" },
 	 { "REF" , "Ref." },
 	 { "NUMBER_PARAMS" , "Número de Parâmetros" },
 	 { "TYPE_REF" , "O objeto definido pelo usuário será uma referência" },
 	 { "APPLIES_LENGTH" , "Aplica-se somente a CHAR, VARCHAR, NUM, FLOAT e RAW" },
 	 { "APPLIES_NUMBER" , "Aplica-se somente a NUMBER" },
     { "SCHEMA_TYPE", "Esquema.Nome_do_Tipo" },
     { "DIRECTION", "Direção" },
 	 { "RETURN_TYPE" , "Tipo de Retorno" },
 	 { "GENERAL" , "Geral" },
 	 { "BODY" , "Corpo" },
 	 { "PRAGMA" , "Pragma" },
 	 { "PARAMETERS" , "Parâmetros" },
 	 { "METHODS" , "Métodos" },
 	 { "ATTRIBUTES" , "Atributos" },
     { "CREATE_OBJ_TYPE", "Criar Tipo de Objeto" },
     { "EDIT_OBJ_TYPE", "Editar Tipo de Objeto: " },
     { "VIEW_OBJ_TYPE", "Exibir Tipo de Objeto\r\n" },
     { "OBJECT_TYPE", "Tipo de objeto" },
     { "METHOD_TYPE", "Tipo de método" },
     { "PREDEF_TYPE", "Tipo predefinido" },
     { "USER_TYPE", "Tipo definido pelo usuário" },
     { "ATTRIB_TYPE", "Tipo de atributo" },
     { "PLSQL_TYPE", "Tipo de PL/SQL" },
 	 { "PARAMETER_TYPE" , "Tipo de parâmetro" },
 	 { "WNDS" , "Não Gravar Estado do Banco de Dados (NGEBD)" },
 	 { "WNPS" , "Não Gravar Estado do Pacote (NGEP)" },
 	 { "RNDS" , "Não Ler Estado do Banco de Dados (NLEBD)" },
 	 { "RNPS" , "Não Ler Estado do Pacote (NLEP)" },
     { "CHOOSE_PREDEF_TYPE", "Escolher um tipo predefinido" },
     { "CHOOSE_USER_TYPE", "Escolher um tipo de objeto definido pelo usuário" },
     { "NOT_PROCEDURE", "Não se aplica a PROCEDURE" },
     { "ERROR_LENGTH", "O tamanho deve ser um número inteiro" },
     { "ERROR_PRECISION", "A precisão deve ser um número inteiro" },
     { "ERROR_TYPE", "O tipo deve ser especificado" },
     { "ADD_PREDEFINED_ATR", "Adicionar Atributo de Tipo Predefinido" },
     { "ADD_USERDEFINED_ATR", "Adicionar Atributo de Tipo Definido pelo Usuário" },
     { "EDIT_PREDEFINED_ATR", "Editar Atributo de Tipo Predefinido" },
     { "EDIT_USERDEFINED_ATR", "Editar Atributo de Tipo Definido pelo Usuário" },
     { "ADD_PREDEFINED_PARAM", "Adicionar Parâmetro de Tipo Predefinido" },
     { "ADD_USERDEFINED_PARAM", "Adicionar Parâmetro de Tipo Definido pelo Usuário" },
     { "ADD_PLSQL_PARAM", "Adicionar Parâmetro de Tipo PL/SQL" },
     { "ADD_METHOD", "Adicionar Método" },
     { "EDIT_METHOD", "Editar Método:" },
     { "MUST_SPECIFY_AT_LEAST_ONE_ATTRIB", "O objeto deverá ter pelo menos um atributo" },
   };
}
