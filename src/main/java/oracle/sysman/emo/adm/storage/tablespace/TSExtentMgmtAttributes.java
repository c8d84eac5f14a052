package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * How a tablespace manages its extents: locally or in the dictionary, the allocation (0 system,
 * 1 uniform, 2 user) with the uniform size and its unit (1 bytes, 2 KB, 3 MB), and whether
 * segment space is managed automatically.
 */
public class TSExtentMgmtAttributes extends ComponentAttributes
{
  public boolean m_bLocal = true;
  public int m_allocation = 0;
  public int m_uniAllocSize = 1;
  public short m_uniAllocSizeUnit = 3;
  public boolean m_bAutoSegmentMgmt = false;
}
