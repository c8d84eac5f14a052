/*
 * Builds the PL/SQL that saves edits to scheduler global attributes. getEditSQLs walks the
 * original and current attribute rows in step and, for each changed value, appends a
 * set_scheduler_attribute call made by getAttrSQL. It wraps all of these calls in one BEGIN and
 * END block.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class AttributesSQLGenerator extends DBObjectSQLGenerator
{

	public static AttributesSQLGenerator getSQLGenerator ()
	{
		return new AttributesSQLGenerator ();
	}

	/**
	 * The template quotes the name but not the value, so callers pass the value already quoted or
	 * as the word null.
	 */
	public String getAttrSQL (	BaseAdminObject 	object,
								String				attrName,
								String				attrVal	)
	{
		String binds[] = new String[2];
		binds[0] = attrName;
		binds[1] = attrVal;
		return doSubs (" dbms_scheduler.set_scheduler_attribute('%s',%s); \n", binds);
	}
	
	public Vector getEditSQLs (BaseAdminObject object)
	{
		Vector stmts = new Vector ();
		StringBuffer strbuf = new StringBuffer ();

		GlobalAttributes obj = (GlobalAttributes) object;
		AttributesAttributes current = (AttributesAttributes) obj.getCurrentAttributes ();
        AttributesAttributes original = (AttributesAttributes) obj.getOriginalAttributes ();
		
		GenDataObjectList clist = current.m_attributesList;
		GenDataObjectList olist = original.m_attributesList;
		int osize = olist.getMax ();
		// Rows are paired by index, so both lists must hold the same attributes in the same order,
		// as the ordered initializer query gives.
		for(int i = 0; i< osize; i++)
		{
			DictionaryData origData = (DictionaryData)olist.getActualItem (i);
			String oattr = (String)origData.selectValue (null, "attr");
			String oval  = (String)origData.selectValue (null, "val");
			DictionaryData curData = (DictionaryData)clist.getActualItem (i);
			String cattr = (String)curData.selectValue (null, "attr");
			String cval  = (String)curData.selectValue (null, "val");
			// A value cleared to empty becomes SQL null only if the original had one, and empty to
			// empty is skipped.
			if(cval == null || cval.equals(""))
			{
				if(oval == null || oval.equals (""))
					continue;	
				strbuf.append (getAttrSQL (object, cattr, "null"));
			}
			else
			{
				// Quotes in the value are doubled so it stays a single string literal
				if(!cval.equals (oval))
					strbuf.append (getAttrSQL (object, cattr, "'" + cval.replace ("'", "''") + "'"));
			}
		}


		// With no change, null is returned instead of an empty Vector.
		if (strbuf.length () > 0)
		{
			strbuf.insert (0, "BEGIN\n");
			strbuf.append ("END;\n");
			stmts.addElement (strbuf.toString());
			return stmts;
		}
		return null;
	}

	public Vector getDropSQLs (DBObject object)
	{
		return null;
	}
}
