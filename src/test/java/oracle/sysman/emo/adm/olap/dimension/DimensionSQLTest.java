package oracle.sysman.emo.adm.olap.dimension;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Statement;

import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/** The statements that create a dimension with its OLAP metadata. */
public class DimensionSQLTest
{
  /**
   * The OLAP descriptors that a time dimension names can't be read: the statements are not made
   * without them, and the reason is given.
   */
  @Test
  public void unreadableOlapDescriptorsAreReported() throws Exception
  {
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:dimsql", "sys", "manager", null);
    Statement s = conn.createStatement();
    s.execute("DROP TABLE SYS.DBA_OLAP_DESCRIPTORS");
    s.close();
    DimensionBean dim = (DimensionBean) AdminObjectFactory.getObjectForCreate(DimensionBean.class.getName());
    dim.setEMConnection(conn);
    DimensionAttributes at = (DimensionAttributes) dim.getCurrentAttributes();
    at.m_schemaName = "SH";
    at.name = "TIMES";
    at.m_olapServerInstalled = true;
    at.m_type = 1;
    DimensionAttributes.m_descriptorIds = null;
    try
    {
      dim.getCreateSQLs();
      fail("statements made without the descriptors");
    }
    catch (IllegalStateException e)
    {
      assertTrue(e.getMessage(), e.getMessage().startsWith("The dimension object could not be initialized: TIMES."));
    }
  }
}
