/*
 * Brazilian Portuguese data browser messages. For a pt_BR locale, getBundle tries this class
 * before any pt or base bundle. The keys are literals that must equal the DataBrowserMsgID values.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class DataBrowserMsg_pt_BR extends ListResourceBundle {
   public Object[][] getContents() {return contents;}
   
   static final Object[][] contents = {
	{"OPTION_HEADER","Refinar Consulta para {0}: {1}"},
	{"DISPLAY_CONTENTS_HEADER","Exibir Dados para {0}: {1}"},
	{"BIG_TABLE_TO_DISPLAY","A tabela {0} cont\u00E9m mais de {1} linhas. Exibir todas as colunas e linhas da tabela pode demorar algum tempo."},
	{"BIG_VIEW_TO_DISPLAY","A view {0} cont\u00E9m {1} linhas. Exibir todas as colunas e linhas da view pode demorar algum tempo."},	
	{"WOULD_LIKE_TEXT","Gostaria de: "},
   };

    // Define your IDs in the DataBrowserMsgID.java & also add them into the ListResourceBundle
}
