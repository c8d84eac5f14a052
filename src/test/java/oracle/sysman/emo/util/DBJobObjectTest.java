package oracle.sysman.emo.util;

import static org.junit.Assert.assertNotNull;

import java.sql.DriverManager;

import org.junit.Test;

/** A job's connection to the console's repository. */
public class DBJobObjectTest
{
  /** The repository is reached as the account of the settings, whatever its name and password. */
  @Test
  public void defaultRepositoryIsReachedAsTheAccountOfTheSettings() throws Exception
  {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:jobrep", "repowner", "reppass").close();
    System.setProperty("oracle.sysman.eml.mntr.emdRepUser", "repowner");
    System.setProperty("oracle.sysman.eml.mntr.emdRepPwd", "reppass");
    try
    {
      DBJobObject job = new DBJobObject();
      job.connectToDefaultRepository("localhost:1521:jobrep");
      assertNotNull(job.getRepConnection());
      job.getRepConnection().close();
    }
    finally
    {
      System.clearProperty("oracle.sysman.eml.mntr.emdRepUser");
      System.clearProperty("oracle.sysman.eml.mntr.emdRepPwd");
    }
  }
}
