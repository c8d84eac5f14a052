/*
 * Exception for NNFL directory calls, carrying a numeric hint code and reason text. toString
 * prints both.
 */
package oracle.sysman.db.eusr.net;

/**
 * Exeptional condition for NNFL dir interface calls.
 */
public class NNFLAddObjectException extends Exception
{
	public static int OWMT_SUCCESS         = 0;
	public static int OWMT_UNKNOWN         = -1;
	public static int OWMT_SERVER_ERROR    = 1;
	public static int OWMT_GUI_MGMT_ERROR  = 2;
	public static int OWMT_DATA_ERROR      = 3;

	public int     m_hint;
	public String  m_reason;

	public NNFLAddObjectException(){
	  super();
	  // -1 equals OWMT_UNKNOWN's initial value, and toString then prints reason as "null".
	  m_hint = -1;
	  m_reason = null;
	}
	public NNFLAddObjectException(String reason){
	  super(reason);
	  m_hint = OWMT_UNKNOWN;
	  m_reason = reason;
	}
	public NNFLAddObjectException(String reason, int hint){
		super(reason);
		m_hint = hint;
		m_reason = reason;
	}
	public String  toString() {

	  // Reason "bad dn" with hint 3 gives a second line "[ Code: 3] bad dn".
	  return "NNFLAddObjectException: GUI Data Exception\n[ Code: "+m_hint+"] "+m_reason;
	}
}
