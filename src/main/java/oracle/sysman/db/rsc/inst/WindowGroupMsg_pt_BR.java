/*
 * Brazilian Portuguese window-group messages, which ResourceBundle finds when the requested locale
 * is pt_BR, falling back to pt and then the base bundle for keys not defined here.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The resource bundle for Scheduler window groups
*/
public class WindowGroupMsg_pt_BR extends ListResourceBundle {

	/**
	 * DEL_QUES takes the group name in {0}, and its two newlines leave a blank line before the
	 * colon-ended sentence that introduces the dependent jobs.
	 */
	static final Object[][] contents = { 

		{ "WINDOW_GROUPS", "Grupos de Janelas do Scheduler" },
		{ "WINDOW_GROUP", "Grupo de Janelas" },
		{ "RELATED_LINK", "V\u00ednculo Relacionado:" },
		{ "JOBS", "Jobs" },
		{ "NUMBER_OF_MEMEBERS", "N\u00famero de Membros" },
		{ "MEMEBERS", "Membros" },
		{ "ADD_WINDOW", "Adicionar Janela" },		
		{ "FAILED_TO_LOAD_WIN_DETAIL","Falha ao carregar detalhe da janela." }, 
		{ "MEMBERS", "Membros" },
		{ "SELECT_WINDOW", "Selecionar Janela" },
		{ "SEARCH_WINDOW_INTS", "Para localizar seu item, informe uma palavra no campo de texto e pressione \"Ir\". Para ver uma lista de todos os itens, limpe o campo de texto e pressione \"Ir\"." },
		{ "SEARCH_FOR_WINDOW", "Procurar Janela" },
		{ "ADD_OR_REMOVE_WINDOWS", "Adicionar/Remover Janelas" },		
		{ "FORCE_DROP", "Impor Elimina\u00e7\u00e3o" },
			
		//delete
		{ "DEL_QUES","Tem certeza de que deseja deletar o grupo de janelas {0}?\n\nOs jobs a seguir s\u00e3o dependentes deste grupo de janelas:" },
		{ "DEL_MSG", "Se o grupo de janelas for deletado, esses jobs n\u00e3o funcionar\u00e3o mais."},
		};

	/**
	 * The base class calls this once when it builds its lookup map and keeps the pairs from then
	 * on.
	 */
	public Object[][] getContents() {
		return contents;
    }
	
}
