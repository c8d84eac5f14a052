package oracle.sysman.emo.adm.storage.archivelog;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The values of an archived redo log, as text.
 */
public class ArchivelogAttributes extends Attributes
{
  public String sequenceNum;
  public String size;
  public String archivalTime;
  public String firstChangeNum;
  public String firstChangeTime;
  public String lastChangeNum;
  public String lastChangeTime;
}
