package oracle.sysman.db.rprt.rules;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rprt.search.SearchConfigUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.db.rsc.rprt.RulesMsg;

/**
 * The RulesBean is the bean for the recommended settings page.
 * It provides all the necessary data for the recommended settings page
 */


public class RulesBean implements RulesConstants
{


  // members
  protected String m_consolePath       = "/console";
  protected String m_contextPath       = "";

  protected OracleConnection m_repConn = null;
  protected Locale m_locale            = Locale.US;
  protected ResourceBundle m_rb        = ResourceBundle.getBundle(
      RulesMsg.class
      .getName(), m_locale);


  protected String m_rulesType        = "rulesGeneral";
  protected String m_target            ="";
  protected String m_targetType        ="oracle_database";

  protected RulesUIDataSource m_rulesUIDataSource =null;

  protected String m_pageName           ="";

  protected boolean m_showLastConfigData;

 /**
   * Creates the bean for the given rules type and target.
   *
   */

  public RulesBean(String rulesType, String targetName)
  {
    if ((rulesType != null) && (targetName != null) )
    {
      if (!rulesType.equals(m_rulesType))
        m_rulesType = rulesType;
      if (targetName.length() != 0)
        m_target = targetName;
    }
  }

/**
 * Sets the repository connection.
 *
 * @param repConn the repository connection
 */
  void setRepConnection( OracleConnection repConn)
  {
    if (repConn !=null)
      m_repConn = repConn;
  }

/**
 * Gets the repository connection
 *
 * @return OracleConnection repositoryConn
 */
public OracleConnection getRulesBeanRepConnection()
{
  return m_repConn;
}


  /**
   * Sets the console path.
   *
   * @param String Console Path
   */
  void setConsolePath( String consolePath)
  {
    if (consolePath != null)
    {
      consolePath = SearchConfigUtil.trimReqParam(consolePath);
      if (!consolePath.equals(m_consolePath))
      {
        m_consolePath =consolePath;
      }
    }
  }

  /**
   * Sets the context path.
   *
   * @param String Context Path
   */
  void setContextPath( String contextPath)
  {
        if( contextPath != null)
        {
          contextPath = SearchConfigUtil.trimReqParam(contextPath);
          if(!contextPath.equals(m_contextPath))
          {
            m_contextPath = contextPath;
          }
        }
  }

  /**
   * Returns the console path.
   *
   * @return String Console Path
   */
  public String getConsolePath()
  {
       return m_consolePath;
  }
  
  /**
   * Returns the context path.
   *
   * @return String Context Path
   */
  public String getContextPath()
  {
       return m_contextPath;
  }


  /**
   * Sets the bean's locale
   *
   * @param Locale The client's locale (set by the caller)
   */
  void setBeanLocale(Locale locale)
  {
    if ((locale != null) && !locale.equals(m_locale))
    {
      m_locale = locale;
    }
    setBeanResourceBundle(m_locale);
  }

  /**
   * Returns the bean's locale
   *
   * @return Locale The bean's locale
   */
  Locale getBeanLocale()
  {
    return m_locale;
  }

  /**
   * Sets the bean's resource bundle
   *
   * @param locale the locale of the bundle
   */
  private void setBeanResourceBundle(Locale locale)
  {
    if (locale != null)
    {
      m_rb = ResourceBundle.getBundle(
	  RulesMsg.class
	  .getName(), locale);
    }
  }

  /**
   * Returns the bean's resource bundle
   *
   * @return ResourceBundle m_rb bean's resource bundle
   */
  ResourceBundle getBeanResourceBundle()
  {
    return m_rb;
  }

  public String getRulesFormDestination()
  {
    HashMap prop = new HashMap();
    prop.put("rulesType",m_rulesType);
    prop.put("target",m_target);
 
    return URLUtil.getURL ( m_consolePath+"/database/reports/rules/rules",
                               prop);
  }

  public void setPageName(String a_pageName)
  {
    if (a_pageName != null)
        m_pageName = a_pageName;
  }

  public String getPageName()
  {
    return m_pageName;
  }

  void setRulesUIDataSource(Hashtable errors )
  {
    if ((m_rulesType!=null)&& (m_target!=null))
    m_rulesUIDataSource = new RulesUIDataSource(new RulesDataSource(this,errors));
  }

  public RulesUIDataSource getRulesTable()
  {
    return m_rulesUIDataSource;
  }



  void setRulesType(String rulesType)
  {
    if( rulesType != null )
        {
          rulesType = SearchConfigUtil.trimReqParam( rulesType );
          if( !rulesType.equals( m_rulesType ) )
          {
            m_rulesType = rulesType;
          }
        }
  }

  public String getRulesType()
  {
    return m_rulesType;
  }

  void  setTarget(String targetName)
  {
    if( targetName != null )
    {
      targetName = SearchConfigUtil.trimReqParam( targetName );
      if( !targetName.equals( m_target ) )
      {
       m_target = targetName;
      }
    }
  }

  public String getTarget()
  {
    return m_target;
  }
 
  void setTargetType(String targetType) 
  {
    if ( targetType != null )
    {
       m_targetType = targetType;
    }
  }
  
  public String getTargetType() 
  {
     return m_targetType;
  }

  public String getPageTimeStamp()
  {
    return SearchConfigUtil.getFormattedDateWithTZ(m_locale, SearchConfigUtil.getCurrentDateObject());

  }

  /**
   * Returns last collection page URL Destination.
   */
  public String getLastCollectedDestination()
  {

      HashMap prop = new HashMap();
      prop.put("target",m_target);
      prop.put("type",m_targetType);
      prop.put("reportType", "dbNInstanceInfo");

      return URLUtil.getURL(m_consolePath+"/database/reports/reports", prop);
  }

  public boolean getShowLastConfigData()
  {
    return m_showLastConfigData;
  }

  public void setShowLastConfigData(boolean showLastConfigData)
  {
    m_showLastConfigData = showLastConfigData;
  }


}
