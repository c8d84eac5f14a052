/*
 * Provides the Italian display text for the protocol and address editing UI keys.
 * ResourceBundle.getBundle loads it for an Italian locale by the _it suffix and falls back to the
 * parent CommonMsg for any key it lacks. Lookups go through ListResourceBundle, which builds a key
 * map from getContents on first access.
 */
package oracle.sysman.db.rsc.net.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains the UI strings
 */
public class CommonMsg_it extends ListResourceBundle
{
	/**
	 * Hands back the shared static array. Because final fixes only the reference, an element
	 * changed by any code would show up in every instance.
	 */
	public Object[][] getContents()
	{
	    return contents;
	}

	
	/**
	 * Each key appears once, so no later duplicate shadows an earlier row. NO_PARAM_VALUE carries
	 * a {0} slot that getString returns untouched, and formatting it with Porta gives "È
	 * necessario specificare un valore per Porta." The KEY_TIP_TEXT and DISC_TIP_TEXT values are
	 * single literals, so the spacing rule for joined fragments does not apply here.
	 */
	static final Object [][] contents =
	{
		{ "PROTOCOL", "Protocollo" },
		{ "TCP", "TCP/IP" },
		{ "TCPS", "TCP/IP con SSL" },
		{ "NAMED_PIPES", "Named Pipes" },
		{ "IPC", "IPC" },
		{ "VI", "VI" },
		{ "SDP", "Socket Direct Protocol" },
		{ "BEQ", "Trasmissione" },
		
		{ "TCP_DETAIL", "TCP/IP (protocollo Internet)" },
		{ "TCPS_DETAIL", "TCP/IP con SSL (Secure Internet Protocol)" },
		{ "NAMED_PIPES_DETAIL", "Named Pipes (Reti Microsoft)" },
		{ "IPC_DETAIL", "IPC (database delle impostazioni nazionali)" },
		{ "VI_DETAIL", "VI (protocollo Internet)" },
		{ "SDP_DETAIL", "Socket Direct Protocol" },
		{ "BEQ_DETAIL", "Trasmissione (database delle impostazioni nazionali)" },
			
		{ "ADVANCE_PARAMETERS_DESC", "In Oracle versione 10i sono stati introdotti i seguenti parametri." },
		{ "ADVANCE_PARAMETERS", "Parametri avanzati" },
		{ "SHOW_ADVANCE_PARAMETERS", "Mostra parametri avanzati" },
		{ "HIDE_ADVANCE_PARAMETERS", "Nascondi parametri avanzati" },
			
		{ "TOTAL_SEND_BUF_FIELD", "Dimensione totale del buffer di invio (byte)"},
		{ "TOTAL_SEND_BUF_TIP_TEXT", "Dimensione cumulativa per tutte le operazioni di invio." },
		{ "TOTAL_RECV_BUF_FIELD", "Dimensione totale del buffer di ricezione (byte)"},
		{ "TOTAL_RECV_BUF_TIP_TEXT", "Dimensione cumulativa per tutte le operazioni di ricezione." },
			
		{ "HOST_FIELD", "Host" },
		{ "HOST_TIP_TEXT", "Il nome host o l'indirizzo IP del computer." },
		{ "PORT_FIELD", "Porta" },
		{ "PORT_TIP_TEXT", "Il numero di porta di ascolto del protocollo." },
		{ "KEY_FIELD", "Chiave" },
		{ "KEY_TIP_TEXT", "Il nome chiave deve essere univoco per il servizio. La Oracle Corporation consiglia di utilizzare il nome del servizio oppure il SID (ID di sistema) Oracle del servizio." },

		{ "SERVER_FIELD", "Nome del computer" },
		{ "SERVER_TIP_TEXT", "Nome DNS del computer server." },
		{ "PIPE_FIELD", "Pipe" },
		{ "PIPE_TIP_TEXT", "Utilizzare la stessa parola chiave PIPE specificata sul server con Named Pipes." },

		{ "DISC_FIELD", "Discriminator" },
		{ "DISC_TIP_TEXT", "È necessario inoltre un numero di discriminator VI. Il numero discriminator dei database Oracle è in genere 1521. Di norma non è necessario specificare un numero discriminator diverso. " },
		
		{ "PROGRAM_FIELD", "Nome programma" },
		{ "ARGV0_FIELD", "Argomento zero del programma" },
		{ "QUEUESIZE", "QUEUESIZE" },
		
		
		{ "NO_PARAM_VALUE", "È necessario specificare un valore per {0}."},
		
		{ "ADDR_PAGE_HDR_CREATE", "Aggiungi indirizzo"},
		{ "ADDR_PAGE_HDR_EDIT", "Modifica indirizzo: {0}" },
		
		{ "ERROR_TITLE", "Messaggio di errore" }
	};
}
