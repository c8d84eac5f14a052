/*
 * Carries the state of one database view as DBViewInitializer fills it from the data dictionary:
 * query text and trailing-clause flags, status and errors, column names and aliases, constraint
 * name, and object-type and OID settings. clone copies every non-null Vector, so a copy's lists
 * change independently of the original's.
 */
package oracle.sysman.emo.adm.schema.view;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

public class ViewAttributes extends SchemaAttributes implements Cloneable
{
	String 	m_queryText 		= "";
	String 	m_status 			= "";
	String 	m_aliases 			= "";
	boolean	m_bReplace 			= false;
	boolean	m_bForce 			= false;
	/**
	 * parseViewQuery never sets m_bReadOnly and m_bWithCheckOption together, and it sets
	 * m_bRestriction whenever either one is true.
	 */
	boolean m_bReadOnly 		= false;
	boolean m_bWithCheckOption 	= false;
	boolean m_bRestriction 		= false; // Indicate if with read only or check option constraint
	String 	m_constraint 		= "";
	
	/**
	 * Parallel lists filled row by row, so index i in each describes the same column; both stay
	 * null until aliases are loaded.
	 */
	Vector 	m_columnNames		= null;
	Vector 	m_columnDatatypes 	= null;


	// As object
	String m_objectTypeSchema 	= "";
	String m_objectTypeName 	= "";
	boolean m_bUseOID 			= false;
	
	// Set when the object identifier is DEFAULT
	boolean m_bObjectIDDefault 	= false;
	/**
	 * Starts as an empty Vector rather than null, because initializeAsObject clears it and
	 * fillAvailObjectIDAttrList reads its size without a null check.
	 */
	Vector m_objectIDAttrList 	= new Vector();
	Vector m_availObjectIDAttrList = null;
	
	/**
	 * Null until initializeErrors runs; initializeStatus empties it on every status load.
	 */
	Vector m_errors = null;

	public ViewAttributes()
	{
		m_schemaName = "";
	}

	/**
	 * Re-creates each non-null Vector after super.clone, so adding to or removing from a copy's
	 * lists leaves the original's untouched; ObjectError entries are copied as new objects, while
	 * String elements are shared.
	 */
	public Object clone()
	{
		ViewAttributes attr = null;
		attr = (ViewAttributes) super.clone();
		if (attr != null)
		{
			if (m_errors != null)
			{
				attr.m_errors = new Vector();
				int size = m_errors.size();
				for (int i = 0; i < size; i++)
				{
					ObjectError objError = (ObjectError) m_errors.elementAt(i);
					ObjectError newObjError = new ObjectError(objError.lineNum, objError.columnNum, objError.errorText);
					attr.m_errors.addElement(newObjError);
				}

			}
			if (m_columnNames != null)
			{
				attr.m_columnNames = new Vector();
				int size = m_columnNames.size();
				for (int i = 0; i < size; i++)
				{
					String colName = (String) m_columnNames.elementAt(i);
					attr.m_columnNames.addElement(colName);
				}

			}
			if (m_columnDatatypes != null)
			{
				attr.m_columnDatatypes = new Vector();
				int size = m_columnDatatypes.size();
				for (int i = 0; i < size; i++)
				{
					String dataTypes = (String) m_columnDatatypes.elementAt(i);
					attr.m_columnDatatypes.addElement(dataTypes);
				}

			}
			if (m_objectIDAttrList != null)
			{
				attr.m_objectIDAttrList = new Vector();
				int size = m_objectIDAttrList.size();
				for (int i = 0; i < size; i++)
				{
					String oidAttribute = (String) m_objectIDAttrList.elementAt(i);
					attr.m_objectIDAttrList.addElement(oidAttribute);
				}

			}
			if (m_availObjectIDAttrList != null)
			{
				attr.m_availObjectIDAttrList = new Vector();
				int size = m_availObjectIDAttrList.size();
				for (int i = 0; i < size; i++)
				{
					String oidAttribute = (String) m_availObjectIDAttrList.elementAt(i);
					attr.m_availObjectIDAttrList.addElement(oidAttribute);
				}

			}

		}
		return attr;
	}
}
