/*
 * Specializes the clone job object for standby creation. It sets the job type to DGCreateStandby,
 * addresses source credentials by the source TNS descriptor, and takes every archive name prefix
 * from the standby archive destination. updateNetworkConfigFiles runs the inherited step, then
 * builds a standby TNS descriptor from the destination host, port and SID and stores it and the
 * port on the attributes. It then reports progress to the CreateBean. The attributes must be
 * DGCloneAttributes.
 */
package oracle.sysman.db.dg.crt;

import java.text.MessageFormat;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emo.util.dbclone.DBCloneObject;

public class DGCloneObject extends DBCloneObject
{
  public static final String DGJOBTYPE = "DGCreateStandby";
  /**
   * MessageFormat fills {0} with the destination host, {1} with m_destPort and {2} with the
   * destination SID.
   */
  private final String TNS_DESC =
      "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)"
          + "(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})"
          + "(SERVER=DEDICATED)))";
  
  private CreateBean createBean;

  /**
   * Leaves createBean null, so updateNetworkConfigFiles needs an instance built with the
   * two-argument constructor.
   */
  public DGCloneObject()
  {
  }

  public DGCloneObject(DGCloneAttributes cloneAttributes, CreateBean bean)
  {
    super(cloneAttributes);
    createBean = bean;
  }
  
  protected String getSrcDBCredentialLine()
  {
    // Emits one script line that calls setSrcDBCredential with the user and password script
    // variables and the quoted source TNS address, ending in a newline.
    String line = "setSrcDBCredential($sourceDBUserName, $sourceDBPassword,"
                + "\"" +  m_cloneAttributes.getSrcTNSAddr() + "\");" + "\n";
    return line;
  }

  public void updateNetworkConfigFiles() throws Exception
  {
    super.updateNetworkConfigFiles();
    Object[] msg =
        {
            m_cloneAttributes.getDestHostName(),
            m_destPort, m_cloneAttributes.getDestSid()
        };
    String stbyTNSaddress = MessageFormat.format(TNS_DESC, msg);
    if (StandbyUtil.logger.isDebugEnabled())
    {
      StandbyUtil.logger.debug("DGCloneObject.updateNetworkConfigFiles: "
              + "standby TNS addr = " + stbyTNSaddress);
    }
    ((DGCloneAttributes)m_cloneAttributes).setDestTNSAddr(stbyTNSaddress);
    ((DGCloneAttributes)m_cloneAttributes).setDestPort(m_destPort);
    // Cancellation is checked only after the attributes are updated; a cancel throws
    // "DGCreateCancel" and skips both incrProcess and setNoCancel.
    if (createBean.isCancelled())
    {
      throw new Exception("DGCreateCancel"); 
    }
    createBean.incrProcess();
    createBean.setNoCancel();
  }

  protected String getSrcArchNamePrefix()
  {
    return ((DGCloneAttributes)m_cloneAttributes).getStbyArchDest();
  }

  protected String getDestArchNamePrefix()
  {
    // Dest arch name is assumed to be the same as src arch name
    return getSrcArchNamePrefix();
  }
  
  protected String getExistingArchNamePrefix()
  {
    return getSrcArchNamePrefix();
  }

  protected String getDGOptions()
  {
    return ((DGCloneAttributes)m_cloneAttributes).getDGOptions();
  }

  public String getJobType()
  {
    return DGJOBTYPE;
  }
}
