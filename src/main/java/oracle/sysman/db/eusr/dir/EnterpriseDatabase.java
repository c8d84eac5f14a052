/*
 * Directory record for a database entry built from its DN; toString shows its name, falling back
 * to the DN when the name is null.
 */
package oracle.sysman.db.eusr.dir;

public class EnterpriseDatabase extends CommonNameRec
{
    protected String m_enterpriseDatabaseDN = null;
    protected String m_enterpriseDatabaseName = null;
    
public EnterpriseDatabase(){};

public  EnterpriseDatabase(String dn)
{
    super(dn);
}

public String toString()
{
    return getName();
}
}
