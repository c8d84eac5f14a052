/*
 * Brazilian Portuguese labels for the archive log view; ResourceBundle selects it for the pt_BR
 * locale, and any key missing here would be searched in less specific bundles along the parent
 * chain.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class ArchivelogMsg_pt_BR extends ListResourceBundle
{
  public Object[][] getContents() {
    return  contents;

  }

  static final Object[][] contents = {
    {"TITLE_VIEW", "Exibir Log de Arquivamento"},
	{"LBL_NAME", "Nome"},
	{"LBL_SEQUENCE_NUM", "Número de Sequüência"},
	{"LBL_SIZE", "Tamanho (K bytes)"},
	{"LBL_ARCHIVAL_TIME", "Horário de Arquivamento"},
	{"LBL_FIRST_CHANGE_NUM", "Número da Primeira Alteração"},
	{"LBL_FIRST_CHANGE_TIME", "Horário da Primeira Alteração"},
	{"LBL_LAST_CHANGE_NUM", "Número da Última Alteração"},
	{"LBL_LAST_CHANGE_TIME", "Horário da Última Alteração"}
  };
}
