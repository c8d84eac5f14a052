/*
 * Holds one tuning advisor action: its command, five string attributes and a message, plus a
 * selection flag that starts true. Instances are built only inside this package, where the
 * recommendation classes read attr2 and the message, or pass the whole action on to TuningSQL.
 */
package oracle.sysman.emo.perf.bean.sqlt;

public class Action
{
	
 	int actionId ; 
  String command ;
  	
  String attr1 ; 
  String attr2 ; 
  String m_attr3 ; 
  String m_attr4 ; 
  String m_attr5 ; 
  
  String message ; 
       
  boolean m_selected = true;
  
  public static final String CMD_ACCEPT_SQLPROFILE = "ACCEPT SQL PROFILE" ; 
  public static final String CMD_CREATE_INDEX = "CREATE INDEX" ; 
  public static final String CMD_GATHER_INDEX_STATISTICS = "GATHER INDEX STATISTICS" ; 
  public static final String CMD_GATHER_TABLE_STATISTICS= "GATHER TABLE STATISTICS" ; 
  
 	/**
 	 * Leaves every string null, actionId 0 and the selection flag true.
 	 */
 	Action() {} 
  
  Action( int actionId, String command, String attr1, String attr2, String attr3, String attr4, String attr5, String messagStr )
  {
  	this.actionId = actionId ; 
	this.command = command ; 
	this.attr1 = attr1 ; 
	this.attr2 = attr2 ; 
	m_attr3 = attr3 ; 
	m_attr4 = attr4 ;
	m_attr5 = attr5 ;  
	message = messagStr ; 
  }
	
  public String getCommand() {
  	return command ;
  }
  
  public String getMessage() 
  {
  	return message ; 
  }
  
	public String getAttr1() {
		return attr1 ;
	}
	public String getAttr2() {
		return attr2 ; 
	}
	public String getAttr3() {
		return m_attr3 ; 
	}
	public String getAttr4() {
		return m_attr4 ; 
	}
	public String getAttr5() {
		return m_attr5 ; 
	}
	public boolean getSelected() {
		return m_selected;
	}
	public void setSelected(boolean selected) {
		m_selected = selected;
	}
}
