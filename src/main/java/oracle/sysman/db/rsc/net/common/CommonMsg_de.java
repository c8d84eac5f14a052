/*
 * Provides the German text for the UI keys used by CommonMsg. ResourceBundle.getBundle picks it
 * for a German locale by the _de suffix on the base name, and any key missing here falls back to
 * the parent CommonMsg.
 */
package oracle.sysman.db.rsc.net.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains the UI strings
 */
public class CommonMsg_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this on the first lookup to build its key map, and it returns the
	 * shared static table rather than a new one.
	 */
	public Object[][] getContents()
	{
	    return contents;
	}

	
	/**
	 * Each row is a key and its German text. A key absent both here and in CommonMsg makes
	 * getString throw MissingResourceException. Concatenation adds no spaces between joined
	 * fragments, so each fragment carries its own leading or trailing blank. For example,
	 * formatting NO_PARAM_VALUE with MessageFormat and the argument Port gives "Wert für Port darf
	 * nicht leer sein."
	 */
	static final Object [][] contents =
	{
		{ "PROTOCOL", "Protokoll" },
		{ "TCP", "TCP/IP" },
		{ "TCPS", "TCP/IP with SSL" },
		{ "NAMED_PIPES", "Named Pipes" },
		{ "IPC", "IPC" },
		{ "VI", "VI" },
		{ "SDP", "Socket Direct Protocol" },
		{ "BEQ", "Bequeath" },
		
		{ "TCP_DETAIL", "TCP/IP (Internet Protocol)" },
		{ "TCPS_DETAIL", "TCP/IP with SSL (Secure Internet Protocol)" },
		{ "NAMED_PIPES_DETAIL", "Named Pipes (Microsoft Networking)" },
		{ "IPC_DETAIL", "IPC (Locale Database)" },
		{ "VI_DETAIL", "VI (Internet Protocol)" },
		{ "SDP_DETAIL", "Socket Direct Protocol" },
		{ "BEQ_DETAIL", "Bequeath (Locale Database)" },
			
		{ "ADVANCE_PARAMETERS_DESC", "Die folgenden Parameter werden in Oracle Version 10i neu eingeführt." },
		{ "ADVANCE_PARAMETERS", "Zusatzparameter" },
		{ "SHOW_ADVANCE_PARAMETERS", "Zusatzparameter anzeigen" },
		{ "HIDE_ADVANCE_PARAMETERS", "Zusatzparameter verbergen" },
			
		{ "TOTAL_SEND_BUF_FIELD", "Gesamte Sende-Puffergröße (Byte)"},
		{ "TOTAL_SEND_BUF_TIP_TEXT", "Kumulative Größe für alle Sendevorgänge" },
		{ "TOTAL_RECV_BUF_FIELD", "Gesamte Empfangs-Puffergröße (Byte)"},
		{ "TOTAL_RECV_BUF_TIP_TEXT", "Kumulative Größe für alle Empfangenvorgänge" },
			
		{ "HOST_FIELD", "Host" },
		{ "HOST_TIP_TEXT", "Host-Name oder IP-Adresse des Rechners" },
		{ "PORT_FIELD", "Port" },
		{ "PORT_TIP_TEXT", "Die Listening-Port-Nummer für das Protokoll." },
		{ "KEY_FIELD", "Schlüssel" },
		{ "KEY_TIP_TEXT", "Schlüsselname muss für den Service eindeutig sein." +
		  " Oracle Corporation empfiehlt die Benutzung des Service-Namens oder " +
		  "des Oracle-Systembezeichners (SID) des Services." },
 
		{ "SERVER_FIELD", "Rechnername" },
		{ "SERVER_TIP_TEXT", "DNS-Name des Server-Rechners" },
		{ "PIPE_FIELD", "Pipe" },
		{ "PIPE_TIP_TEXT", "Verwenden Sie dasselbe PIPE-Schlüsselwort," +
		  " das Sie auf dem Server angegeben haben, mit Named Pipes." },

		{ "DISC_FIELD", "Diskriminator" },
		{ "DISC_TIP_TEXT", "Die VI-Diskriminator-Nummer ist ebenfalls " +
		  "erforderlich. Die Diskriminator-Nummer für Oracle-Datenbanken ist im " +
		  "Allgemeinen 1521. Normalerweise müssen Sie keine andere " +
		  "Diskriminator-Nummer angeben." },
		
		{ "PROGRAM_FIELD", "Programmname" },
		{ "ARGV0_FIELD", "Programmargument Null" },
		{ "QUEUESIZE", "QUEUESIZE" },
		
		
		{ "NO_PARAM_VALUE", "Wert für {0} darf nicht leer sein."},
		
		{ "ADDR_PAGE_HDR_CREATE", "Adresse hinzufügen"},
		{ "ADDR_PAGE_HDR_EDIT", "Adresse bearbeiten: {0}" },

		{ "ERROR_TITLE", "Fehlermeldung" }
		
	};
}
