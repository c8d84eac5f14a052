/*
 * Variant for 8.0 databases that reuses the parent's SQL but throws a RuntimeException whenever a
 * tempfile would be created or altered.
 */
package oracle.sysman.emo.adm.storage.datafile;

import oracle.sysman.emSDK.admObj.BaseAdminObject;

public class DatafileSQLGenerator80 extends DatafileSQLGenerator
{
  /**
   * Separate shared instance; this static getInstance hides the parent's, so the class a caller
   * names picks the version.
   */
  private static DatafileSQLGenerator80 s_instance = null;

  public static DatafileSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DatafileSQLGenerator80();
    }
    return s_instance;
  }

  /**
   * Return the generated create datafile SQL statement.
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    if (((Datafile) object).isTempDatafile())
    {
      throw new RuntimeException("8.0 database does not support TEMPFILE.");
    }
    return super.getCreateSQL(object);
  }

  /**
   * The parent's online, resize and autoextend edits all go through this header, so rejecting
   * tempfiles here covers each of them.
   */
  protected String getEditDatafileHeader(boolean isTempFile, String fileName)
  {
    if (isTempFile)
    {
      throw new RuntimeException("8.0 database does not support TEMPFILE.");
    }
    return super.getEditDatafileHeader(isTempFile, fileName);
  }
}
