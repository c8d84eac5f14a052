package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

/**
 * TemplateAttributes.java - A collection data object holding the template attributes
 */
public class TemplateAttributes
{
  /**
   * Holds one parsed template. Each field stays null until its section is assigned.
   */
  public CommonAttributes commAttr = null;
  public ControlFileMaxInfo maxInfo = null;
  public ArrayList datafileList = null;
  public ArrayList controlFileList = null;
  public ArrayList logFileList = null;
  public ArrayList tempFileList = null;

  public TemplateAttributes()
  {
  }
   
}
