/*
 * Supplies the Spanish display text for the protocol and address UI keys. ResourceBundle.getBundle
 * selects it for a Spanish locale through the _es suffix and chains it to CommonMsg as its parent,
 * so a key left out here still resolves to the default text.
 */
package oracle.sysman.db.rsc.net.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains the UI strings
 */
public class CommonMsg_es extends ListResourceBundle
{
	/**
	 * ListResourceBundle invokes this lazily, once, and copies the pairs into a map. A null key or
	 * value in the table would make that first lookup throw NullPointerException.
	 */
	public Object[][] getContents()
	{
	    return contents;
	}

	
	/**
	 * The first column holds the base bundle's key names and only the second column is translated.
	 * If a key were repeated, the later row would win. ADDR_PAGE_HDR_EDIT holds a {0} slot that
	 * getString returns as is, so formatting it with the address name Casa gives "Editar
	 * Dirección: Casa". The later DISC_TIP_TEXT fragments start with a blank because concatenation
	 * inserts none.
	 */
	static final Object [][] contents =
	{
		{ "PROTOCOL", "Protocolo" },
		{ "TCP", "TCP/IP" },
		{ "TCPS", "TCP/IP con SSL" },
		{ "NAMED_PIPES", "Named Pipes" },
		{ "IPC", "IPC" },
		{ "VI", "VI" },
		{ "SDP", "Protocolo Directo de Socket" },
		{ "BEQ", "Bequeath" },
		
		{ "TCP_DETAIL", "TCP/IP (Protocolo Internet)" },
		{ "TCPS_DETAIL", "TCP/IP con SSL (Protocolo Internet Protegido)" },
		{ "NAMED_PIPES_DETAIL", "Named Pipes (Conexiones de Red de Microsoft)" },
		{ "IPC_DETAIL", "IPC (Base de Datos Local)" },
		{ "VI_DETAIL", "VI (Protocolo Internet)" },
		{ "SDP_DETAIL", "Protocolo Directo de Socket" },
		{ "BEQ_DETAIL", "Bequeath (Base de Datos Local)" },
			
		{ "ADVANCE_PARAMETERS_DESC", "Se han introducido los siguientes parámetros en Oracle versión 10i." },
		{ "ADVANCE_PARAMETERS", "Parámetros Avanzados" },
		{ "SHOW_ADVANCE_PARAMETERS", "Mostrar Parámetros Avanzados" },
		{ "HIDE_ADVANCE_PARAMETERS", "Ocultar Parámetros Avanzados" },
			
		{ "TOTAL_SEND_BUF_FIELD", "Tamaño Total de Buffer de Envío (Bytes)"},
		{ "TOTAL_SEND_BUF_TIP_TEXT", "Tamaño acumulativo para todas las operaciones de envío." },
		{ "TOTAL_RECV_BUF_FIELD", "Tamaño Total de Buffer de Recepción (Bytes)"},
		{ "TOTAL_RECV_BUF_TIP_TEXT", "Tamaño acumulativo para todas las operaciones de recepción." },
			
		{ "HOST_FIELD", "Host" },
		{ "HOST_TIP_TEXT", "Nombre de host o dirección IP de la computadora." },
		{ "PORT_FIELD", "Puerto" },
		{ "PORT_TIP_TEXT", "Número del puerto de recepción para el protocolo." },
		{ "KEY_FIELD", "Clave" },
		{ "KEY_TIP_TEXT", "El nombre de la clave debe ser único para el servicio. " +
		  "Oracle Corporation recomienda que utilice el nombre o el identificador del " +
			"sistema Oracle (SID) del servicio." },
 
		{ "SERVER_FIELD", "Nombre de la Computadora" },
		{ "SERVER_TIP_TEXT", "Nombre DNS de la computadora del servidor." },
		{ "PIPE_FIELD", "Canal" },
		{ "PIPE_TIP_TEXT", "Utilice la misma palabra clave PIPE que ha especificado en el servidor con el protocolo Named Pipes." },

		{ "DISC_FIELD", "Discriminador" },
		{ "DISC_TIP_TEXT", "También se necesita un número de discriminador VI." +
		  " Para las bases de datos Oracle, normalmente este número es 1521." +
			" Generalmente, no tendrá que especificar un número de discriminador diferente. " },


		{ "PROGRAM_FIELD", "Nombre del Programa" },
		{ "ARGV0_FIELD", "Argumento Cero del Programa" },
		{ "QUEUESIZE", "QUEUESIZE" },

		{ "NO_PARAM_VALUE", "El valor de {0} no puede estar en blanco."},

		{ "ADDR_PAGE_HDR_CREATE", "Agregar Dirección"},
		{ "ADDR_PAGE_HDR_EDIT", "Editar Dirección: {0}" },

		{ "ERROR_TITLE", "Mensaje de Error" }
		
	};
}
