/*
 * Holds the storage settings handled by StorageClauseNLS, with -1 in each numeric field meaning no
 * value set. Units are short codes whose meaning is given below, and the unlimited flag is kept
 * apart from the numeric max extents.
 */
package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

public class StorageClauseAttributesNLS extends ComponentAttributes
{
	// size units: 1 = bytes, 2 = kilobytes, 3 = megabytes
	public	int			m_initExtentSize = -1;
	/**
	 * Defaults to code 2, so a new object reports kilobytes until the unit is set.
	 */
	public	short			m_initExtentSizeUnit = 2;
	public	int			m_nextExtentSize = -1;
	public	short			m_nextExtentSizeUnit = 2;
	public	int			m_pctIncrease = -1;
	public  int                     m_minExtents = -1;
	public  int                     m_maxExtents = -1;
	public	boolean			m_bUnlimitedMaxExtents = false;

	/**
	 * Equal to the -1 that every numeric field starts with.
	 */
	public static final int UNINITIALIZED = -1;
        public static final int UNLIMITED = -2;
}
