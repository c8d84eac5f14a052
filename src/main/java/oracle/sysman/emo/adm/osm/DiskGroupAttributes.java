package oracle.sysman.emo.adm.osm;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The values of an ASM disk group: its state, redundancy and space (in GB, as text), its active
 * operations, the space used by each client database (rows of name and GB), its member disks and
 * templates (rows as the initializer's queries give them), and the settings of a create or resize.
 */
public class DiskGroupAttributes extends Attributes
{
  public String state = "";
  public String redundancy = "NORMAL";
  public String total_gb = "0";
  public String free_gb = "0";
  public String operationCount = "0";
  public List m_dgUsage = new ArrayList();
  public List m_diskList = new ArrayList();
  public List m_templateList = new ArrayList();
  public boolean startup = false;
  public boolean mountAllOnCreate = false;
  public String resizeOp = "DEFAULT";
  public String size = "";
  public String unit = "M";
}
