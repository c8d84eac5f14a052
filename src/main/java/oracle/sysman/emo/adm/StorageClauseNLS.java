/*
 * Locale-aware storage clause that passes sizes and counts as strings and units as localized
 * labels. Numeric fields are converted through BeanUtils.suppressValues in both directions. A
 * parse failure is rethrown as a NumberFormatException carrying a localized message from
 * TablespaceMsg. Unit labels are matched against the DBObjectMsg bundle and stored as codes 1, 2
 * or 3. Each conversion reads the locale when it is called, so setLocale should come before any
 * string is set or read.
 */
package oracle.sysman.emo.adm;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;

public abstract class StorageClauseNLS extends ComponentDBObject
{
	protected		StorageClauseSQLGeneratorNLS	m_storageClauseSQLGenerator = null;
	protected		StorageClauseUINLS			m_storageClauseUI = null;
	/**
	 * Default locale until setLocale is called; it picks which bundle provides unit labels and
	 * error text.
	 */
	private 	Locale					m_locale = Locale.getDefault();

	public void setLocale(Locale locale)
	{
		this.m_locale = locale;
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	public String getInitExtentSize()
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		return BeanUtils.suppressValues(current.m_initExtentSize);
	}

	public void setInitExtentSize
        (String initExtentSize) throws NumberFormatException
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		// If parsing fails, the field keeps its old value because the assignment never runs.
		try {
			current.m_initExtentSize = BeanUtils.suppressValues(initExtentSize);
		} catch (NumberFormatException e) {
			ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(),getLocale());
			String errMsg = rb.getString("ERROR_ENTER_VALID_NUMBER");
			// The new exception carries only the localized message; the original exception is not
			// attached as its cause.
			NumberFormatException newE= new NumberFormatException(errMsg);
			throw newE;
		}
	}

	public String getInitExtentSizeUnit()
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		// Any code other than 2 or 3, including 1, is reported as BYTES; for example, code 3
		// selects the MBYTES key and then its localized label.
		String unitMsgID = "BYTES"; // default

		switch(current.m_initExtentSizeUnit)
		{
			case 2:
				unitMsgID = "KBYTES";
				break;
			case 3:
				unitMsgID = "MBYTES";
				break;
		}

		// The bundle is looked up on every call with the current locale, so the label follows the
		// latest setLocale.
		ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
		String unit = rb.getString(unitMsgID);
		return unit;
	}

	public void setInitExtentSizeUnit(String initExtentSizeUnit)
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();

		ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
		// Labels are matched exactly against the current locale's text; text in another locale or
		// anything else falls through to code 1, and a null argument throws NullPointerException.
		if (initExtentSizeUnit.equals(rb.getString("KBYTES")))
			current.m_initExtentSizeUnit = 2;
		else if (initExtentSizeUnit.equals(rb.getString("MBYTES")))
			current.m_initExtentSizeUnit = 3;
		else  // must be BYTES
			current.m_initExtentSizeUnit = 1;
	}

	public String getNextExtentSize()
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		return BeanUtils.suppressValues(current.m_nextExtentSize);
	}

	public void setNextExtentSize
        (String nextExtentSize) throws NumberFormatException
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		try {
			// Same parse-and-rethrow pattern as setInitExtentSize; the field is unchanged on
			// failure.
			current.m_nextExtentSize = BeanUtils.suppressValues(nextExtentSize);
		} catch (NumberFormatException e) {
			ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(),getLocale());
			String errMsg = rb.getString("ERROR_ENTER_VALID_NUMBER");
			NumberFormatException newE= new NumberFormatException(errMsg);
			throw newE;
		}
	}

	public String getNextExtentSizeUnit()
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		String unitMsgID = "BYTES"; // default

		// Same mapping as the initial unit: 2 gives KBYTES, 3 gives MBYTES, and anything else
		// gives BYTES.
		switch(current.m_nextExtentSizeUnit)
		{
			case 2:
				unitMsgID = "KBYTES";
				break;
			case 3:
				unitMsgID = "MBYTES";
				break;
		}

		ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
		String unit = rb.getString(unitMsgID);

		return unit;
	}

	public void setNextExtentSizeUnit(String nextExtentSizeUnit)
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();

		ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
		// Unrecognized labels become code 1, just as for the initial extent unit.
		if (nextExtentSizeUnit.equals(rb.getString("KBYTES")))
			current.m_nextExtentSizeUnit = 2;
		else if (nextExtentSizeUnit.equals(rb.getString("MBYTES")))
			current.m_nextExtentSizeUnit = 3;
		else  // must be BYTES
			current.m_nextExtentSizeUnit = 1;
	}

	public String getPctIncrease()
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		return BeanUtils.suppressValues(current.m_pctIncrease);
	}

	public void setPctIncrease
        (String pctIncrease) throws
        NumberFormatException {
			
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		try {
			// Rethrows a parse failure with the localized message and leaves the old percentage in
			// place.
			current.m_pctIncrease = BeanUtils.suppressValues(pctIncrease);
		} catch (NumberFormatException e) {
			ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(),getLocale());
			String errMsg = rb.getString("ERROR_ENTER_VALID_NUMBER");
			NumberFormatException newE= new NumberFormatException(errMsg);
			throw newE;
		}
	}

	public String getMinExtents()
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		return BeanUtils.suppressValues(current.m_minExtents);
	}

	public void setMinExtents
        (String minExtents) throws NumberFormatException 	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		try {
			// Same parse-and-rethrow pattern; a failed parse leaves the old minimum extents.
			current.m_minExtents = BeanUtils.suppressValues(minExtents);
		} catch (NumberFormatException e) {
			ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(),getLocale());
			String errMsg = rb.getString("ERROR_ENTER_VALID_NUMBER");
			NumberFormatException newE= new NumberFormatException(errMsg);
			throw newE;
		}
	}

	public String getMaxExtents()
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		return BeanUtils.suppressValues(current.m_maxExtents);
	}

	public void setMaxExtents
        (String maxExtents) throws NumberFormatException
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		try {
			// The numeric max extents is stored separately from the unlimited flag, so setting a
			// number does not clear that flag.
			current.m_maxExtents = BeanUtils.suppressValues(maxExtents);
		} catch (NumberFormatException e) {
			ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(),getLocale());
			String errMsg = rb.getString("ERROR_ENTER_VALID_NUMBER");
			NumberFormatException newE= new NumberFormatException(errMsg);
			throw newE;
		}
	}
	
	public boolean isUnlimitedMaxExtents()
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		return current.m_bUnlimitedMaxExtents;
	}

	public void setUnlimitedMaxExtents(boolean isUnlimitedMaxExtents)
	{
		StorageClauseAttributesNLS current = (StorageClauseAttributesNLS) getCurrentAttributes();
		current.m_bUnlimitedMaxExtents = isUnlimitedMaxExtents;
	}

	public EMObjectSQLGenerator getSQLGenerator()
	{
		String dbVersion = null;

		if (m_storageClauseSQLGenerator == null)
		{
				// One shared generator instance serves every NLS storage clause.
				m_storageClauseSQLGenerator = StorageClauseSQLGeneratorNLS.getInstance();
		}

		return m_storageClauseSQLGenerator;
	}

	public  StorageClauseUINLS getStorageClauseUI()
	{
		if (m_storageClauseUI == null)
		{
			// Built on first request and then reused, bound to this object.
			m_storageClauseUI = new StorageClauseUINLS(this);
		}

		return m_storageClauseUI;
	}

}
