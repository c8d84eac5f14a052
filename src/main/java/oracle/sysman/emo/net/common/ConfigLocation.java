package oracle.sysman.emo.net.common;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emo.adm.Validation;

public class ConfigLocation implements Validation{
  private String m_oracleHome;
  private String m_tnsAdminLoc;
  private java.util.Locale m_locale;
  private String m_header;
  static Class netMsgClass;
  static Class sdkUiMsgClass;

  
  public ConfigLocation(String ohome, String tnsadmin)
  {
    m_oracleHome = ohome;
    m_tnsAdminLoc = tnsadmin;
  }
  public String getOracleHome()
  {
    return m_oracleHome;
  }
  public void setTnsAdminLocation(String tnsadmin)
  {
    m_tnsAdminLoc = tnsadmin;
  }
  public String getTnsAdminLocation()
  {
      return m_tnsAdminLoc;
  }
  /**
  *  Validation implementation
  */

	public void validate (Hashtable errors)
  {
	  // m_locale stays null until setLocale is called, and ResourceBundle.getBundle throws
	  // NullPointerException for a null locale, so setLocale must run before validate.
	  ResourceBundle rb = ResourceBundle.getBundle((netMsgClass == null? (netMsgClass = loadClass("oracle.sysman.db.rsc.net.NetMsg")) : netMsgClass).getName(), this.m_locale);
	  // Only null or "" counts as missing; a string of spaces passes and adds no error.
	  if (m_tnsAdminLoc == null || m_tnsAdminLoc.equals(""))
		  errors.put("CONFIG_LOC", rb.getString("NO_CONFIG_LOC"));
	 }

	public void setLocale(Locale locale)
  {
	  this.m_locale = locale;
  }
 
	protected java.util.Locale getLocale()
  {
	  return this.m_locale;
  }
  public String getTitle()
  {
    String[] args = {getHeader()};
    // The title bundle uses the default locale, not m_locale.
    ResourceBundle rb = ResourceBundle.getBundle((sdkUiMsgClass == null? (sdkUiMsgClass = loadClass("oracle.sysman.emSDK.eml.SDKUIMsg")) : sdkUiMsgClass).getName());
    return MessageFormat.format(rb.getString("TITLE"), args);
  }
  public String getHeader()
  {
    // The header is looked up once and cached; a later setLocale does not change it.
    if (m_header == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle((netMsgClass == null? (netMsgClass = loadClass("oracle.sysman.db.rsc.net.NetMsg")) : netMsgClass).getName(), this.getLocale());
      m_header = rb.getString("CHANGE_CONFIG_LOC_TITLE");
    }
    return m_header;
  }
  static Class loadClass(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
