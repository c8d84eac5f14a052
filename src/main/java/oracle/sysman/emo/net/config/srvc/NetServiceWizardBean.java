package oracle.sysman.emo.net.config.srvc;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.common.netObject.NetObjectException;
import oracle.net.common.netObject.NetService;
import oracle.sysman.db.net.NetNavParams;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.net.NetNavObject;
import oracle.sysman.emo.net.common.addr.AddressFactory;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;

import org.apache.log4j.Category;

/**
 * NetServiceWizardBean.java
 *
 * Manages the navigation between the individual wizard pages for MVC wizards
 *
 */
public class NetServiceWizardBean extends NetNavObject
  implements Validation
{  
  /**
   * Shared by every instance of the wizard. Whether debug logging is enabled is checked before
   * each message so that the strings are not built when debugging is off.
   */
  private static final Category  s_log = Category.getInstance("emo.net.config.srvc");
  private ResourceBundle resourceBundle = null;

  private String m_selectedProt;
  private String[] m_availableProts;
   
  /**
   * The page order here must match the train titles built in the constructor and the case numbers
   * in validate: name, protocol, protocol details, service.
   */
  private static String[] s_pages = {
                                     NetNavParams.getPage(0),
                                     NetNavParams.getPage(1),
                                     NetNavParams.getPage(2),
                                     NetNavParams.getPage(3)
                                   };
  private String[] m_trainsLinks = null;
  private Locale m_locale;
  private String m_name;
  private String m_serviceName;
  private boolean m_bUseServiceName;
  private String m_sid;
  private String m_protocolPrefix;
  private ProtocolAddress m_protocolAddress;

  /**
   * Constructor
   *
   */
  public NetServiceWizardBean(Locale locale)
  {
    m_locale = locale;
    // Service-name mode is the default, so the last page checks the service name and getNetService
    // uses it until setUseServiceName(false) is called.
    m_bUseServiceName = true;
    
    // initialize train links
    resourceBundle = ResourceBundle.getBundle(
                                              ServiceMsg.class.getName(), locale);    

    // getString throws MissingResourceException for an absent key, so one missing title makes
    // construction fail.
    m_trainsLinks = new String[] {
                                  resourceBundle.getString("TITLE_NET_SRVC_NAME"),
                                  resourceBundle.getString("TITLE_PROTOCOL"),
                                  resourceBundle.getString("TITLE_PROTOCOL_DETAILS"),
                                  resourceBundle.getString("TITLE_SERVICE")
                                 };

    // set number of pages
    setNavMaxValue(4);
    
    // set current page to first
    setNavValue(1);
  }

  /**
   * Performs bean initialization
   */
  public void init()
  {
    if (s_log.isDebugEnabled())
      s_log.debug("NetServiceWizardBean.initializeProtocols IN");
    
    // init must run before getProtocols or getSelectedProtocol are used, because both return null
    // until then.
    m_availableProts = ProtocolAddress.getAvailableDetailedProtocolStrs(m_locale);    
    
    if (s_log.isDebugEnabled())
      s_log.debug("Total avail prots =" +
                  m_availableProts.length);
    
    // The first protocol is the default choice. An empty protocol list throws
    // ArrayIndexOutOfBoundsException here.
    m_selectedProt = m_availableProts[0];

    if (s_log.isDebugEnabled())
      s_log.debug("NetServiceWizardBean.initializeProtocols OUT");
  }

  /**
   * Return array of supported protocols.
   *
   * @return Array of supported protocols
   */
  public String[] getProtocols()
  {
    return m_availableProts;
  }

  /**
   * Return Oracle specific protocol selected by user
   *
   * @return Selected protocol
   */
  public String getSelectedProtocol()
  {
    return m_selectedProt;
  }

  public void setSelectedProtocol(String prot) 
  {
    m_selectedProt = prot;
    // The selection is a localized display string. It is mapped back to an ID with the same locale
    // that init used to build the list.
    String prefix = ProtocolAddress.getProtocolPrefixForDetailedID(
       ProtocolAddress.getProtocolID(m_selectedProt,m_locale));
        
    // A new, empty address is created only when none exists or the prefix differs from the current
    // one. Otherwise the existing address, with the details already entered, is reused.
    if (m_protocolAddress == null) {
      m_protocolAddress = AddressFactory.getAddress(prefix);
    }
    else if (prefix != m_protocolAddress.getPrefix()) {
      m_protocolAddress = AddressFactory.getAddress(prefix);
    }
  }

  /**
   * Returns protocol specific address being entered/modified.
   *
   * @return ProtocolAddress
   */
  public ProtocolAddress getProtocolAddress()
  {
    return m_protocolAddress;
  }

  public void setName(String value)
  {
    m_name = value;
  }

  public String getName()
  {
    return m_name;
  }

  public void setServiceName(String value)
  {
    m_serviceName = value;
  }

  public String getServiceName()
  {
    return m_serviceName;
  }

  public void setSID(String value)
  {
    m_sid = value;
  }

  public String getSID()
  {
    return m_sid;
  }

  public boolean getUseServiceName()
  {
    return m_bUseServiceName;
  }

  public void setUseServiceName(boolean status)
  {
    m_bUseServiceName = status;
  }

  /**
   * setter for train links; the given links are ignored
   */
  public void setTrainLinks(Link[] links)
  {
  }

  /**
   * getter for train links
   * 
   * @return Array of Link Strings.
   */
  public String[] getTrainLinks()
  {
    return m_trainsLinks;
  }

  /**
   * Validates the data for the current page - overrides
   *                       Validation.validate method
   *
   * @param Hashtable errors - [in/out] set of errors
   */
  public void validate(Hashtable errors)
  {
    // get current page
    int currPage = getSelectedIndex();

    if (s_log.isDebugEnabled())
      s_log.debug("NetServiceWizardBean.validate IN, curr index=" + currPage);

    // currPage is zero-based. Pages 1 and 2 have no checks. A value made only of whitespace counts
    // as empty. Errors are keyed by field ID.
    switch (currPage)
    {
    case 0:
      String name = getName();  

      if (s_log.isDebugEnabled())
        s_log.debug("name = [" + name + "]");

      if ((name == null) || (name.trim().length() == 0))
      {
        errors.put("NET_SERVICE_NAME_FIELD", resourceBundle.getString("NO_NAME"));
      }

      break;
     
    case 1: // get protocol
      /* no validation */
      break;

    case 2:
      /* no validation */
      break;

    case 3:
      // Only the field for the active mode is checked, so the other field may stay null.
      if (m_bUseServiceName)
      {
        name = getServiceName();

        if ((name == null) || (name.trim().length() == 0))
        {
          errors.put("SERVICE_NAME", resourceBundle.getString("NO_VALID_SERVICE_NAME"));
        }
      }
      else
      {
        name = getSID();

        if ((name == null) || (name.trim().length() == 0))
        {
          errors.put("SID", resourceBundle.getString("NO_VALID_SID"));
        }
      }

      break;
    }

    if (s_log.isDebugEnabled())
      s_log.debug("NetServiceWizardBean.validate OUT: errors.isEmpty()=" +
                  errors.isEmpty());
  }

  /**
   * Returns the page names for this wizard
   *
   * @return String[] - array of page names
   */
  public String[] getPages()
  {
    return s_pages;
  }

  public NetService getNetService() throws NetObjectException
  {
    // The second argument carries only the active identifier. The last argument is true exactly
    // when SID mode is used.
    NetService netService = new NetService( m_name,
                                            (m_bUseServiceName)?m_serviceName:m_sid,
                                            AddressesAttributes.toAddress(m_protocolAddress),
                                            !m_bUseServiceName);   

    return netService;
  }

  /**
   * Returns the index of the current page
   *
   * @return int - index of current page
   */
  public int getSelectedIndex()
  {
    // The navigation value runs from 1 to 4, so for example value 4 gives index 3, the service
    // page, into s_pages and validate.
    return getNavValue() - 1;
  }

}
