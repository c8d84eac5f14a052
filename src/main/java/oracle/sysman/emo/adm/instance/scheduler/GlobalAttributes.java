/*
 * Models the page that lists scheduler global attributes as a three-column table of name, value
 * and description. Current and original state live in AttributesAttributes instances held by
 * SchemaObject. That state is loaded through the shared AttributesInitializer unless the object is
 * being created. The table gets its rows, paging bounds, column widths and localized headers from
 * here, with header text taken from the JobsMsg bundle for this object's locale. SQL generation
 * goes to an AttributesSQLGenerator obtained once and cached.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;

public class GlobalAttributes extends SchemaObject {

	/**
	 * Stays null until the first getSQLGenerator call, which stores the shared generator for
	 * reuse.
	 */
	private AttributesSQLGenerator m_attributesSQLGenerator = null;

	/**
	 * Both slots start with their own instance, so the casts in the getters below succeed even
	 * before initialization.
	 */
	public GlobalAttributes() {
		super.setCurrentAttributes(new AttributesAttributes());
		super.setOriginalAttributes(new AttributesAttributes());
	}

	public EMObjectSQLGenerator getSQLGenerator() {
		if (m_attributesSQLGenerator == null) {
			m_attributesSQLGenerator = AttributesSQLGenerator.getSQLGenerator();
		}
		return m_attributesSQLGenerator;
	}

	/**
	 * Only initialization type 0 has an initializer; any other type yields null.
	 */
	public EMObjectInitializer getInitializer() {
		int iniType = getInitializationType();
		if (iniType == 0)
			return AttributesInitializer.getInstance();
		else
			return null;
	}

	/**
	 * In create mode there is no stored state to load, so initialization is skipped.
	 */
	public void initializeAll() throws AdminObjectException {
		if (isCreating())
			return;
		else
			initialize();
	}

	public DataObjectList getAttributesList() {
		AttributesAttributes current = (AttributesAttributes) getCurrentAttributes();
		return current.m_attributesList;
	}

	/**
	 * The minimum is fixed at 1, while the block size and the maximum both return the list's
	 * getMax value.
	 */
	public int getAttributesMinValue() {
		return 1;
	}

	public int getAttributesBlockSize() {
		AttributesAttributes current = (AttributesAttributes) getCurrentAttributes();
		return current.m_attributesList.getMax();
	}

	public int getAttributesMaxValue() {
		AttributesAttributes current = (AttributesAttributes) getCurrentAttributes();
		return current.m_attributesList.getMax();
	}

	/**
	 * Three text columns, 30%, 20% and 50% wide (100% in total), in the same order as the name,
	 * value and description headers.
	 */
	public DataObjectList getAttributesColFormats() {
		GenDataObjectList list = new GenDataObjectList(false);
		DictionaryData column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		column.put("width", "30%");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		column.put("width", "20%");
		list.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		column.put("width", "50%");
		list.addItem(column);
		return list;
	}

	/**
	 * ResourceBundle.getString throws MissingResourceException if the NAME, VALUE or DESCRIPTION
	 * key is absent.
	 */
	public DataObjectList getAttributesColHeader() {
		ResourceBundle rb = ResourceBundle.getBundle(
				JobsMsg.class
						.getName(),
				getLocale());
		GenDataObjectList list = new GenDataObjectList(false);
		DictionaryData column = new DictionaryData();
		column.put("text", rb.getString("NAME"));
		list.addItem(column);
		column = new DictionaryData();
		column.put("text", rb.getString("VALUE"));
		list.addItem(column);
		column = new DictionaryData();
		column.put("text", rb.getString("DESCRIPTION"));
		list.addItem(column);
		return list;
	}

	public String getHeader() {
		ResourceBundle rb = ResourceBundle.getBundle(
				JobsMsg.class
						.getName(),
				getLocale());
		return rb.getString("GLOBAL_ATTRIBUTES");
	}

	/**
	 * Passes the locale on to the initializer too, so it uses the same locale as this object; the
	 * cast relies on getInitializer returning an AttributesInitializer.
	 */
	public void setLocale(Locale val) {
		super.setLocale(val);

		AttributesInitializer ginit = (AttributesInitializer) getInitializer();
		ginit.setLocale(val);
	}

}
