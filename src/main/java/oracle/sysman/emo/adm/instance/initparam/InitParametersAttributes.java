package oracle.sysman.emo.adm.instance.initparam;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The initialization parameters of an instance: those in use and those of the server parameter
 * file.
 */
public class InitParametersAttributes extends Attributes
{
  public InitParametersAttributesList allParameterList = new InitParametersAttributesList();
  public InitParametersAttributesList allSPParameterList = new InitParametersAttributesList();
  public boolean useSPFile = false;

  /** Set when log_archive_dest was moved into log_archive_dest_1 and is not to be written. */
  public boolean m_bSupressLogArchiveDest = false;

  /** Set when log_archive_duplex_dest was moved into log_archive_dest_2 and is not to be written. */
  public boolean m_bSupressLogArchiveDuplexDest = false;

  public Object clone()
  {
    InitParametersAttributes copy = (InitParametersAttributes)super.clone();
    copy.allParameterList = (InitParametersAttributesList)allParameterList.clone();
    copy.allSPParameterList = (InitParametersAttributesList)allSPParameterList.clone();
    return copy;
  }
}
