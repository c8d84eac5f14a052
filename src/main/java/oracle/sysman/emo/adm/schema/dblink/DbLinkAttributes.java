package oracle.sysman.emo.adm.schema.dblink;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The values of a database link: the service it connects to and the user it connects as.
 */
public class DbLinkAttributes extends SchemaAttributes
{
  public String m_fixedUserConfirmPassword;
  public String m_fixedUserPassword;
  public String m_fixedUserUsername;
  public boolean m_isPublic;
  public String m_linkServiceName;
  public String m_linkUserName;
}
