/*
 * Supplies the French texts for the rollback-segment screens as a ListResourceBundle keyed by the
 * RbsegmentMsgID constants, with one row for each of the 49 keys. ResourceBundle.getBundle chooses
 * this class through the _fr suffix for a French locale and builds its lookup from the rows of
 * getContents. Rows with {0} or {1} are MessageFormat patterns, and in those rows each apostrophe
 * is written as two quote characters, because MessageFormat treats a single quote as the start of
 * quoted text and prints '' as one quote. Rows without slots keep a single apostrophe.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Message Catalog for   Storage 
 * 
 */
public class RbsegmentMsg_fr extends ListResourceBundle
{
  /**
   * Get the message content.
   * return Object[][] that contains MessageID and the detail message string
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, so the library reads exactly these rows. A null key or
    // value raises NullPointerException, and a repeated key keeps only its last row. Worked
    // example of the quoting rule: TXT_PLACED_ONLINE formatted with "RBS1" gives "Le segment
    // d'annulation RBS1 a été mis en ligne." Written with one quote instead, MessageFormat would
    // treat the rest of the pattern as quoted text and leave {0} unfilled. EDIT_RBSEG with "RBS1"
    // gives "Modifier le segment d'annulation : RBS1". Any key found neither here nor in a parent
    // bundle makes getString throw MissingResourceException.
    return contents;
  }

  /** List of message IDs and Messages*/ 
  static final Object[][] contents = {
    {RbsegmentMsgID.TITLE_GENERAL, "Segment d'annulation - Page Général"}, //$NON-NLS-1$
    {RbsegmentMsgID.TITLE_VIEW, "Visualiser le segment d'annulation"}, //$NON-NLS-1$
    {RbsegmentMsgID.TITLE_SHRINK, "Réduire le segment d'annulation"}, //$NON-NLS-1$
    {RbsegmentMsgID.TAB_GENERAL, "Général"}, //$NON-NLS-1$
    {RbsegmentMsgID.TAB_EXTENTS, "Ensembles de blocs contigus"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NAME, "Nom"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_TABLESPACE, "Espace disque logique"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_STATUS, "Statut"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_INIT_SIZE, "Taille initiale"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NEXT_SIZE, "Taille suivante"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_OPT_SIZE, "Taille optimale"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_MINIMUM_NUM, "Nombre minimal"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_MAXIMUM_NUM, "Nombre maximal"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_RBSEGMENT, "Segment d'annulation"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_SIZE, "Taille"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_PUBLIC, "Publique"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PUBLIC, "Publique"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_BYTES, "Octets"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_K_BYTES, "Kilo-octets"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_M_BYTES, "Méga-octets"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_ONLINE, "En ligne"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_OFFLINE, "Hors ligne"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_UNLIMITED, "Illimité"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_VALUE, "Valeur"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_OPT_SIZE, "Taille optimale"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_YES, "Oui"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_NO, "Non"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SELECT, "<Sélectionner>"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_EXAMINE_ERRORS, "Passez en revue les erreurs suivantes et corrigez-les, puis réessayez."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SPECIFY_NAME, "Vous devez indiquer un nom de segment d'annulation."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SELECT_TABLESPACE, "Vous devez sélectionner un espace disque logique."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PLACE_ONLINE, "Souhaitez-vous mettre le segment d''annulation {0} en ligne ?"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_TAKE_OFFLINE, "Souhaitez-vous mettre le segment d''annulation {0} hors ligne ?"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PLACED_ONLINE, "Le segment d''annulation {0} a été mis en ligne."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_TAKEN_OFFLINE, "Le segment d''annulation {0} a été mis hors ligne."}, //$NON-NLS-1$
    {RbsegmentMsgID.ERR_PLACE_ONLINE, "Echec de la mise en ligne du segment d''annulation {0}, avec l''erreur suivante : {1}."}, //$NON-NLS-1$
    {RbsegmentMsgID.ERR_TAKE_OFFLINE, "Echec de la mise hors ligne du segment d''annulation {0}, avec l''erreur suivante : {1}."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SHRINK_SUCCESSFUL, "Réduction du segment d'annulation réussie."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SHRINK_ERROR, "Erreur de réduction du segment d'annulation"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_MUST_BE_INTEGER, "La valeur doit être un entier valide."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_MUST_BE_POSITIVE, "La valeur doit être supérieure à 0."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_DELETE_ONLINE_ERROR, "Un segment d'annulation en ligne ne peut pas être supprimé. Mettez le segment hors ligne, puis supprimez-le."}, //$NON-NLS-1$
    {RbsegmentMsgID.CREATE_RBSEG, "Créer un segment d'annulation"}, //$NON-NLS-1$
    {RbsegmentMsgID.EDIT_RBSEG, "Modifier le segment d''annulation : {0}"}, //$NON-NLS-1$
    {RbsegmentMsgID.AUTO_UNDO_MGMT_DB, "Impossible de créer les segments d'annulation : la base de données est en mode de gestion automatique de l'annulation (undo)."}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_SIZE_UNIT, "Unité de taille"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_INIT_SIZE_UNIT, "Unité de taille initiale"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NEXT_SIZE_UNIT, "Unité de taille suivante"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_OPT_SIZE_UNIT, "Unité de taille optimale"} //$NON-NLS-1$
  };
}
