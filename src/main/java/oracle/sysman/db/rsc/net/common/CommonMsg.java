/*
 * Supplies the default UI text for the network protocol and address editing screens as a
 * ListResourceBundle that maps string keys to display strings. ResourceBundle.getBundle loads it
 * for the base name and places it as the parent of the _de, _es, _fr and _it bundles, so any key
 * those lack resolves here. ListResourceBundle calls getContents once, on the first lookup, and
 * copies the pairs into its own map. At that point a null key or value throws
 * NullPointerException, and a repeated key keeps the later value. Values holding {0} are patterns
 * that getString returns unformatted, so the caller must fill in the argument.
 */
package oracle.sysman.db.rsc.net.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains the UI strings
 */
public class CommonMsg extends ListResourceBundle
{
	/**
	 * Returns the list of keys for the resource bundle
	 * @return Object[][]
	 */
	public Object[][] getContents()
	{
	    // The array is static and only its reference is final, so every instance receives the same
	    // mutable array, and changing an element would alter the text for all of them. As an
	    // example, formatting NO_PARAM_VALUE with java.text.MessageFormat and the argument Host
	    // gives "Value for Host cannot be blank."
	    return contents;
	}

	/**
	 * List of keys for the resource bundle
	 */	
	static final Object [][] contents =
	{
		{ "PROTOCOL", "Protocol" },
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
			
		{ "ADVANCE_PARAMETERS_DESC", "The following parameters are introduced in Oracle version 10i." },
		{ "ADVANCE_PARAMETERS", "Advanced Parameters" },
		{ "SHOW_ADVANCE_PARAMETERS", "Show Advanced Parameters" },
		{ "HIDE_ADVANCE_PARAMETERS", "Hide Advanced Parameters" },
			
		{ "TOTAL_SEND_BUF_FIELD", "Total Send Buffer Size (Bytes)" },
		{ "TOTAL_SEND_BUF_TIP_TEXT", "Cumulative size for all send operations." },
		{ "TOTAL_RECV_BUF_FIELD", "Total Receive Buffer Size (Bytes)" },
		{ "TOTAL_RECV_BUF_TIP_TEXT", "Cumulative size for all receive operations." },
			
		{ "HOST_FIELD", "Host" },
		{ "HOST_TIP_TEXT", "The host name or IP address of the computer." },
		{ "PORT_FIELD", "Port" },
		{ "PORT_TIP_TEXT", "The listening port number for the protocol." },
		{ "KEY_FIELD", "Key" },
		{ "KEY_TIP_TEXT", "Key name must be unique for the service. " +
				"Oracle Corporation recommends using the service name or " +
				"the Oracle System Identifier (SID) of the service." },

		{ "SERVER_FIELD", "Computer Name" },
		{ "SERVER_TIP_TEXT", "The DNS name of the server computer." },
		{ "PIPE_FIELD", "Pipe" },
		{ "PIPE_TIP_TEXT", "Use the same PIPE keyword you specified on server with Named Pipes." },

		{ "DISC_FIELD", "Discriminator" },
		{ "DISC_TIP_TEXT", "A VI discriminator number is also required.  The "+
				"discriminator number for Oracle databases is usually 1521. " +
				" You should not normally need to specify a different " +
				"discriminator number. " },
		
		{ "PROGRAM_FIELD", "Program Name" },
		{ "ARGV0_FIELD", "Program Argument Zero" },
		{ "QUEUESIZE", "QUEUESIZE" },
		
		{ "NO_PARAM_VALUE", "Value for {0} cannot be blank."},
		
		{ "ADDR_PAGE_HDR_CREATE", "Add Address"},
		{ "ADDR_PAGE_HDR_EDIT", "Edit Address: {0}" },
		
		{ "ERROR_TITLE", "Error Message" }
	};
}
