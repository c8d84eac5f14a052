/*
 * Holds the French display text for the network configuration UI keys. getBundle chooses it for a
 * French locale by the _fr suffix, with CommonMsg as the parent for any key not found here, and
 * ListResourceBundle reads the table through getContents on first use.
 */
package oracle.sysman.db.rsc.net.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains the UI strings
 */
public class CommonMsg_fr extends ListResourceBundle
{
	/**
	 * Returns the static table itself, so every instance of this bundle shares one array.
	 * ListResourceBundle only reads the array when it builds its lookup map.
	 */
	public Object[][] getContents()
	{
	    return contents;
	}

	
	/**
	 * Rows are key/value pairs, and a null value would make the first lookup fail with
	 * NullPointerException. The {0} in NO_PARAM_VALUE and ADDR_PAGE_HDR_EDIT is left for the
	 * caller to fill. Formatting ADDR_PAGE_HDR_EDIT with Paris yields "Modifier une adresse :
	 * Paris", keeping the space before the colon that French typography uses. Row order does not
	 * affect lookups, which go by key.
	 */
	static final Object [][] contents =
	{
		{ "PROTOCOL", "Protocole" },
		{ "TCP", "TCP/IP" },
		{ "TCPS", "TCP/IP avec SSL" },
		{ "NAMED_PIPES", "Pipes nommés" },
		{ "IPC", "IPC" },
		{ "VI", "VI" },
		{ "SDP", "Protocole SDP (Socket Direct Protocol)" },
		{ "BEQ", "Transmettre" },
		
		{ "TCP_DETAIL", "TCP/IP (Protocole Internet)" },
		{ "TCPS_DETAIL", "TCP/IP avec SSL (Protocole Internet sécurisé)" },
		{ "NAMED_PIPES_DETAIL", "Protocole Named Pipes (Réseau Microsoft)" },
		{ "IPC_DETAIL", "IPC (Base de données locale)" },
		{ "VI_DETAIL", "VI (Protocole Internet)" },
		{ "SDP_DETAIL", "Protocole SDP (Socket Direct Protocol)" },
		{ "BEQ_DETAIL", "Transmettre (Base de données locale)" },
			
		{ "ADVANCE_PARAMETERS_DESC", "Les paramètres suivants font leur apparition dans la version Oracle 10i." },
		{ "ADVANCE_PARAMETERS", "Paramètres avancés" },
		{ "SHOW_ADVANCE_PARAMETERS", "Afficher les paramètres avancés" },
		{ "HIDE_ADVANCE_PARAMETERS", "Masquer les paramètres avancés" },
			
		{ "TOTAL_SEND_BUF_FIELD", "Taille totale de l'envoi de la mémoire tampon (octets)"},
		{ "TOTAL_SEND_BUF_TIP_TEXT", "Taille cumulée de toutes les opérations d'envoi." },
		{ "TOTAL_RECV_BUF_FIELD", "Taille totale de la réception de la mémoire tampon (octets)"},
		{ "TOTAL_RECV_BUF_TIP_TEXT", "Taille cumulée de toutes les opérations de réception." },
			
		{ "HOST_FIELD", "Hôte" },
		{ "HOST_TIP_TEXT", "Nom d'hôte ou adresse IP de l'ordinateur." },
		{ "PORT_FIELD", "Port" },
		{ "PORT_TIP_TEXT", "Numéro de port du processus d'écoute pour le protocole." },
		{ "KEY_FIELD", "Clé" },
		{ "KEY_TIP_TEXT", "Le nom de clé doit être unique pour le service. Oracle Corporation " +
		  "recommande l'utilisation du nom de service ou du SID du service." },

		{ "SERVER_FIELD", "Nom d'ordinateur" },
		{ "SERVER_TIP_TEXT", "Nom DNS de l'ordinateur du serveur." },
		{ "PIPE_FIELD", "Pipe" },
		{ "PIPE_TIP_TEXT", "Utilisez le même mot-clé PIPE que celui spécifié sur le serveur avec le protocole Named Pipes." },

		{ "DISC_FIELD", "Discriminateur" },
		{ "DISC_TIP_TEXT", "Un numéro de discriminateur VI est également requis. Le numéro de discriminateur des bases de données Oracle est généralement 1521. Normalement, vous n'avez pas besoin d'en indiquer un autre." },
		
		{ "PROGRAM_FIELD", "Nom de programme" },
		{ "ARGV0_FIELD", "Zéro argument de programme" },
		{ "QUEUESIZE", "QUEUESIZE" },
		
		
		{ "NO_PARAM_VALUE", "La valeur de {0} ne peut pas être vide."},
		
		{ "ADDR_PAGE_HDR_CREATE", "Ajouter une adresse"},
		{ "ADDR_PAGE_HDR_EDIT", "Modifier une adresse : {0}" },
		
		{ "ERROR_TITLE", "Message d'erreur" }
	};
}
