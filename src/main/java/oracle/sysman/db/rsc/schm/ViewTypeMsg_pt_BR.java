/*
 * Supplies the Brazilian Portuguese text for the screens that create, edit and display a view, as
 * a ListResourceBundle. Each lookup by key passes through the inherited getString or getObject,
 * which read the key-value pairs that getContents returns from the static contents table. The key
 * set matches the Japanese and Korean bundles, so a key a screen asks for resolves the same way
 * whichever of these locales is active.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * For Locale("pt", "BR"), getBundle tries ViewTypeMsg_pt_BR first, then ViewTypeMsg_pt, then the
 * base name. A Portugal locale therefore never reaches this class.
 */
public class ViewTypeMsg_pt_BR extends ListResourceBundle
{

	/**
	 * Returns the shared static array, not a copy. ListResourceBundle copies the pairs into its
	 * own map on the first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * VIEWTYPE and VIEW are separate keys that share the same text, as are OBJECTTYPE and
	 * OBJECT_TYPE, which differ only by the underscore. A lookup must use the exact key, or
	 * getString throws MissingResourceException. COMPILE_SUCCESS starts with a space and
	 * COMPILE_ERRORS ends with one, so text joined to them stays separated.
	 */
	static final Object contents[][] = { { "COMPILE_ERRORS", "Esta view tem erros de compilação: "},
    { "COMPILE_SUCCESS", " foi compilado com sucesso."},
    { "EDIT", "Editar"},
    { "CREATE", "Criar"},
    { "VIEWTYPE", "Exibir"},
    { "VIEW", "Exibir"},
    { "CREATE_HEADER", "Criar View"},
    { "EDIT_HEADER", "Editar View: {0}.{1}"},
    { "VIEW_HEADER", "Exibir View: {0}.{1}"},
    { "CONSTRAINT_NAME", "Nome da Restrição"},
    { "GENERAL", "Geral"},
    { "OPTIONS", "Opções"},
    { "OBJECT", "Objeto"},
    { "DEFAULT_CONSTRAINT", "Se nenhum nome de restrição for especificado, será gerado um nome default."},
    { "VIEW_MUST_SPECIFY", "O nome da view deve ser especificado"},
    { "SCHEMA_MUST_SPECIFY", "O nome do esquema deve ser especificado"},
    { "QUERY_MUST_SPECIFY", "O texto da consulta deve ser especificado"},
    { "OBJECTTYPE_MUST_SPECIFY", "O Tipo de Objeto deve ser especificado"},
    { "OPTIONS_FORCE", "Impor - Cria ou substitui a view mesmo que as tabelas de base não existam ou você não tenha privilégios sobre elas"},
    { "OPTIONS_RESTRICTION", "Cria ou substitui a view por uma destas restrições"},
    { "OPTIONS_READ_ONLY", "Somente Leitura - Inserções, atualizações e deleções não são permitidas através da view"},
    { "OPTIONS_WITH_CHECK_OPTION", "Com Opção de Verificação - As inserções e atualizações efetuadas através da view devem resultar em linhas que a consulta da view pode selecionar"},
    { "OBJECTTYPE", "Tipo de Objeto"},
    { "DEFAULT_OBJECT_ID", "Default - O Oracle usará um identificador de objeto intrínseco para identificar de forma exclusiva cada linha da view de objeto"},
    { "NONDEFAULT_OBJECT_ID", "Use os seguintes atributos para gerar o Identificador de Objeto (OID)"},
    { "NAME", "Nome"},
    { "SCHEMA", "Esquema"},
    { "ALIASES", "Apelidos"},
    { "STATUS", "Status"},
    { "QUERYTEXT", "Texto da Consulta"},
    { "ERROR", "Erro"},
    { "ASOBJECT", "Como Objeto"},
    { "REPLACE_IF_EXISTS", "Substituir a view caso exista"},
    { "OBJECT_TIP", "Esta seção se destina somente à view de objeto. Caso não esteja lidando com uma view de objeto, você poderá ignorá-la."},
    { "USE_OID_TEXT", "Como view de objeto - pode levar a um melhor desempenho"},
    { "OBJECT_TYPE", "Tipo de objeto"},
    { "DEFAULT_OID_TEXT", "Default - O Oracle usará um identificador de objeto intrínseco para identificar de forma exclusiva cada linha da view de objeto"},
    { "NOT_DEFAULT_OID_TEXT", "Use os seguintes atributos para gerar o OID"},
};
}
