/*
 * Mutable holder for one datafile's settings, filled by the initializer. copy overwrites every
 * declared instance field plus the inherited name from another instance, assigning the two
 * choice-list references rather than duplicating the lists.
 */
package oracle.sysman.emo.adm.storage.datafile;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

public class DatafileAttributes extends Attributes
{
  public String m_tablespace = "";
  public boolean m_bTemp = false;
  public boolean m_bOnline = true;
  /**
   * One of ONLINE, OFFLINE or RECOVER below; the initializer's query yields exactly 0, 1 or 2.
   */
  public int  m_status = 0;
  public int m_size = 100;
  public float m_used = 0.0f;
  /**
   * Units as the initializer sets them: 2 for KB and 3 for MB.
   */
  public short m_sizeUnit = 3;
  public boolean m_bReuse = false;
  public boolean m_bAutoExtend = false;  
  public int m_increment = -1;
  public short m_incrementUnit = 2;
  /**
   * Starts as UNLIMITEDSIZE, consistent with m_maxSizeUnlimited starting true; the initializer
   * clears that flag when it reads a maximum.
   */
  public int  m_maxSize = UNLIMITEDSIZE;
  public short m_maxSizeUnit = 3;
  public boolean m_maxSizeUnlimited = true;
  public  String  m_diskGroup; //datafile identifier for an OSM file
  public  String  m_template; //Template name for OSM
  public  String  m_aliasName; //alias for an OSM file
  public  String  m_aliasPath; //path to alias for an OSM file
  /**
   * Set to FILESYSTEM or OSM by the initializer's disk group step.
   */
  public  String m_storageType = "FILESYSTEM";//file type 
  public  boolean m_isOMF = false;
  public GenDataObjectList     m_diskGroups; //list of diskgroups to choose from 
  public GenDataObjectList     m_templates;  //list of templates to choose from 
  /**
   * Bound as the group filter when templates are loaded; left unchanged when no listed group
   * matches.
   */
  public String m_diskGroupNumber;//group number of the OSM diskgroup
  public static final int UNLIMITEDSIZE = -2;
  public static final int NOTSPECIFIED = -1;

  public static final int ONLINE = 0;
  public static final int OFFLINE = 1;
  public static final int RECOVER = 2;

  public void copy(DatafileAttributes attr)
  {
    m_tablespace = attr.m_tablespace;
    m_bTemp = attr.m_bTemp;
    m_bOnline = attr.m_bOnline;
    m_status = attr.m_status;
    m_size = attr.m_size;
    m_used = attr.m_used;
    m_sizeUnit = attr.m_sizeUnit;
    m_bReuse = attr.m_bReuse;
    m_bAutoExtend = attr.m_bAutoExtend; 
    m_increment = attr.m_increment;
    m_incrementUnit = attr.m_incrementUnit;
    m_maxSize = attr.m_maxSize;
    m_maxSizeUnit = attr.m_maxSizeUnit;
    m_maxSizeUnlimited = attr.m_maxSizeUnlimited;
    name = attr.name;
    m_diskGroup = attr.m_diskGroup;
    m_template = attr.m_template;
    m_aliasName = attr.m_aliasName;
    m_aliasPath = attr.m_aliasPath;
    m_diskGroups = attr.m_diskGroups;
    m_templates = attr.m_templates;
    m_diskGroupNumber = attr.m_diskGroupNumber;
    m_storageType = attr.m_storageType;
    m_isOMF = attr.m_isOMF;
  }
}
