/*
 * Brazilian Portuguese text for the Java source and class pages: option labels for loading,
 * dropping and granting, page headers, compile results and required-field errors.
 * ResourceBundle.getBundle chooses this class for the JavaSourceTypeMsg family under a pt_BR
 * locale. It calls getContents once and serves each later lookup from the map built from that
 * array, and a key missing here is sought in any existing parent bundle of the same family.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Its name must stay the family base name plus _pt_BR, since getBundle finds it by name alone.
 */
public class JavaSourceTypeMsg_pt_BR extends ListResourceBundle
{
    /**
     * Rows are {key, value} pairs whose keys must match the other locales, and a null in either
     * slot makes ListResourceBundle throw NullPointerException. In the *_ARG values {0} is a
     * MessageFormat slot, so formatting JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG with Foo gives A
     * Classe Java Foo foi compilada com sucesso.
     */
    static final Object[][] contents =
    {
         {"OPTIONS", "Opções"},
         {"GENERAL", "Geral"},
         {"RESOLVE_FILES", "Resolver Arquivos"},
         {"RESOLVE_FILES_AFTER", "Após carregar - carregar e resolver"},
         {"RESOLVE_FILES_WHEN", "Ao carregar - usado somente para substituir arquivos carregados"},
         {"FORCE_OPTION", "Impor o carregamento dos arquivos - substituir os objetos carregados"},
         {"GRANTEXECUTE_OPTION", "Conceder privilégio EXECUTE a"},
         {"GRANT_READ_PERMISSION", "Conceder permissão de leitura"},
         {"CREATESYNONYM_OPTION", "Criar sinônimo para classes carregadas"},
         {"DROPSYNONYM_OPTION", "Eliminar sinônimo criado"},
         {"OTHEROPTIONS_OPTION", "Outras opções"},
         {"FILENAME", "Nome do Arquivo"},
         {"RESOLVERS", "Resolvedores"},
         {"LOADJAVA", "Carregar Java"},
         {"DROPJAVA", "Eliminar Java"},
         {"LOAD_OPER_SUCC", "Operação de Carga Bem-Sucedida"},
         {"DROP_OPER_SUCC", "Operação de Eliminação Bem-Sucedida"},
         {"JAVASOURCE", "Código-fonte Java"},
         {"VIEW", "Exibir"},
         {"EDIT", "Editar"},
         {"REPLACE_IF_EXISTS", "Substituir caso exista"},
         {"COMPILE_AFTER_UPDATE", "Compilar após criação ou atualização"},
         {"DO_NOT_CREATE", "Sem imposição - Não criar se houver erros"},
         {"SOURCE", "Origem"},
         {"NO_CONNECTION", "Não há conexão com banco de dados existente"},

         {"VIEW_JAVA_SOURCE", "Exibir Código-fonte Java:"},
         {"VIEW_JAVA_CLASS", "Exibir Classe Java:"},
         {"CREATE_JAVA_SOURCE", "Criar Código-fonte Java"},
         {"CREATE_JAVA_CLASS", "Criar Classe Java"},
         {"EDIT_JAVA_SOURCE", "Editar Código-fonte Java:"},
         {"EDIT_JAVA_CLASS", "Editar Classe Java:"},
         {"DELETE", "Deletar"},
         {"ADD_ANOTHER_ROW", "Adicionar outra linha"},

         {"JAVA_CLASS", "A Classe Java"},
         
         {"JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG", "O Código-fonte Java {0} foi compilado com sucesso"},
         {"JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG", "A Classe Java {0} foi compilada com sucesso"},
         {"JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "O Código-fonte Java {0} foi compilado com erros"},
         {"JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "A Classe Java {0} foi compilada com erros"},
         {"SCHEMA_MUST_SPECIFY", "O nome do esquema deve ser especificado"},
         {"NAME_MUST_SPECIFY", "O nome do objeto Java deve ser especificado"},
         {"SOURCE_MUST_SPECIFY", "O código-fonte deve ser especificado"},
         
         {"FILES_MUST_SPECIFY_LOAD", "Os nomes dos objetos java a serem carregados devem ser especificados"},
         {"FILES_MUST_SPECIFY_DROP", "Os nomes dos objetos java a serem eliminados devem ser especificados"},
         {"FILES_MUST_SPECIFY_GRANT", "Os nomes dos objetos java devem ser especificados"},
 
         {"FILES_LOCATION_TIP", "Esses arquivos devem estar localizados na máquina do banco de dados de destino"}
    };


    /**
        * Return the contents
        */

	public Object[][] getContents()
	{
         // The shared array is returned, not a copy; ListResourceBundle reads it on first lookup
         // and caches the result.
         return contents;
	}

}
