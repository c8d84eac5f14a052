/*
 * Holds an Oracle home path and its TNS_ADMIN location, and implements Validation by reporting a
 * missing location. It also builds a localized header and title. setLocale must be called before
 * validate or getHeader, because ResourceBundle.getBundle throws NullPointerException for a null
 * locale.
 */
package oracle.sysman.emo.net.common;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.adm.Validation;

public class ConfigLocation implements Validation{
  private String m_oracleHome;
  private String m_tnsAdminLoc;
  private java.util.Locale m_locale;
  private String m_header;

  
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
	  ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), this.m_locale);
	  // Null and the empty string both count as missing. Only then is an entry added under
	  // CONFIG_LOC; otherwise the errors table is left untouched.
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
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName());
    // The header fills the TITLE pattern's first argument. This bundle uses the default locale
    // rather than m_locale.
    return MessageFormat.format(rb.getString("TITLE"), args);
  }
  public String getHeader()
  {
    // The header is cached on the first call, so a later setLocale does not change it.
    if (m_header == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), this.getLocale());
      m_header = rb.getString("CHANGE_CONFIG_LOC_TITLE");
    }
    return m_header;
  }
}
