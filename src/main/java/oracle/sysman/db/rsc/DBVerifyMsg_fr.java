/*
 * Holds the French text for the same 20 verification keys as the default bundle. Standard
 * ResourceBundle lookup returns it for French locales, and any key missing here falls back to
 * DBVerifyMsg.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Message bundle for all verification messages
 */
public class DBVerifyMsg_fr extends ListResourceBundle
{

  /**
   * Returns the static array directly, so lookups always read this one table.
   */
  public Object[][] getContents()
  {
    return
      contents;
  }

  /**
   * Accented letters are written as Unicode escapes, so the source stays plain ASCII. Apostrophes
   * need no escaping inside Java string literals. ERR_FAILEDFORK and ERR_FAILEDEXEC share one
   * text, and ERR_ARCHIVE_DIR_ACCESS keeps the two-newline paragraph break.
   */
  static final Object[][] contents =
  {

    {DBVerifyMsgID.ERR_NOREPCON,
      "Argument de connexion au r\u00E9f\u00E9rentiel non d\u00E9fini."},
    {DBVerifyMsgID.ERR_NOTARGET,
      "Arguments de type ou de nom de cible non d\u00E9finis."},
    {DBVerifyMsgID.ERR_NOCREDENTIALS,
      "Argument d'informations d'identification et de connexion non d\u00E9fini."},
    {DBVerifyMsgID.ERR_NOFILE,
      "Argument de nom de fichier non d\u00E9fini."},
    {DBVerifyMsgID.ERR_NODIR,
      "Argument de nom de r\u00E9pertoire non d\u00E9fini."},
    {DBVerifyMsgID.ERR_NOURL,
      "Impossible d'extraire l'URL du r\u00E9f\u00E9rentiel. V\u00E9rifiez le nom de" +
      " cible sp\u00E9cifi\u00E9 et le type de cible correspondant. " +
      "Autres causes possibles : le d\u00E9mon EMD distant ne pointe pas vers le serveur" +
      " Web ou les informations de la cible distante n'ont pas \u00E9t\u00E9 charg\u00E9es."},
    {DBVerifyMsgID.ERR_NOCLIENT,
      "Impossible de cr\u00E9er un client EMD distant."},
    {DBVerifyMsgID.ERR_REMOTEOPS,
      "Echec de l'op\u00E9ration \u00E0 distance. Causes possibles : l'ex\u00E9cution " +
      "du script Perl distant a \u00E9chou\u00E9."},
    {DBVerifyMsgID.ERR_COMMEXCEPTION,
      "Une exception a \u00E9t\u00E9 g\u00E9n\u00E9r\u00E9e par une op\u00E9ration \u00E0 distance." +
      " Causes possibles : le d\u00E9mon EMD distant est inaccessible."},
    {DBVerifyMsgID.ERR_EXTERNAL,
      "Erreur du processus externe."},
    {DBVerifyMsgID.ERR_NON_EXTERNAL,
      "Erreur du processus non externe."},
    {DBVerifyMsgID.ERR_NOSETUID,
      "Le setuid n'a pas \u00E9t\u00E9 d\u00E9fini sur root dans le processus de commande."},
    {DBVerifyMsgID.ERR_NOSUCHUSER,
      "L'utilisateur indiqu\u00E9 n'existe pas sur ce syst\u00E8me."},
    {DBVerifyMsgID.ERR_BADPASSWORD,
      "V\u00E9rifiez que le nom utilisateur et le mot de passe sont corrects."},
    {DBVerifyMsgID.ERR_FAILEDRUN,
      "Vous avez sp\u00E9cifi\u00E9 un nom utilisateur et un mot de passe valides" +
      " pour l'h\u00F4te, mais le processus de connexion a \u00E9chou\u00E9 pour une raison inconnue."},
    {DBVerifyMsgID.ERR_FAILEDFORK,
      "Le nombre de processus disponibles est insuffisant pour ex\u00E9cuter la commande sur l'h\u00F4te distant."},
    {DBVerifyMsgID.ERR_FAILEDEXEC,
      "Le nombre de processus disponibles est insuffisant pour ex\u00E9cuter la commande sur l'h\u00F4te distant."},
    {DBVerifyMsgID.ERR_INTERRUPTED,
      "L'ex\u00E9cution de la commande \u00E0 distance sur le syst\u00E8me distant a "+
      "\u00E9t\u00E9 interrompue, sans doute suite \u00E0 l'intervention d'un utilisateur."},
    {DBVerifyMsgID.ERR_CONNUNKNOWN,
      "Echec de l'op\u00E9ration \u00E0 distance pour une raison inconnue."},      
    {DBVerifyMsgID.ERR_ARCHIVE_DIR_ACCESS,
      "Pour cloner une base de donn\u00E9es RAC, tous les threads doivent partager une destination " +
      "unique et locale pour les journaux d'archivage, ou la destination locale des journaux " +
      "d'archivage de chaque thread doit \u00EAtre accessible \u00E0 partir de toute instance.\n\n" +
      "Fermez l'assistant, reconfigurez la base de donn\u00E9es pour r\u00E9pondre \u00E0 ces" +
      " exigences, puis retentez le clonage."}

  };

} // end of class
