/*
 * Supplies the French wording for the recovery-settings screens as a fixed table of key/value
 * string pairs that the standard Java resource-bundle lookup serves by key. When a caller asks
 * ResourceBundle.getBundle for the base name oracle.sysman.db.rsc.inst.RecoveryMsg with a French
 * locale, the _fr suffix on the class name lets that lookup pick this class and instantiate it.
 * Each getString call is then answered by the inherited ListResourceBundle code. The only state is
 * the static contents array, which every instance shares and which is reached through getContents.
 * No call order is needed beyond obtaining the bundle, because the table is built when the class
 * is initialised.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Inherits key lookup from ListResourceBundle, which calls getContents the first time a key or the
 * key set is requested and loads the pairs into its own map. A key missing from this table is
 * looked up in the parent bundle chain. If no bundle in that chain holds the key, getString throws
 * MissingResourceException. Key names must therefore match the callers and the other locale
 * classes character for character, including spellings such as MEADIATITLE, LOGARCHIVEADIVCEMSG or
 * PROCECCING_MSG. Every value here is a String, so the cast inside getString succeeds for each
 * key.
 */
public class RecoveryMsg_fr extends ListResourceBundle {

// Gettable resources
    public Object[][] getContents() {
        // Returns the static array itself, not a copy. ListResourceBundle reads it once and keeps
        // its own map, so any change to the array after the first lookup would not appear in later
        // results. Each row must have two elements, with the key first and the localized value
        // second. A null key or null value in any row would make that first load fail with a
        // NullPointerException, and after that no key of this bundle could be resolved.
        return contents;
    }
    /**
     * Some values are fragments meant to be joined with other text, which is why they keep a
     * leading or trailing space. LOGFILENUMMSG ends with a space and LOGFILENUMMSG2 starts with
     * one, so putting a count of 10 between them gives "Vous pouvez indiquer jusqu'à 10
     * destinations de journal d'archivage.". The ERROR_* values end in " : " so that an exception
     * text can follow. ERROR_DB holds a {0} slot: formatted by java.text.MessageFormat with
     * argument X, it reads "Exception détectée lors de la recherche de X dans la base de données :
     * ". STATICPARAMTOKEN is the same "*" that opens STATICPARAMMSG, which keeps the marker and
     * its legend consistent.
     */
    static final Object[][] contents = {
            {"MAINTITLE", "Configurer les paramètres de récupération"},
            {"INSTANCETITLE", "Récupération de l'instance "},
            {"MEADIATITLE", "Récupération après défaillance matérielle"},
            {"AREATITLE", "Zone de récupération rapide"},
            {"CURRENTMTTR", "Durée de récupération estimée en cours (secondes)"},
            {"SECONDS", "secondes"},
            {"MINUTES", "Minutes"},
            {"DESIREDMTTR", "Durée de récupération souhaitée"},
            {"ARCHIVELOGMODE", "Mode ARCHIVELOG"},
            {"AUTOARCHIVE", "Archiver automatiquement les fichiers de journalisation"},
            {"LOGARCHIVEFORMAT", "Format de nom du fichier d'archivage des journaux"},
            {"RECOVERYAREALOCATION", "Emplacement de la zone de récupération rapide"},
            {"RECOVERYAREASIZE", "Taille de la zone de récupération rapide"},
            {"RECOVERYAREASIZEUSED", "Taille de la zone de récupération rapide utilisée "},
            {"ENABLE", "Activer"},
            {"DISABLE", "Désactiver"},
            {"ARCHIVELOGCOMPRESSION", "Compresser les fichiers de journalisation archivés"},
            {"DESTINATION", "Destination des journaux d'archivage"},
            {"STATUS", "Statut"},
            {"NUM", "Numéro"},
            {"QUOTA", "Quota (512 octets)"},
            {"SHOWSQL", "Afficher le code SQL"},
            {"REVERT", "Rétablir"},
            {"APPLY", "Appliquer"},
            {"TRYAGAIN", "Réessayer"},
            {"ENABLEADVISORIES", "Activer les conseils"},
            {"CANCEL", "Annuler"},
            {"OK", "OK"},
            {"YES", "Oui"},
            {"NO", "Non"},
            {"CONFIRMATION", "Confirmation"},
            {"INPUTERROR", "Erreur d'entrée"},
            {"INPUTERRORMSG", "Corrigez les erreurs suivantes :"},
            {"SQLERROR", "Erreur SQL"},
            {"SQLERRORMSG", "Corrigez les erreurs suivantes :"},
            {"WARNING", "Avertissement"},
            {"RESTARTDBMSG", "Les changements ont été effectués avec succès. Cependant, vous devez redémarrer la base de données pour les implémenter. Voulez-vous redémarrer maintenant ?"},
            {"UPDATE", "Message de mise à jour"},
            {"CHANGEMADEMSG", "Les changements ont été effectués avec succès."},
            {"SPFILECHANGEMADEMSG", "Les modifications ont été effectuées avec succès sur le fichier SPFILE."},
            {"NOCHANGEMSG", "Aucun changement à appliquer."},
            {"NOTSYSDBAMSG", "Vous n'êtes pas connecté avec des privilèges SYSDBA. Seuls les contrôles de paramètres dynamiques sont modifiables."},
            {"SYSOPERERROR", "Erreur SYSOPER"},
            {"SYSOPERERRORMSG", "Pour afficher ou modifier des paramètres de récupération, vous devez vous connecter en tant que SYSDBA ou Normal."},
            {"ERRORMSGNO1", "Doit être un entier."},
            {"ERRORMSGNO2", "Doit être un entier non négatif."},
            {"INSTANCERECOVERYMODEMSG", "Le paramètre d'initialisation FAST_START_MTTR_TARGET indique la durée estimée (en secondes) d'une récupération après défaillance. Oracle convertit cette valeur en un ensemble de paramètres internes et règle la durée de récupération sur la valeur la plus proche possible de ces paramètres. Si vous paramétrez FAST_START_MTTR_TARGET sur 0, vous désactivez cette fonctionnalité."},
            {"ARCHIVELOGMODEMSG", "La base de données est actuellement en mode ARCHIVELOG. "},
            {"NOTARCHIVELOGMODEMSG", "La base de données est actuellement en mode NOARCHIVELOG. "},
            {"LOGARCHIVEADIVCEMSG", "En mode ARCHIVELOG, vous pouvez effectuer des sauvegardes à chaud et récupérer les données les plus récentes, mais vous devez fournir suffisamment d'espace pour les journaux. Si vous paramétrez la base de données sur le mode ARCHIVELOG, vous devez effectuer immédiatement une sauvegarde. En mode NOARCHIVELOG, vous ne pouvez effectuer que des sauvegardes à froid et des données peuvent être perdues si la base de données est endommagée."},
            {"LOGARCHIVEFILEMSG", "Il est recommandé d'écrire les fichiers journaux d'archivage dans plusieurs emplacements, sur différents disques."},
            {"UPGRADELOGARCHIVEDESTMSG", "La base de données n'utilise actuellement PAS les paramètres log_archive_dest_n. Cliquez sur le bouton Appliquer pour mettre à niveau la base de données afin d'utiliser ces paramètres."},
            {"MTTR_AD_UNAVAILABLE", "Conseil sur la durée de récupération non encore disponible"},
            {"LOGFILENUMMSG", "Vous pouvez indiquer jusqu'à "},
            {"LOGFILENUMMSG2", " destinations de journal d'archivage."},
            {"AUTOARCHIVE_DESC", "Si la fonction n'est pas activée, les fichiers journaux doivent être archivés manuellement."},
            {"REVERTTITLE", "Message de rétablissement"},
            {"REVERTMSG", "Toutes les modifications ont été annulées."},
            {"DATABASEERROR", "Erreur de base de données"},
            {"APPLYSPFILEONLYMSG", "N'appliquez les changements qu'au fichier SPFILE. Sinon, les changements s'appliqueront à la fois à ce fichier et à l'instance en cours d'exécution, et vous devrez redémarrer la base de données afin d'appeler les paramètres statiques."},
            {"STATICPARAMTOKEN", "*"},
            {"STATICPARAMMSG", "* indique les contrôles qui, si vous les modifiez, ne sont appelés qu'au redémarrage de la base de données."},
            {"LOGARCHIVEFORMAT_DESC", "Conventions d'appellation des fichiers journaux archivés. %s : numéro de séquence du journal ; %t : numéro de thread ; %S et %T : pour compléter le nom avec des zéros à gauche."},
            {"NOSQLCHANGE", "Aucune modification n'a été apportée ou les modifications ne peuvent pas être appliquées à l'aide d'instructions SQL."},
            {"MAXVALUEMSG", "valeur maximale de toutes les instances"},
            {"VALUEDIFMSG", "La valeur est différente au sein des instances"},
            {"RECOVERYAREAMSG", "Il est vivement recommandé d'utiliser la zone de récupération rapide pour automatiser la gestion des sauvegardes sur disque."},
            {"RECOVERYAREASIZE_DESC", "La taille de la zone de récupération rapide doit être définie en même temps que l'emplacement"},
            {"ARCLOGCOMPRESSION_DESC", "En cas de modification, la nouvelle valeur prend effet lors du changement de fichier de journalisation suivant."},
            {"ERROR_EMPTY", "Ne peut pas être vide"},
            {"ERROR_REP", "Exception détectée lors de la recherche du SID, du nom de la base de données et du répertoire d'origine Oracle Home dans le référentiel : "},
            {"ERROR_DB", "Exception détectée lors de la recherche de {0} dans la base de données : "},
            {"ERROR_ROP", "Exception détectée lors de la modification du mode d'archivage des journaux : "},
            {"ERROR_RFRSH_CON", "Exception détectée lors de la régénération de la connexion de base de données une fois la base de données redémarrée : "},
            {"ERROR_RFRSH_REC_DATA", "Exception détectée lors de la régénération des paramètres de récupération une fois la base de données redémarrée : "},
            {"ENABLEFLASHBACK", "Activer la journalisation flashback pour accélérer la récupération jusqu'à un point dans le temps de la base de données"},
            {"ENABLEFLASHBACK_DESC", "Pour activer la journalisation Flashback, vous devez configurer la zone de récupération rapide. Grâce aux journaux Flashback, vous pouvez récupérer l'intégralité de la base de données jusqu'à un point dans le temps sans restaurer de fichiers. La récupération Flashback est la méthode de récupération jusqu'à un point dans le temps préférée dans l'assistant de récupération."},
            {"SPECIFYRETENTIONTIME", "Indiquez jusqu'à quel point dans le passé vous voulez aller pour effectuer le flashback"},
            {"RETENTIONTIME", "Durée de conservation flashback"},
            {"HOURS", "Heures"},
            {"FLASHBACKSIZE", "Taille en cours des journaux flashback"},
            {"FLASHBACKSCN", "Plus petit SCN des données flashback"},
            {"FLASHBACKTIME", "Heure correspondant au plus petit SCN des données flashback"},
            {"TYPE", "Type"},
            {"PRIMARYTYPE", "Local"},
            {"STANDBYTYPE", "Distant"},
            {"ERROR_NOTDBA", "Le nom utilisateur du système d'exploitation ne figure pas dans le groupe DBA. Fournissez les informations d'identification et de connexion de la base de données."},
            {"PROCECCING_MSG", "Le serveur traite votre demande. Veuillez patienter..."},
            {"PROCECCING_HD", "Demande en cours"},
            {"MAIN_WRN_MSG", "Voulez-vous poursuivre les modifications ? Les avertissements suivants ont été détectés. Il est fortement recommandé de les effacer avant d'appliquer toute modification. "},
            {"FLASH_ARCHIVE_WRN_MSG", "L'opération Flashback ne peut pas être activée si la base de données est en mode NOARCHIVELOG. "},
            {"FLASH_RECAREA_WRN_MSG", "L'opération Flashback ne peut pas être activée si la zone de récupération rapide n'est pas définie."},
            {"PFILE_WARNINGS", "La base de données n'utilise PAS le fichier SPFILE. Les modifications apportées aux paramètres d'initialisation seront PERDUES si la base de données est redémarrée. "},
            {"DG_WARNINGS", "Le broker Data Guard doit être activé pour modifier le mode Flashback."},
            {"FLASHBACK", "Flashback"}
    };

}
