package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Enumeration;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emo.adm.schema.SchemaAttributes;

public class AttributesAttributes extends SchemaAttributes 
	implements Cloneable
{
	// The list of scheduler global attributes, one row per attribute
	GenDataObjectList m_attributesList = null;


	// Constructor
	public AttributesAttributes ()
	{
		// Starts empty; AttributesInitializer appends one row per attribute.
		m_attributesList = new GenDataObjectList ();
	}

	/**
     * Overridden to ensure proper cloning of the attributes list
     * @return The Attributes object with an independent copy
     * of the attributes list
     */
	public Object clone ()
	{
		AttributesAttributes attr = null;
    	attr = (AttributesAttributes) super.clone();

    	 // Member attributes list
		attr.m_attributesList = null;
		if (m_attributesList != null)
		{
		   	attr.m_attributesList = new GenDataObjectList ();
			int size = m_attributesList.getMax ();
			for (int i = 0; i < size; i ++)
	   	 	{
				DictionaryData clist = (DictionaryData)m_attributesList.getItem (i);
		  		// Null rows stay null in the copy.
		  		attr.m_attributesList.addItem (cloneDictionaryData (clist));
			}
		}
		return attr;
	}		

	private DictionaryData cloneDictionaryData (DictionaryData list)
	{
		if (list == null)
			return null;

		DictionaryData newDict = new DictionaryData ();
		Enumeration enumeration = list.keys (null);
		while (enumeration.hasMoreElements ())
		{
			Object key = enumeration.nextElement ();
			Object value = list.selectValue (null, key);
			newDict.put (key, value);
		}
		return newDict;
	}

}
