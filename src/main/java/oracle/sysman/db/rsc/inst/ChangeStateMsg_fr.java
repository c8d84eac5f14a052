/*
 * Supplies French user-interface strings for screens that start, stop, mount, open and restart a
 * database instance, and for their credential prompts, confirmations, progress notes and error
 * messages. The class extends ListResourceBundle, so the whole job is one static key/value table
 * that getContents hands to the ResourceBundle machinery. A caller asks ResourceBundle.getBundle
 * for the family with a French locale, gets this class, then calls getString with one of the keys
 * below. Keys not found here fall through to any parent bundle in the locale chain. The table is
 * read-only by convention, and no other state is kept.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is what lets ResourceBundle.getBundle match this class to a
 * French locale, so renaming it breaks the lookup. ListResourceBundle needs the class to be public
 * with a public no-argument constructor, and the implicit default constructor meets that.
 */
public class ChangeStateMsg_fr extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this the first time a key is looked up, copies each pair into its
	 * own lookup map, and answers every later getString from that map. Each call returns the same
	 * static array, not a copy. Changes made to the array after the first lookup are therefore not
	 * seen through the bundle. A null key or null value in the table makes that first load throw
	 * NullPointerException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
										   { "OPERATION_HEADER", "Indiquer une opération" },
										   { "SPECIFY_OPERATION_DESC", "Précisez l'opération de base de données à effectuer" },
										   { "SYSOPER_OPERATION_DESC", "Puisque vous êtes connecté en tant que SYSOPER, vous ne pouvez pas accéder aux informations relatives à l'état de la base de données. Si vous devez connaître le statut en cours de la base, connectez-vous en tant que SYSDBA. Sinon, vous pouvez simplement démarrer ou arrêter la base de données sans vérifier son état." },
										   { "STARTUP_DATABASE", "Démarrer la base de données" },
										   { "SHUTDOWN", "Arrêter la base de données" },
										   { "START", "Démarrer l'instance" },
										   { "MOUNT", "Monter la base de données" },
										   { "OPEN", "Ouvrir la base de données" },
										   { "START_DESC", "Cette opération interdit l'accès à la base de données et doit normalement être réservée à la recréation des fichiers de contrôle." },
										   { "MOUNT_DESC", "Cette option permet d'effectuer des opérations de maintenance spécifiques, par exemple renommer des fichiers de données, ajouter, supprimer ou renommer des fichiers de journalisation, activer ou désactiver des options d'archivage de fichiers de journalisation, ou récupérer une base de données complète. Elle interdit l'accès général à la base de données." },
										   { "OPEN_DESC", "Cette option permet à tout utilisateur valide de se connecter à la base de données et d'effectuer des opérations standard d'accès aux données." },
										   { "SHUTDOWN_MODE_DESC", "Indiquer le mode d'arrêt" },
										   { "BOUNCE_DB_SHUTDOWN_MODE_DESC", "La base de données doit être arrêtée, puis redémarrée pour cette opération. Précisez le mode d'arrêt." },
										   { "SHUTDOWN_NORMAL", "Normal" },
										   { "SHUTDOWN_TRANSACTIONAL", "Transactionnel" },
										   { "SHUTDOWN_IMMEDIATE", "Immédiat" },
										   { "SHUTDOWN_ABORT", "Abandonner" },
										   { "SHUTDOWN_NORMAL_DESC", "Attendre que tous les utilisateurs actuellement connectés se déconnectent de la base de données" },
										   { "SHUTDOWN_TRANSACTIONAL_DESC", "Déconnecter tous les utilisateurs connectés, à la fin des transactions" },
										   { "SHUTDOWN_IMMEDIATE_DESC", "Annuler (rollback) les transactions actives et déconnecter tous les utilisateurs" },
										   { "SHUTDOWN_ABORT_DESC", "Arrêt instantané par abandon de l'instance de base de données" },
										   { "IMPLICIT_SHUTDOWN_OPTIONS_HEADER", "Options d'arrêt de base de données" },
										   { "STARTUP_MODE_DESC", "Mode de démarrage" },
										   { "STARTUP_OPTIONS_INIT_PAPAM_HEADER", "Paramètre d'initialisation" },
										   { "STARTUP_OPTIONS_USE_DEFAULT", "Utiliser le paramètre d'initialisation par défaut" },
										   { "STARTUP_OPTIONS_SPECIFY_PFILE", "Indiquer un fichier de paramètres (fichier PFILE) sur l'ordinateur du serveur de base de données" },
										   { "STARTUP_PFILE_TIP", "Indiquez le nom qualifié complet du fichier PFILE." },
										   { "STARTUP_OPTIONS_OTHERS", "Autres options de démarrage" },
										   { "STARTUP_OPTIONS_RESTRICT", "Restreindre l'accès à la base de données" },
										   { "STARTUP_OPTIONS_RESTRICT_DESC", "En mode restreint, la base de données ne sera accessible qu'au personnel administratif. En général, ce mode sert à exporter, à importer ou à charger des données de base de données. Il est également utilisé lors d'opérations de migration ou de mise à niveau." },
										   { "STARTUP_OPTIONS_FORCE", "Forcer le démarrage de la base de données" },
										   { "STARTUP_OPTIONS_FORCE_DESC", "Un démarrage imposé arrête la base de données en mode abandon, puis la redémarre. Utilisez cette option seulement si le démarrage pose problème." },
										   { "STARTUP_OPTIONS_READ_ONLY", "Mode lecture seule" },
										   { "STARTUP_OPTIONS_READ_ONLY_DESC", "Si vous ouvrez une base de données en lecture seule, vous pouvez interroger la base de données ouverte, en empêchant toute modification en ligne du contenu des données. Dans l'idéal, vous ouvrez les bases de données en lecture seule lorsque vous faites passer une base de données de secours du mode lecture seule au mode récupération." },
										   { "SHUTDOWN_DATABASE_OPTIONS", "Options d'arrêt avancées" },
										   { "STARTUP_DATABASE_OPTIONS", "Options de démarrage avancées" },
										   { "OPEN_OPTIONS_DESC", "Options d'ouverture avancées" },
										   { "SPECIFY_CREDENTIALS_DESC", "Fournir les informations d'identification et de connexion suivantes pour modifier le statut de la base de données." },
										   { "SPECIFY_CREDENTIALS_RESTART_DESC", "Fournir les informations d'identification et de connexion suivantes pour redémarrer la base de données." },
										   { "CREDENTIALS_HEADER", "Fournir les informations d'identification et de connexion de l'hôte et de la base de données cible" },
										   { "SPECIFY_HOST_CREDENTIALS", "Informations d'identification et de connexion de l'hôte" },
										   { "SPECIFY_DATABASE_CREDENTIALS", "Informations d'identification et de connexion de la base de données" },
										   { "SPECIFY_HOST_CREDENTIALS_DESC", "Indiquez le nom utilisateur et le mot de passe du système d'exploitation pour vous connecter à l'ordinateur de la base de données cible." },
										   { "SPECIFY_DB_CREDENTIALS_DESC", "Fournissez les informations d'identification et de connexion de la base de données cible." },
										   { "SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT", "Pour utiliser l'authentification par le système d'exploitation, laissez les champs Nom utilisateur et Mot de passe vides." },
										   { "SYSDBA_DATABASE_CREDENTIALS_LABEL", "Vous devez vous connecter à la base de données en tant que SYSDBA ou SYSOPER pour en modifier le statut." },
										   { "SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL", "Vous devez vous connecter à la base de données en tant que SYSDBA ou SYSOPER pour la redémarrer." },
										   { "OS_USER_NAME", "Nom utilisateur" },
										   { "OS_USER_PASSWORD", "Mot de passe" },
										   { "DB_USER_NAME", "Nom utilisateur" },
										   { "DB_USER_PASSWORD", "Mot de passe" },
										   { "DB_USER_ROLE", "Rôle" },
										   { "VIEW_UPDATE_DETAILS", "Détails de modification du statut" },
										   { "VIEW_UPDATE_DETAILS_FOR_RESTART_DB", "Détails du redémarrage de la base de données" },
										   { "ERROR_MESSAGE_TITLE", "Message d'erreur" },
										   { "ERROR_MESSAGE_TEXT", "Echec de l'opération." },
										   { "UPDATE_MESSAGE_TITLE", "Message de mise à jour" },
										   { "UPDATE_MESSAGE_TEXT", "La modification a été effectuée avec succès." },
										   { "CHANGE_STATE_UPDATE_MESSAGE_TEXT", "L''état de la base de données a été changé avec succès de {0} en {1}." },
										   { "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "L''état de la base de données a été changé avec succès en {0}." },
										   { "CHANGE_STATE_UPDATE_NOTE", "Le statut en cours indiqué sur cette page est mis à jour lors du chargement de nouvelles informations de statut dans le référentiel." },
										   { "RESTART_DB_UPDATE_MESSAGE_TEXT", "La base de données a été redémarrée avec succès à l'aide des nouveaux paramètres." },
										   { "RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT", "La base de données a été redémarrée avec succès en mode {0}." },
										   { "VIEW_DETAILS", "Visualiser les détails" },
										   { "OK", "OK" },
										   { "CANCEL", "Annuler" },
										   { "CONTINUE", "Continuer" },
										   { "BACK", "Précédent" },
										   { "CURRENT_STATUS", "Statut en cours" },
										   { "YES", "Oui" },
										   { "NO", "Non" },
										   { "COMMON_HEADER_CHANGE_STATE", "Démarrer/Arrêter :" },
										   { "COMMON_HEADER_RESTART_DB", "Redémarrer la base de données :" },
										   { "CURRENT_OPERATION_HEADER", "Confirmation" },
										   { "SHOW_SQL_BUTTON", "Afficher le code SQL" },
										   { "ADVANCED_BUTTON", "Options avancées" },
										   { "OPERATION", "Opération" },
										   { "CURRENT_STATE_INFO", "La base de données a actuellement l''état {0}." },
										   { "SHUTDOWN_NEEDED", "Vous devez arrêter la base de données pour cette opération." },
										   { "RESTART_DESC", "redémarrer la base de données après l''arrêt de {0} " },
										   { "SHUTDOWN_DESC", "arrêter {0} " },
										   { "STARTUP_DESC", "démarrer la base de données en mode {0} " },
										   { "MOUNT_ONLY_DESC", "monter la base de données" },
										   { "OPEN_ONLY_DESC", "ouvrir la base de données" },
										   { "MOUNT_AND_OPEN_DESC", "monter et ouvrir la base de données" },
										   { "DEFAULT_INITPARAM_DESC", "valeur par défaut" },
										   { "PFILE_SPECIFIED_DESC", "fichier PFILE {0}" },
										   { "RESTRICTED_LABEL", "Restreint" },
										   { "FORCE_LABEL", "Forcer" },
										   { "READONLY_LABEL", "Mode lecture seule" },
										   { "CONFIRM_OPERATION", "Souhaitez-vous exécuter cette opération ?" },
										   { "UPDATE_INIT_PARAM_FILE_MESSAGE", "Les paramètres suivants ont été utilisés pour démarrer la base de données. Remplacez le fichier de paramètres d'initialisation par le contenu suivant." },
										   { "RESTARTDBWITHINITPARAMETERS_SQL_DESC", "La commande de démarrage utilisera un fichier temporaire comme fichier PFILE, avec les paramètres init.ora suivants :" },
										   { "DB_CONSOLE_RESTART_DB_LABEL", "La base de données est en cours d'arrêt et redémarrage. Cette opération peut prendre un certain temps. Vous pourrez ensuite lancer la régénération et vous reconnecter à la base de données." },
										   { "DB_CONSOLE_SHUTDOWN_DB_LABEL", "La base de données est en cours d'arrêt et redémarrage. Cette opération peut prendre un certain temps. Vous pourrez ensuite lancer la régénération et revenir au contrôle de base de données." },
										   { "REFRESH_BUTTON_LABEL", "Régénérer" },
										   { "LONG_OPERATION_DESC", "{0} en cours d''exécution. Veuillez patienter..." },
										   { "ACTIVITY_HEADER", "Informations sur les activités" },
										   { "BOUNCING_ACTIVITY", "Redémarrage de la base de données" },
										   { "STARTUP_ACTIVITY", "Démarrage de la base de données" },
										   { "SHUTDOWN_ACTIVITY", "Arrêt de la base de données" },
										   { "MOUNT_OPEN_ACTIVITY", "Montage et ouverture de la base de données" },
										   { "MOUNT_ACTIVITY", "Montage de la base de données" },
										   { "OPEN_ACTIVITY", "Ouverture de la base de données" },
										   { "INVALID_DB_CREDENTIALS", "Connexion à la base de données cible impossible : informations d'identification et de connexion non valides" },
										   { "ERROR_RETRIEVE_DB_STATUS", "Erreur lors de l'extraction du statut en cours de la base de données" },
										   { "SPECIFY_DB_PASSWORD", "Entrer le mot de passe de l'utilisateur de base de données" },
										   { "SELECT_OPERATION", "Sélectionner une opération" },
										   { "SPECIFY_PFILENAME", "Indiquer le nom d'un fichier PFILE" },
										   { "SPECIFY_FIELD_ERROR", "Ce champ doit être rempli" },
										   { "VALIDATION_ERROR", "Erreur de validation" },
										   { "CORRECT_ERROR", "Corrigez l'erreur suivante :" },
										   { "CHECK_AGENT_RUNNING", "Vérifiez que l'agent est actif sur l'ordinateur de la base de données cible." },
										   { "STATUS_MISMATCH_WARNING", "Le statut en cours de la base de données est correct, bien qu'il ne corresponde pas à celui de la page de plan du site." },
										   { "EMDCLIENT_NA", "Impossible de contacter l''agent. Vérifiez que son URL est {0}" }
									   };
}
