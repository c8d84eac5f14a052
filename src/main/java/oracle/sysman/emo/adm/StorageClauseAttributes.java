package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The storage options of an object. Sizes and counts start at -1, unset; size units are "KB",
 * "MB" or anything else for bytes.
 */
public class StorageClauseAttributes extends ComponentAttributes
{
	public	int			m_initExtentSize = -1;
	public	String			m_initExtentSizeUnit = "KB";
	public	int			m_nextExtentSize = -1;
	public	String			m_nextExtentSizeUnit = "KB";
	public	int			m_pctIncrease = -1;
	public  int                     m_minExtents = -1;
	public  int                     m_maxExtents = -1;
	public	boolean			m_bUnlimitedMaxExtents = false;
}
