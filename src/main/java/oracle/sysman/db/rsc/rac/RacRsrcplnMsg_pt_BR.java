package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle. For that locale the _pt_BR suffix is tried first, then _pt, then
 * the base bundle.
 */
public class RacRsrcplnMsg_pt_BR extends ListResourceBundle
{

  /**
   * Called once by ListResourceBundle, which then keeps its own map of the pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must match the base bundle exactly. A misspelled key is never found, so lookup of the
   * intended key falls back to the parent, or throws MissingResourceException if no bundle has it.
   */
  static final Object contents[][] =
  {
  // LOCALIZE THIS
    {"ACTIVERSPLNTITLE", "Editar Instâncias"}      // Title For wizard to edit active instances
    ,{"ACTIVERSPLNTITLE_1", "Ativar/Desativar Plano: {0}"}      // title for the wizard + name of the plan
    ,{"CONFIRMATIONTITLE", "Confirmação"} // title for confirming the cancellation of edit instances
    ,{"ACT_DESC", "Para ativar um Plano, selecione a instância a que deseja aplicá-lo. Para desativar um Plano, cancela a seleção de todas as instâncias."} // description of active instances tab
    ,{"VALIDATEMSG1", "A instância {0} está usando {1} como seu plano ativo. Tem certeza de que deseja alterar seu plano ativo para {2}?"} // description for validating user's actions
    ,{"VALIDATEMSG2", "A instância {0} está utilizando {1} como seu respectivo plano ativo. Tem certeza de que deseja alterar o plano ativo para {2}?"} // description for validating user's actions2
    ,{"AVAILABLEINSTS", "Instâncias Disponíveis"} // label for available instances in edit active instances screen
    ,{"ACTIVEINSTS", "Instâncias Selecionadas"} // label for active instances in edit active instances screen
    ,{"INSTANCES", "Instâncias"} // label for active instances
    ,{"ACT_INST_HINT", "Se houver instâncias nesta lista, o Plano será ativo para essas instâncias."} // hint for active instance.
    ,{"EDITACTINST", "Editar"} // text for the edit action
    ,{"NONE", "(nenhum)"}   // text for none
    ,{"CHANGE_MADE_MSG", "As alterações foram feitas com sucesso"} // Change made successfully message.
  // LOCALIZE ABOVE

  };
}
