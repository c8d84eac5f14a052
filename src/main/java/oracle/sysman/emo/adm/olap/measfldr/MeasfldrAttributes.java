package oracle.sysman.emo.adm.olap.measfldr;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * Data structure for maintaining state information about a measure folder.
 */
public class MeasfldrAttributes extends SchemaAttributes
implements Cloneable
{
    String desc = "";

    /**
     * -1 means no parent was loaded. It is set only when the parent ID column is not NULL.
     */
    long parent_id = -1;

    Vector measureList; 

    Vector removedMeasures;

    Vector catalogList;

    long catalog_id = -1;

	/**
	 * Construct a MeasfldrAttributes object.
	 */
	public MeasfldrAttributes()
	{
		measureList = new Vector();
		catalogList = new Vector();
	}

	/* This method returns clone of MeasfldrAttributes. */
	public Object clone()
	{
		MeasfldrAttributes attr = (MeasfldrAttributes) super.clone();
		// Vector.clone is shallow. The clone can add or remove measures without changing the
		// original list, but both share the same MeasureItem objects.
		attr.measureList = (Vector) measureList.clone();
		attr.parent_id = this.parent_id;
		return attr;
	}
}
