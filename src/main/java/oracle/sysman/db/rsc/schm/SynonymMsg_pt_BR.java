/*
 * Provides Brazilian Portuguese text for the synonym keys; ListResourceBundle loads the
 * getContents table on first lookup and answers getString from it.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The Brazilian Portuguese resource bundle for the synonym messages.
 */

public class SynonymMsg_pt_BR extends ListResourceBundle
{

  /**
   * getBundle builds bundles reflectively through this public no-argument constructor.
   */
  public SynonymMsg_pt_BR(){

  }

  public Object[][] getContents ()
  {
    // Returns the static array itself, shared by all instances.
    return(contents);
  }

  /**
   * A pt_BR locale reaches this class, but a plain pt locale does not, because getBundle only
   * drops suffixes: pt_BR, then pt, then the base name. For example, SynonymMsgID.LINK yields
   * Vínculo.
   */
  static final Object[][]  contents = new Object[][]
  {

   {SynonymMsgID.SYNONYM,                       "Sinônimo"},
   {SynonymMsgID.CREATE_SYNONYM,                "Criar Sinônimo"},
   {SynonymMsgID.EDIT_SYNONYM,                  "Editar Sinônimo"},
   {SynonymMsgID.VIEW_SYNONYM,                  "Exibir Sinônimo"},
   {SynonymMsgID.AS_ALIAS_FOR,                  "Como Apelido para"},
   {SynonymMsgID.PUBLIC,                        "Público"},
   {SynonymMsgID.LOCAL,                         "Local"},
   {SynonymMsgID.LINK,                          "Vínculo"},
   {SynonymMsgID.REMOTE,                        "Remoto"},
   {SynonymMsgID.SERVICE_NAME,                  "Nome do Serviço"},
   {SynonymMsgID.REFERENCING_OBJECT,            "Objeto (Schema.Object)"},
   {SynonymMsgID.SEL_REF_SCHEMA_OBJECT_HEADER,  "Pesquisar e Selecionar: Esquema Referenciado e Objeto"},
   {SynonymMsgID.SEARCH_SCHEMA_OBJECT_INST,     "Para localizar seu item, selecione um tipo de objeto e, opcionalmente, informe um nome de esquema e de objeto para filtrar os dados exibidos no seu conjunto de resultados e, em seguida, pressione o botão \"Ir\"."}
   };

}
