/*
 * Backs the history page for a single parameter. The caller sets the parameter name, then init
 * runs the query that fills m_history, m_dataType and m_isDefault. getInitParamHistoryUIDS then
 * builds or refreshes the table sources from that history. setParamName must come before init,
 * because the query binds the name, and getHeader formats a localized title around that same name.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

public class InitParamHistoryBean extends DBMonitoringObject {

    private InitParamHistoryDS m_InitParamHistoryDS = null;
    private InitParamHistoryUIDS m_InitParamHistoryUIDS = null;
    private String m_paramName = null;
    public String m_dataType = null;
    public String m_isDefault = null;
    public String m_isDynamic = null;
    /**
     * Each row is a String[3] of time, old value and new value, as filled by
     * InitParamHistoryInitializer.
     */
    public ArrayList m_history = null;
    
    public void init(EMConnection conn) throws SQLException {
        InitParamHistoryInitializer.initialize(this, conn);
    } 
   
    public void setParamName(String paramName)
    {
      m_paramName = paramName;
    }
    public String getParamName()
    {
      return m_paramName;
    }
    public String getDataType()
    {
      return m_dataType;
    }
    public String getIsDefault()
    {
      return m_isDefault;
    }
    public String getIsDynamic()
    {
      // Both "1" and "2" mean dynamic; null or any other value gives "FALSE".
      if ("1".equals(m_isDynamic)||"2".equals(m_isDynamic))
	return "TRUE";
      // else
      return "FALSE";
    }
    public void setIsDynamic(String isDynamic)
    {
      m_isDynamic = isDynamic;
    }


    public String getHeader()
    {
      // The bundle is looked up again on each call, using the current locale.
      ResourceBundle rb = ResourceBundle.getBundle(InitParametersMsg.class.getName(), getLocale());
      MessageFormat mf = new MessageFormat(rb.getString("INIT_HISTORY_TITLE"));
      String[] args = new String [1];
      args[0] = m_paramName; 
      return mf.format(args); 
    }

    public InitParamHistoryUIDS getInitParamHistoryUIDS()
    {
      // The first call creates both sources and sorts the history by time, descending. Later calls
      // only hand over the current list, without sorting it again.
      if(m_InitParamHistoryUIDS == null)
      {
         m_InitParamHistoryDS = new InitParamHistoryDS(m_history);
         m_InitParamHistoryDS.setLocale(getLocale());
	 m_InitParamHistoryUIDS = new InitParamHistoryUIDS(m_InitParamHistoryDS);
         m_InitParamHistoryUIDS.setIndexOfFirstVisibleRow(0);
      }
      else
         m_InitParamHistoryDS.setObjects(m_history);
      return m_InitParamHistoryUIDS;
    }

}
