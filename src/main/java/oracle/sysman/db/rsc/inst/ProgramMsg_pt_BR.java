/*
 * Brazilian Portuguese text for the scheduler program screens, under the same thirty keys as the
 * Japanese and Simplified Chinese tables. ResourceBundle.getBundle picks this class only for
 * language pt with country BR. For example, pt_PT tries ProgramMsg_pt_PT and ProgramMsg_pt, never
 * this class.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
ProgramMessage resource bundle (pt_BR ver.)
*/
public class ProgramMsg_pt_BR extends ListResourceBundle
{
 /**
  * This returns the shared static array. ListResourceBundle reads it once per bundle instance into
  * its lookup map, so later lookups don't call this again.
  */
 public Object[][] getContents()
 {
  return contents;
 }
 /**
  * Keys are matched case-sensitively. A key missing from these rows is sought in the parent
  * bundle, if one exists, before getString throws MissingResourceException. DEL_QUES holds a {0}
  * slot for the program being deleted.
  */
 static final Object[][] contents =
 {
  {"PROGRAMS","Programas do Scheduler"},
  {"PROGRAM_TEXT","A seguir, estão os programas que definem o que deve ser executado nos jobs."},
  {"NO_PROGRAM","Nenhum programa pôde ser encontrado."},
  {"RELATED_LINK","Vínculo Relacionado:"},
  {"JOBS","Jobs"},
  {"ARGUMENTS","Argumentos"},
  {"PLSQL_PROC","Procedimento PL/SQL"},
  {"NO_ACTION_ERROR","Ação deve ser especificada"},
  {"COMMENT","Descrição"},
  {"PROGRAM_ARG_TEXT","A seguir, apresentamos os argumentos do programa."},
  {"ADD_ARGUMENT","Adicionar Outra Linha"},
  {"INVALID_ORDER","Ordem inválida"},
  {"INVALID_NAME","Nome inválido"},
  {"FORCE_DROP","Impor Eliminação"},
  {"EXECUTABLE_NAME","Nome do Executável"},
  {"FAILED_TO_GET_PROC_SOURCE","Falha ao obter a origem do procedimento."},
  {"VIEW_DETAIL","Exibir Detalhe"},
  {"INVALID_PROC_NAME","Nome do procedimento inválido."},
  {"FAILED_TO_LOAD_PROC_ARG","Falha ao carregar os argumentos do procedimento selecionado."},
  {"LOAD_PROC_ARG","Carregar Argumentos do Procedimento"},
  {"NO_ARG","Nenhum argumento foi definido."},
  {"IN_OUT","IN/OUT"},
  {"SELECT_PROC","Selecionar Procedimento"},
  {"VIEW_PROC","Exibir Procedimento"},
  {"NO_PROC_ARG","(Nenhum argumento para procedimento selecionado)"},
  {"INC_FULL_PATH","Incluir caminho completo"},
  {"IN","IN"},
  {"OUT","OUT"},
  {"DEL_QUES","Tem certeza de que deseja deletar o programa {0}?\n\nOs jobs a seguir dependem deste programa:"},
  {"DEL_MSG","A deleção do programa fará com que esses jobs parem de trabalhar."}
 };
}
