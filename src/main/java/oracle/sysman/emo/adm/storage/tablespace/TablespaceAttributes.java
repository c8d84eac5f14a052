/*
 * Holds a tablespace's attributes as public fields: its mode, offline status, type flags, assigned
 * instance, and four nested attribute groups for datafiles, storage, thresholds and contents.
 * clone starts from the superclass clone and then replaces each non-null group with that group's
 * own clone, so the copy does not share those groups with the original.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emo.adm.storage.StorageAttributes;

public class TablespaceAttributes extends StorageAttributes {

	/**
	 * Mode takes one of the READ_WRITE, READ_ONLY or OFFLINE codes (5 to 7), which do not overlap
	 * the offline status codes (1 to 4).
	 */
	public int m_mode = READ_WRITE;
	public int m_offlineMode = STATUS_OFFLINE_NORMAL;
	public boolean m_bTemp = false;
	public boolean m_bDefaultTemp = false;
	public boolean m_bDefaultPermanent = false ;
	public boolean m_bUndo = false ;
	public boolean m_bReadOnly = false ; // this is the current (read only) attribute
	public String m_assignedInstance = null;
	
	/** Datafile level attributes **/	
	public TSDatafilesAttributes m_tsDatafilesAttr = null;
	/** Storage level atributes **/
	public TSStorageAttributes m_tsStorageAttr = null;
	/** Thresholds attributes**/
	public TSThresholdsAttributes m_tsThresholdsAttr = null;
	/** Contents Tab attributes **/
	public TSOccupantsAttributes m_tsOccupantsAttr = null;

	/**
	 * Codes for m_offlineMode.
	 */
	public static final int STATUS_OFFLINE_NORMAL = 1;
	public static final int STATUS_OFFLINE_TEMPORARY = 2;
	public static final int STATUS_OFFLINE_IMMEDIATE = 3; 
	public static final int STATUS_OFFLINE_FORRECOVER = 4;

	/**
	 * Tablespace modes.
	 */

	public static final int READ_WRITE = 5;
	public static final int READ_ONLY = 6;
	public static final int OFFLINE = 7;

	public boolean bft = false;

	public Object clone() 
	{
		TablespaceAttributes obj = null;
		obj = (TablespaceAttributes)super.clone();	
		// The bft flag is set explicitly on the copy.
		obj.bft = bft;
		// A group that is null here is left as the superclass clone set it.
		if(m_tsDatafilesAttr != null)
			obj.m_tsDatafilesAttr = (TSDatafilesAttributes) m_tsDatafilesAttr.clone();
		if(m_tsStorageAttr != null)
			obj.m_tsStorageAttr = (TSStorageAttributes) m_tsStorageAttr.clone();
		if(m_tsThresholdsAttr != null)
			obj.m_tsThresholdsAttr = (TSThresholdsAttributes) m_tsThresholdsAttr.clone();
		if(m_tsOccupantsAttr != null)
			obj.m_tsOccupantsAttr = (TSOccupantsAttributes) m_tsOccupantsAttr.clone();
		return obj;
	}
}
