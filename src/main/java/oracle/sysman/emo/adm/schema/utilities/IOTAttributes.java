/*
 * Holds the index-organized table settings that IOT edits and IOTSQLGenerator reads: threshold
 * percent, key compression, overflow flag, including column, overflow segment attributes and
 * mapping value. Each IOT keeps a current and an original copy, and clone gives the copy its own
 * overflow attributes so that editing one does not change the other.
 */
package oracle.sysman.emo.adm.schema.utilities;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

public class IOTAttributes extends ComponentAttributes
{
	private int				 m_pctThreshold		= 50;
	/**
	 * -1 means compression is off; 0 and positive values count as on for isCompress.
	 */
	private int				 m_compress			= -1;		// compress is disabled
	private boolean			 m_bOverflow		= false;
	private String			 m_includingCol		= null;
	private SchemaObjectSegmentAttributes m_overflowAttrs  = null;
	private byte			 m_mapping			= 0;

	public IOTAttributes(){}

	public Object clone()
	{
		IOTAttributes obj = null;

		obj = (IOTAttributes) super.clone();
		// getOverflowAttrs creates an empty object when none exists, so this test always passes
		// and the copy always gets a clone of this object's attributes.
		if(obj.getOverflowAttrs() != null)
			obj.setOverflowAttrs((SchemaObjectSegmentAttributes) getOverflowAttrs().clone());
		return obj;
	}

	public int getPctThreshold() {
		return m_pctThreshold;
	}

	public void setPctThreshold(int value) {
		// Out-of-range input falls back to the default rather than failing; for example, 0 or 75
		// both store 50.
		if(value < 1 || value > 50)
			value = 50;
		m_pctThreshold = value;
	}

	public int getCompress() {
		return m_compress;
	}

	public void setCompress(int value)
	{
		m_compress = value;
	}

	public boolean isCompress()
	{
		return getCompress() != -1;
	}

	/**
	 * Passing true leaves the stored value as it is; only false changes it, to -1.
	 */
	public void setCompress(boolean value)
	{
		// if it's false then the property must be disabled
		if( ! value)
			setCompress(-1);
	}

	public int getPrefixLength()
	{
		return getCompress();
	}

	public void setPrefixLength(int value)
	{
		setCompress(value);
	}

	public boolean getOverflow() {
		return m_bOverflow;
	}

	public void setOverflow(boolean value) {
		m_bOverflow = value;
	}

	/**
	 * Reports true while no overflow attributes exist yet.
	 */
	public boolean getNewOverflow()
	{
		boolean bNew = true;
		if(m_overflowAttrs != null)
			bNew = m_overflowAttrs.getNew();
		return bNew;
	}

	public void setNewOverflow(boolean value)
	{
		if(m_overflowAttrs != null)
			m_overflowAttrs.setNew(value);
	}

	public String getIncludingCol() {
		return m_includingCol;
	}

	public void setIncludingCol(String value) {
		m_includingCol = value;
	}

	public SchemaObjectSegmentAttributes getOverflowAttrs()
	{
		if(m_overflowAttrs == null)
			m_overflowAttrs = new SchemaObjectSegmentAttributes();
		return m_overflowAttrs;
	}

	public void setOverflowAttrs(SchemaObjectSegmentAttributes value) {
		m_overflowAttrs = value;
	}

	public byte getMapping() {
		return m_mapping;
	}

	public void setMapping(byte value) {
		m_mapping = value;
	}

}
