package oracle.sysman.emo.adm.schema.java;

/**
 * One file to load into the database as Java source or class.
 */
public class LoadFile
{
  public String filename;

  public LoadFile(String filename)
  {
    this.filename = filename;
  }
}
