/*
 * French text for the refresh-group page, picked by ResourceBundle.getBundle for a French locale
 * from the _fr suffix, with rows keyed by the RefGroupMsgID constants.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public  class RefGroupMsg_fr extends ListResourceBundle
{

  /**
   * The space before the colon in EVERY, EDIT_HEADER and VIEW_HEADER is part of the text and is
   * shown as written. None of these values holds a placeholder, so the apostrophe in the
   * rollback-segment label comes back unchanged from getString.
   */
  static final Object[][] contents={
  {RefGroupMsgID.GENERAL_TITLE , "Oracle Enterprise Manager - Page Groupe de r\u00E9g\u00E9n\u00E9ration" },
  {RefGroupMsgID.REFRESH , "R\u00E9g\u00E9n\u00E9rer"},
  {RefGroupMsgID.REFRESH_NOW , "R\u00E9g\u00E9n\u00E9rer maintenant" },
  {RefGroupMsgID.CHANGE , "Modifier..." },
  {RefGroupMsgID.JOB_ID , "ID de travail" },
  {RefGroupMsgID.NEXT_DATE , "Date suivante" },
  {RefGroupMsgID.INTERVAL , "Intervalle" },
  {RefGroupMsgID.SEGMENT , "Segment" },
  {RefGroupMsgID.USE_DEFAULT_RBS , "Utiliser le segment d'annulation par d\u00E9faut" },
  {RefGroupMsgID.DESTROY_INST , "Supprimer le groupe apr\u00E8s suppression de son dernier membre" },
  {RefGroupMsgID.DEFERRED_INST , "R\u00E9percuter les modifications des vues mat\u00E9rialis\u00E9es au ma\u00EEtre avant r\u00E9g\u00E9n\u00E9ration"  },
  {RefGroupMsgID.CONTINUE_INST , "Continuer \u00E0 r\u00E9g\u00E9n\u00E9rer malgr\u00E9 les erreurs" },
  {RefGroupMsgID.ADD , "Ajouter" },
  {RefGroupMsgID.REMOVE , "Enlever" },
  {RefGroupMsgID.HR , "h" },
  {RefGroupMsgID.MIN , "min" },
  {RefGroupMsgID.SEC , "s" },
  {RefGroupMsgID.EVERY , "Tou(te)s les :" },
  {RefGroupMsgID.NOW , "Maintenant"},
  {RefGroupMsgID.CALENDAR_DATE , "Date du calendrier" },
  {RefGroupMsgID.USER_EXPRESSION , "Expression utilisateur"  },
  {RefGroupMsgID.CREATE_HEADER   , "Cr\u00E9er un groupe de r\u00E9g\u00E9n\u00E9ration" },
  {RefGroupMsgID.EDIT_HEADER , "Modifier un groupe de r\u00E9g\u00E9n\u00E9ration :" },
  {RefGroupMsgID.VIEW_HEADER , "Afficher un groupe de r\u00E9g\u00E9n\u00E9ration :" }
  } ;

  /**
   * Returns the table that ListResourceBundle builds its key map from on the first lookup.
   */
  public Object[][] getContents()
  {
    return  contents  ;
  }
}
