/*
 * Supplies the Brazilian Portuguese text for the redo log group screens as key/value pairs, which
 * ResourceBundle.getBundle picks when the requested locale is pt_BR. The only method, getContents,
 * hands the static contents table to ListResourceBundle. ListResourceBundle reads that table into
 * its own lookup map on first use and then answers getString calls by key. Keys absent from this
 * table are looked up through the parent bundle chain, so each key here must exactly match the key
 * the calling code asks for.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * <p>This class is a resource bundle with Brazilian Portuguese characters.</p>
 * 
 * <p>The Redo Log Group messages files contain message strings, identified
 * and loaded by locale. Message text conform to 
 * the java.util.ResourceBundle techniques.
 * <ul>
 * <li>Descriptions of the NLS message representation with embedded context variables
 * within the NLS file:
 * <ol TYPE = "1"  START = "1">
 * <li>[Message_Name] - The name or key used to access message in code
 * <li>[Message_Text] - The message text
 * </ol>
 * </ul></p>
 */
public class RedoLogMsg_pt_BR extends ListResourceBundle 
{

    /**
     * ListResourceBundle calls this method, not application code. It returns the same static array
     * on every call, so the pairs are fixed once the class is loaded.
     */
    public Object[][] getContents()
    {
    	// No copy is made here; the caller receives the shared table itself.
    	return contents;
    }
    
    /**
     * Each row is a two-element {key, text} pair. ListResourceBundle requires a non-null String
     * key and a non-null value and throws NullPointerException otherwise, and if a key repeats,
     * the later row wins. Texts containing {0}, such as PAGE_HEADER_EDIT, expect the caller to
     * supply one argument: for example, group number 3 yields "Editar grupo de redo log : Grupo
     * 3".
     */
    final static Object[][] contents = 
    {
       {"REDOLOG_GENERAL_TITLE",        "Grupo de Redo Log"},
       {"REDOLOG_CONFIRM_TITLE",        "Confirmação"},
       {"ACTIONS",                      "Ações"},
       {"REMOVE",                       "Remover"},

       {"PAGE_HEADER_CREATE",           "Criar grupo de redo log"},
       {"PAGE_HEADER_EDIT",             "Editar grupo de redo log : Grupo {0}"},
       {"GROUP_NUM",                    "No. do Grupo"},
       {"FILE_SIZE",                    "Tamanho do arquivo"},
       {"THREAD_NUM",                   "No. do Thread"},
       {"REDO_LOG_MEMBERS",             "Membros de Redo Log"},
       {"CREATE_REDO_LOG_MEMBER",       "Adicionar Membro de Redo Log"},
       {"EDIT_REDO_LOG_MEMBER",         "Editar Membro de Redo Log: {0}"},
       {"CHECK_REUSE",                  "Reutilizar Arquivo"},

       {"ACTION_SWITCH_LOGFILE",        "Alternar arquivo de log"},
       {"ACTION_FORCE_CHECKPOINT",      "Impor checkpoint"},
       {"ACTION_CLEAR_LOGFILE",         "Limpar arquivo de log"},
       {"ACTION_SIZING_ADVICE",         "Dica de dimensionamento"},

       {"FILE_NAME",                    "Nome do Arquivo"},
       {"FILE_DIR",                     "Diretório do Arquivo"},
	   {"MSG_SUCCESSFULLY_CREATED",     "O Grupo de Redo Log {0} foi criado com sucesso!"},
       {"UPDATE_MESSAGE",               "Mensagem de Atualização"},

       {"ERROR_SPECIFY_GROUP_NUM",      "O no. do grupo deve ser especificado"},
       {"ERROR_NEED_MEMBER",            "Pelo menos um membro de redo log deve ser especificado"},
       {"ERROR_NEED_FILE_NAME",         "Todos os nomes de arquivos membros devem ser especificados"},
       {"ERROR_NEED_FILE_DIR",          "Todos os caminhos de diretório de membros devem ser especificados"},
       {"ERROR_DUPLICATE_MEMBER",       "Membros duplicados não são permitidos"},
       {"ERROR_ADD_NEED_FILE_NAME",     "O nome do arquivo deve ser especificado"},
       {"ERROR_ADD_NEED_FILE_DIR",      "O diretório de arquivos deve ser especificado"},
       {"ERROR_DUPLICATE_FILE",         "O grupo já contém um arquivo com esse nome e caminho"},

       {"DATABASE_ERROR",               "Erro de Banco de Dados"},
       {"CONFIRMATIONS",                "Confirmações"},

       {"CONFIRM_DELETE",               "Você optou por deletar o membro de redo log {0}. Deseja prosseguir?"},
       {"FAILED_SWITCH",                "Falha ao alternar arquivo de log: {0}"},
       {"FAILED_FORCE_CHECKPOINT",      "Falha ao impor checkpoint: {0}"},
       {"FAILED_CLEAR_LOGFILE",         "Falha ao limpar o arquivo de log: {0}"},
       {"FAILED_GET_SWITCH_INTERVAL",   "Falha ao obter o intervalo de alternância de log: {0}"},
       {"FAILED_SWITCH_CONNECTION",     "A tentativa de alternar a conexão para o Grupo {0} falhou. Estabeleça conexão com a instância desse grupo e execute o comando novamente."},
       {"FILE_SIZE_UNIT",               "Unidade de Tamanhos de Arquivos"},

    }; 
}
